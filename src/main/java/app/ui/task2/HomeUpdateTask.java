/*
 * Runs on the UI thread after the movie request: kind 0 shows the shuffled movie items in the
 * preview pager and then requests the next category, while any other kind hides the loader and
 * shows the retry layout. The follow-up request uses a new client with a 30-second connect timeout
 * and further 30-second values passed to HttpHelper.buildClient, baseUrl plus movieSlug as its
 * URL, a fresh retry counter and callback type 2, which fills seriesItems.
 */
package app.ui.task2;

import android.view.View;

import app.adapter.HomePagerAdapter;

import helpers.HttpHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import androidx.viewpager.widget.PagerAdapter;

import java.util.concurrent.TimeUnit;

public final class HomeUpdateTask implements Runnable {
    public final CategoryCallback callback;
    public final int kind;

    public HomeUpdateTask(CategoryCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = kind;
        CategoryCallback categoryCallback = callback;
        OkHttpClient.Builder builder;
        OkHttpClient okHttpClient;
        Request request;

        switch (i) {
            case 0:
                // If the fragment has detached by now, nothing is shown and no follow-up request
                // is made.
                if (categoryCallback.fragment.getActivity() != null) {
                    PagerAdapter adapter = new HomePagerAdapter(categoryCallback.fragment.getContext(), 5, categoryCallback.fragment.movieItems);
                    categoryCallback.fragment.previewPager.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(30L, unit);
                    okHttpClient = HttpHelper.buildClient(builder, 30L, unit, builder);
                    request = HttpHelper.buildRequest(categoryCallback.fragment.baseUrl + categoryCallback.fragment.movieSlug);
                    // A new array starts this request's retry count at zero, apart from the movie
                    // request's count.
                    int[] attempts = {0};
                    okHttpClient.newCall(request).enqueue(new CategoryCallback(categoryCallback.fragment, attempts, okHttpClient, request, 2));
                    return;
                }
                return;
            default:
                categoryCallback.fragment.loadingAnimation.setVisibility(View.GONE);
                HomeFragment.showRetryState(categoryCallback.fragment);
                return;
        }
    }

}
