package androidx.appcompat.widget;

import android.view.View;
import android.widget.Toast;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_BO.Activity.Episeod_Activity_BO;
import com.app.cimacloud.Server_BO.Activity.Info_Activity_BO;
import com.app.cimacloud.Server_BO.Activity.List_Activity_BO;
import com.app.cimacloud.Server_BO.Activity.SearchActivity_BO;
import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;

import java.io.IOException;
import java.util.ArrayList;

import app.adapter.MediaListAdapter;
import app.home.FeedCallback;
import app.home.HomeFragment;
import app.server.callbacks.InfoClickListener;
import app.server.callbacks.RequestCallback;
import app.server.callbacks.ResponseHandler;
import app.server.callbacks.ResponseHandler2;
import app.server.callbacks.ServerCallback;

/**
 * UI-thread task whose work is selected by type. d is the object the task was made for and c the
 * value handed with it (an exception, a result list or a link). Most types finish a request of the
 * BO screens or of the home feed on the UI thread.
 */
public final class j_2 implements Runnable {
    public final int type;
    public final Object d;
    public final Object c;

    public j_2(Object d, int type, Object c) {
        this.type = type;
        this.d = d;
        this.c = c;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 16: {
                // The episode request failed after its retries: the loading view goes and the retry
                // panel comes up.
                System.out.println(((IOException) this.c).getMessage());
                Episeod_Activity_BO activity = (Episeod_Activity_BO) ((ResponseHandler) this.d).target;
                activity.loadingAnimation.setVisibility(View.GONE);
                Episeod_Activity_BO.showRetry(activity);
                return;
            }
            case 17: {
                // The episode page could not be read: the empty text is shown instead of a list.
                ((Exception) this.c).printStackTrace();
                Episeod_Activity_BO activity = (Episeod_Activity_BO) ((ResponseHandler) this.d).target;
                activity.loadingAnimation.setVisibility(View.GONE);
                activity.emptyText.setVisibility(View.VISIBLE);
                return;
            }
            case 18: {
                // The info request failed after its retries: the retry panel comes up.
                System.out.println(((IOException) this.c).getMessage());
                Info_Activity_BO activity = (Info_Activity_BO) ((ResponseHandler2) this.d).target;
                activity.homeLayout.setVisibility(View.VISIBLE);
                activity.progressAnimation.setVisibility(View.GONE);
                activity.retryButton.setOnClickListener(new InfoClickListener(activity, 2));
                return;
            }
            case 19: {
                // The info answer could not be read: the retry panel comes up as for a failure.
                System.out.println(((Exception) this.c).getMessage());
                Info_Activity_BO activity = (Info_Activity_BO) ((ResponseHandler2) this.d).target;
                activity.homeLayout.setVisibility(View.VISIBLE);
                activity.progressAnimation.setVisibility(View.GONE);
                activity.retryButton.setOnClickListener(new InfoClickListener(activity, 2));
                return;
            }
            case 20: {
                // Runs the info screen's config step, which then requests the title's details.
                new androidx.activity.i_2(this, 16).run();
                return;
            }
            case 21: {
                System.out.println(((IOException) this.c).getMessage());
                List_Activity_BO activity = (List_Activity_BO) ((ResponseHandler) this.d).target;
                activity.progressBar.setVisibility(View.GONE);
                activity.loadingAnimation.setVisibility(View.GONE);
                activity.checkLayout.setVisibility(View.VISIBLE);
                activity.retryButton.setOnClickListener(new g.b_2(activity, 3));
                return;
            }
            case 22: {
                // One page of titles: the first page builds the adapter, later pages are appended.
                ArrayList list = (ArrayList) this.c;
                List_Activity_BO activity = (List_Activity_BO) ((ResponseHandler) this.d).target;
                activity.progressBar.setVisibility(View.GONE);
                activity.loadingAnimation.setVisibility(View.GONE);
                if (activity.listAdapter == null) {
                    activity.listAdapter = new MediaListAdapter(activity, 0, list);
                    activity.movieList.setLayoutManager(activity.gridLayoutManager);
                    activity.movieList.setAdapter(activity.listAdapter);
                } else {
                    activity.listAdapter.addItems(list);
                }
                activity.isLoading = false;
                return;
            }
            case 23: {
                System.out.println(((IOException) this.c).getMessage());
                SearchActivity_BO activity = (SearchActivity_BO) ((ResponseHandler) this.d).target;
                activity.animationView.setVisibility(View.GONE);
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getResources().getString(R.string.internet), Toast.LENGTH_LONG).show();
                return;
            }
            case 24: {
                System.out.println(((IOException) this.c).getMessage());
                Server_Activity_BO activity = ((ServerCallback) this.d).activity;
                activity.progressBar.setVisibility(View.GONE);
                Server_Activity_BO.enableRetry(activity);
                return;
            }
            case 25: {
                // The last resolution link of the page is opened in the screen's hidden web view.
                String link = (String) this.c;
                Server_Activity_BO activity = ((RequestCallback) this.d).activity;
                if (link != null && activity.webView != null) {
                    activity.webView.loadUrl(link);
                }
                return;
            }
            case 27: {
                // The delayed retry of a source link.
                ((Server_Activity_BO) this.d).fetchWithProxy((String) this.c);
                return;
            }
            case 29: {
                System.out.println(((IOException) this.c).getMessage());
                FeedCallback callback = (FeedCallback) this.d;
                callback.host.loadingAnimation.setVisibility(View.GONE);
                HomeFragment.showOfflineState(callback.host);
                return;
            }
            default:
                return;
        }
    }
}
