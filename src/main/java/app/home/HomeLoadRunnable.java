/*
 * Runs one of two UI steps for a FeedCallback, chosen by mode. Mode 0 attaches a HomePagerAdapter
 * over the host fragment's previewItems to the preview pager. It then POSTs the fragment's
 * requestUrl string as the body to serverHost plus serverPath with OkHttp, and hands the response
 * to a new FeedCallback in mode 2. Any other mode hides the loading animation and shows the
 * offline panel.
 */
package app.home;


import android.view.View;
import app.adapter.HomePagerAdapter;
import helpers.HttpHelper;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import strings.StringDecoder;

public final class HomeLoadRunnable implements Runnable {
    public final int mode;
    public final FeedCallback owner;

    public HomeLoadRunnable(FeedCallback feedCallback, int i) {
        this.mode = i;
        this.owner = feedCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        FeedCallback feedCallback = this.owner;
        // Only 0 is a distinct case; every other value falls through to the offline path.
        switch (i) {
            case 0:
                // Skipped entirely when the host fragment is detached, so no adapter is set and no
                // request is sent.
                if (feedCallback.host.getActivity() != null) {
                    HomeFragment homeFragment = feedCallback.host;
                    HomePagerAdapter homePagerAdapter = new HomePagerAdapter(homeFragment.getContext(), 0, homeFragment.previewItems);
                    homeFragment.previewPager.setAdapter(homePagerAdapter);
                    homePagerAdapter.notifyDataSetChanged();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(30L, timeUnit);
                    // The connect timeout is set on the builder here, and HttpHelper.buildClient
                    // receives the same builder with the same 30-second value and unit.
                    OkHttpClient client = HttpHelper.buildClient(clientBuilder, 30L, timeUnit, clientBuilder);
                    String str = homeFragment.serverHost + homeFragment.serverPath;
                    String str2 = homeFragment.requestUrl;
                    String mediaType = StringDecoder.decode(-6849471450916166460L);
                    RequestBody body = RequestBody.create(str2, MediaType.get(mediaType));
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(str);
                    requestBuilder.method("POST", body);
                    Request request = requestBuilder.build();
                    // enqueue sends the call asynchronously, so run returns at once. The client
                    // and request go to FeedCallback together with a one-element int array that
                    // starts at 0.
                    client.newCall(request).enqueue(new FeedCallback(homeFragment, new int[]{0}, client, request, 2));
                    return;
                }
                return;
            default:
                HomeFragment homeFragment2 = feedCallback.host;
                homeFragment2.loadingAnimation.setVisibility(View.GONE);
                HomeFragment.showOfflineState(homeFragment2);
                return;
        }
    }
}
