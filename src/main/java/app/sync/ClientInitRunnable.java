/*
 * Runs on the UI thread after the headline page has been handled, either to show the results and
 * start the next load or to show the error state. Kind 0 fills the preview pager from pagerItems,
 * then builds a proxied OkHttp client and enqueues baseUrl plus pathA with a ListCallback of kind
 * 0. Any other kind hides the loading animation and shows the network error. ListCallback posts
 * kind 0 on success and kind 1 on failure.
 */
package app.sync;

import android.view.View;
import app.adapter.HomePagerAdapter;

import helpers.HttpHelper;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ClientInitRunnable implements Runnable {
    public final int kind;
    /**
     * The ListCallback that posted this task; its activity field is the fragment whose views and
     * settings are used.
     */
    public final ListCallback fragment;

    public ClientInitRunnable(ListCallback baseActivity, int kind) {
        this.kind = kind;
        this.fragment = baseActivity;
    }
    @Override
    public final void run() {
        switch (kind){
            default:
                fragment.activity.loadingAnimation.setVisibility(View.GONE);
                ProfileFragment.showNetworkError(fragment.activity);
                return;
            case 0:
                // A detached fragment has no host, so nothing is shown and no request is made.
                if (this.fragment.activity.getActivity() != null) {
                    // Show the shuffled items, then load the first section through the proxy.
                    androidx.viewpager.widget.PagerAdapter a = new HomePagerAdapter(this.fragment.activity.getContext(), 11, this.fragment.activity.pagerItems);
                    this.fragment.activity.previewPager.setAdapter(a);
                    a.notifyDataSetChanged();

                    // proxyPort is a string and must parse as a decimal int, or Integer.parseInt
                    // throws NumberFormatException before any request starts.
                    Proxy proxy_http = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(this.fragment.activity.proxyHost, Integer.parseInt(this.fragment.activity.proxyPort)));

                    OkHttpClient.Builder client = HttpHelper.proxyClientBuilder(proxy_http);
                    TimeUnit connectUnit = TimeUnit.SECONDS;
                    client.connectTimeout(30L, connectUnit);

                    TimeUnit readUnit = TimeUnit.SECONDS;
                    client.readTimeout(30L, readUnit);

                    HeaderInterceptor authenticator = new HeaderInterceptor(fragment.activity,0);
                    client.proxyAuthenticator(authenticator);



                    RequestInterceptor interceptor = new RequestInterceptor(4);
                    client.interceptors().add(interceptor);
                    OkHttpClient httpClient = client.build();
                    Request request = HttpHelper.buildRequest(fragment.activity.baseUrl + fragment.activity.pathA);
                    // A one-element array so the callback can count retries across re-enqueued
                    // attempts; it starts at zero.
                    int[] retryCount = new int[1];
                    retryCount[0] = 0;

                    httpClient.newCall(request).enqueue(new ListCallback(fragment.activity, retryCount, httpClient, request, 0));

                    return;
                }
                return;
        }


    }
}
