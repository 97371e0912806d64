package app.home;

import androidx.lifecycle.k0_2;

import app.adapter.HomePagerAdapter;
import app.net.HttpHelper;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import rx.b_2;
import ph.b0;
import ph.c0_2;
import ph.d0_2;
import ph.f0_2;
import ph.g0_2;
import ph.h0_2;
import strings.StringDecoder;

/**
 * Mode 0 rebuilds the preview pager and posts the home feed request. Any other mode hides the
 * loader and shows the offline state.
 */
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
        switch (i) {
            case 0:
                // When k() returns null, no adapter is built and no request is sent.
                if (feedCallback.host.k() != null) {
                    HomeFragment homeFragment = feedCallback.host;
                    HomePagerAdapter homePagerAdapter = new HomePagerAdapter(homeFragment.m(), 0, homeFragment.previewItems);
                    homeFragment.previewPager.setAdapter(homePagerAdapter);
                    homePagerAdapter.g();
                    c0_2 clientBuilder = new c0_2();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    clientBuilder.a(30L, timeUnit);
                    d0_2 client = HttpHelper.buildClient(clientBuilder, 30L, timeUnit, clientBuilder);
                    // The URL is plain concatenation, so exactly one side must supply the
                    // separator: host "a" with path "/b" gives "a/b".
                    String str = homeFragment.serverHost + homeFragment.serverPath;
                    String str2 = homeFragment.requestUrl;
                    String mediaType = StringDecoder.decode(-6849471450916166460L);
                    Pattern pattern = b0.c;
                    h0_2 body = k0_2.u(str2, b_2.e(mediaType));
                    f0_2 requestBuilder = new f0_2();
                    requestBuilder.f(str);
                    // requestUrl is sent as the POST body, not used as the target address.
                    requestBuilder.e("POST", body);
                    g0_2 request = requestBuilder.b();
                    client.a(request).e(new FeedCallback(homeFragment, new int[]{0}, client, request, 2));
                    return;
                }
                return;
            default:
                HomeFragment homeFragment2 = feedCallback.host;
                homeFragment2.loadingAnimation.setVisibility(8);
                HomeFragment.showOfflineState(homeFragment2);
                return;
        }
    }
}
