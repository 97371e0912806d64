package app.search;

import java.io.IOException;

import app.obretec.files.UiUpdateTask;
import ph.d0_2;
import ph.g0_2;
import ph.k0_2;
import ph.k_2;
import ph.l_2;
import ph.m0_2;

/**
 * Re-enqueues the request up to three times before reporting the failure
 * on the UI thread.
 */
public final class RetryCallback implements l_2 {
    public final g0_2 request;
    /**
     * The count is held in a one-element array so the final field can still be incremented across
     * re-enqueued calls, and any holder of the same array sees it.
     */
    public final int[] retryCount;
    public final d0_2 client;
    public final HomeFragment fragment;
    public final int mode;
    public RetryCallback(HomeFragment fragment, int[] retryCount, d0_2 client, g0_2 request, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }
    @Override
    public final void onFailure(k_2 call, IOException e) {
        int mode = this.mode;
        g0_2 request = this.request;
        d0_2 client = this.client;
        HomeFragment fragment = this.fragment;
        int[] retryCount = this.retryCount;
        switch (mode) {
            case 0:
                e.printStackTrace();
                // Starting from 0, the request is sent once and retried three times, making 4
                // attempts, before the failure is reported.
                if (retryCount[0] < 3) {
                    retryCount[0] = retryCount[0] + 1;
                    client.a(request).e(this);
                } else if (fragment.k() != null) {
                    // The mode selects the UI task code: 21 and 22 for mode 0, 23 and 24 for every
                    // other mode.
                    fragment.k().runOnUiThread(new UiUpdateTask(this, e, 21));
                }
                break;
            default:
                e.printStackTrace();
                if (retryCount[0] < 3) {
                    retryCount[0] = retryCount[0] + 1;
                    client.a(request).e(this);
                } else if (fragment.k() != null) {
                    fragment.k().runOnUiThread(new UiUpdateTask(this, e, 23));
                }
        }
    }
    @Override
    public final void onResponse(k_2 call, k0_2 response) {
        m0_2 body = response.i;
        int mode = this.mode;
        HomeFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                try {
                    // An unsuccessful response is dropped, with no retry and no UI update.
                    // Exceptions thrown while reading the body are only printed.
                    if (response.g()) {
                        // The body is read here, before posting, so the UI-thread task receives
                        // only the finished string.
                        String responseString = body.g();
                        if (fragment.k() != null) {
                            fragment.k().runOnUiThread(new UiUpdateTask(this, responseString, 22));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    if (response.g()) {
                        String responseString = body.g();
                        if (fragment.k() != null) {
                            fragment.k().runOnUiThread(new UiUpdateTask(this, responseString, 24));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
