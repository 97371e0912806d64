/*
 * Holds one deferred UI step that runs on the main thread. The step is chosen by an integer kind
 * and applied to a target object with a serializable payload. Most kinds receive an IOException
 * from a failed request, print its message, hide the target's progress view and sometimes show an
 * error panel with a retry listener. Kinds 2, 6 and 15 inspect a response string and either swap
 * in an error layout or queue the next loading task. Kind 20 parses JSON, kinds 22 and 24 start
 * all category loads, and kind 18 reposts itself as an ad countdown on the player's handler.
 */
package app.obretec.files;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.l_2;

import app.ads.AppConfig;
import app.ads.UnityVideoAdManager;
import app.search.DataLoadTask;
import app.search.PageLoadCallback;
import app.search.RetryCallback;
import app.server.callbacks.ResponseHandler;
import app.server.callbacks.ResponseHandler2;
import app.tasks.MenuClickListener;
import app.task.TaskRunner;
import app.ui.sheet.EpisodeClickListener;
import app.ui.sheet.InfoClickListener;
import app.ui.task2.BackgroundTask;
import app.ui.task2.CategoryCallback;
import app.ui.task2.SearchDialogFragment;
import app.ui.task2.HomeFragment;
import helpers.StringHelper;
import android.widget.VideoView;
import strings.StringDecoder;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_HB.Activity.Info_Activity_HB;
import com.app.cimacloud.Server_HB.Activity.List_Activity_HB;
import com.app.cimacloud.Server_HB.Activity.SearchActivity_HB;
import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.Info_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.List_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.SearchActivity_Mo;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;
import com.app.cimacloud.Server_MO.MyApplication;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.io.IOException;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class UiUpdateTask implements Runnable {
    /**
     * Selects the branch in run(). Each value fixes which concrete types target and payload must
     * be, and a mismatched pairing fails with ClassCastException when the task runs.
     */
    public final int kind;
    /**
     * The object the branch acts on. Depending on kind it is a view or activity, or a callback
     * wrapper whose field points at one.
     */
    public final Object target;
    /**
     * The branch's input. This is usually the IOException or Exception from a failed request, a
     * response string for kinds 2, 6, 15, 20, 22 and 24, or a one-element int array countdown for
     * kind 18.
     */
    public final Serializable payload;

    /**
     * The argument order differs from the field order: the controller becomes target, data becomes
     * payload and categoryType becomes kind.
     */
    public UiUpdateTask(Object controller, Serializable data, int categoryType) {
        this.kind = categoryType;
        this.target = controller;
        this.payload = data;
    }

    @Override
    public final void run() {
        int i = kind;
        Object obj = target;
        Serializable serializable = payload;
        switch (i) {
            // Kind 0 only hides the progress bar of the fragment that the ResponseHandler wraps;
            // no error panel or retry is offered.
            case 0:
                IOException iOException = (IOException) serializable;
                System.out.println(iOException.getMessage());
                ((ProxySearchFragment) ((ResponseHandler) obj).target).progressBar.setVisibility(View.GONE);
                break;
            case 1:
                IOException iOException2 = (IOException) serializable;
                System.out.println(iOException2.getMessage());
                // The error panel replaces the spinner, and the retry button gets a fresh
                // MenuClickListener each time this branch runs.
                Info_Activity_HB activity = (Info_Activity_HB) ((ResponseHandler) obj).target;
                activity.errorLayout.setVisibility(View.VISIBLE);
                activity.progressView.setVisibility(View.GONE);
                activity.retryButton.setOnClickListener(new MenuClickListener(activity, 2));
                break;

            case 2:
                String data2 = (String) serializable;
                // A response containing the decoded marker swaps the whole activity content for
                // the error_info layout. Any other response queues a TaskRunner that receives this
                // task.
                if (data2.contains(StringDecoder.decode(-6849658475267070780L))) {
                    Info_Activity_HB activity_info_z = (Info_Activity_HB) obj;
                    activity_info_z.setContentView(R.layout.error_info);
                } else {
                    ((Info_Activity_HB) obj).runOnUiThread(new TaskRunner(this, 27));
                }
                break;

            case 3:
                IOException iOException3 = (IOException) serializable;
                System.out.println(iOException3.getMessage());
                ((List_Activity_HB) ((ResponseHandler) obj).target).progressBar.setVisibility(View.GONE);
                ((List_Activity_HB) ((ResponseHandler) obj).target).loadingAnimation.setVisibility(View.GONE);
                List_Activity_HB activity_list_z = (List_Activity_HB) ((ResponseHandler) obj).target;
                activity_list_z.checkLayout.setVisibility(View.VISIBLE);
                // A new listener is set on every failure, which replaces any retry listener set
                // earlier.
                activity_list_z.retryButton.setOnClickListener(new g.b_2(activity_list_z, 20));
                break;

            case 4:
                IOException iOException4 = (IOException) serializable;
                System.out.println(iOException4.getMessage());
                ((SearchActivity_HB) ((ResponseHandler) obj).target).progressBar.setVisibility(View.GONE);
                // Search failures show a long toast as well as hiding the progress bar, because
                // the search screen has no error panel here.
                Toast.makeText((SearchActivity_HB) ((ResponseHandler) obj).target, StringDecoder.decode(-6849660841794050876L), Toast.LENGTH_LONG).show();
                break;

            case 5:
                IOException iOException5 = (IOException) serializable;
                System.out.println(iOException5.getMessage());
                ((CategoryCallback) obj).fragment.loadingAnimation.setVisibility(View.GONE);
                break;

            case 6:
                String data3 = (String) serializable;
                // A response containing the decoded marker shows a fixed error message and image
                // and hides the retry button, so the user cannot retry from this state.
                if (data3.contains(StringDecoder.decode(-6849667155395975996L))) {
                    HomeFragment fragment = (HomeFragment) obj;
                    fragment.errorLayout.setVisibility(View.VISIBLE);
                    fragment.errorText.setText(StringDecoder.decode(-6849667185460747068L));
                    fragment.loadingAnimation.setVisibility(View.GONE);
                    fragment.errorImage.setImageResource(R.drawable.error_image);
                    fragment.retryButton.setVisibility(View.GONE);
                } else {
                    HomeFragment fragment = (HomeFragment) obj;
                    int defaultValue = HomeFragment.DEFAULT_VALUE;

                    // Does nothing when the fragment is no longer attached to its activity.
                    // If no config is stored, nothing is loaded and the progress view stays
                    // visible.
                    if (fragment.getActivity() == null) {
                        break;
                    }
                    AppConfig sessionInfo = ((MyApplication) fragment.getActivity().getApplication()).dataStore;
                    if (sessionInfo != null) {
                        // Every path and cookie value is copied into the fragment before
                        // BackgroundTask runs, so that task reads the values from these fields.
                        fragment.baseUrl = sessionInfo.animhq;
                        fragment.searchQuery = sessionInfo.pathsearchHb;
                        fragment.movieSlug = sessionInfo.pathmovieHb;
                        fragment.seriesSlug = sessionInfo.pathseriesHb;
                        fragment.animeSlug = sessionInfo.pathmovieanimeHb;
                        fragment.documentarySlug = sessionInfo.pathdubHb;
                        fragment.apiKey = sessionInfo.cookieHb;
                        Log.d(StringDecoder.decode(-6849674203437308732L), fragment.baseUrl);
                        if (fragment.getActivity() != null) {
                            // BackgroundTask is queued with kind 0 only while the fragment is
                            // still attached after the config has been copied.
                            fragment.getActivity().runOnUiThread(new BackgroundTask(fragment, 0));
                        }
                    }
                }
                break;

            case 7:
                IOException iOException6 = (IOException) serializable;
                System.out.println(iOException6.getMessage());
                // Kinds 7 and 8 behave the same: they stop the loading animation and let
                // showRetryState put the fragment into its retry state.
                HomeFragment fragmentt1 = ((CategoryCallback) obj).fragment;
                fragmentt1.loadingAnimation.setVisibility(View.GONE);
                HomeFragment.showRetryState(fragmentt1);
                break;

            case 8:
                IOException iOException7 = (IOException) serializable;
                System.out.println(iOException7.getMessage());
                HomeFragment fragment8 = ((CategoryCallback) obj).fragment;
                fragment8.loadingAnimation.setVisibility(View.GONE);
                HomeFragment.showRetryState(fragment8);
                break;

            case 9:
                IOException iOException9 = (IOException) serializable;
                System.out.println(iOException9.getMessage());
                ((CategoryCallback) obj).fragment.loadingAnimation.setVisibility(View.GONE);
                break;

            case 10:
                IOException iOException10 = (IOException) serializable;
                System.out.println(iOException10.getMessage());
                ((SearchDialogFragment) ((ResponseHandler) obj).target).loadingAnimation.setVisibility(View.GONE);
                break;

            case 11:
                IOException iOException11 = (IOException) serializable;
                System.out.println(iOException11.getMessage());
                ((Episeod_Activity_MO) ((ResponseHandler) obj).target).progressBar.setVisibility(View.GONE);
                Episeod_Activity_MO episeod_Activity_MO = (Episeod_Activity_MO) ((ResponseHandler) obj).target;
                episeod_Activity_MO.errorLayout.setVisibility(View.VISIBLE);
                episeod_Activity_MO.retryButton.setOnClickListener(new EpisodeClickListener(episeod_Activity_MO, 1));
                break;

            case 12:
                // Kind 12 repeats kind 11 but accepts any Exception, so it also covers failures
                // other than IOException.
                Exception exception = (Exception) serializable;
                System.out.println(exception.getMessage());
                ((Episeod_Activity_MO) ((ResponseHandler) obj).target).progressBar.setVisibility(View.GONE);
                Episeod_Activity_MO episeod_Activity_MO2 = (Episeod_Activity_MO) ((ResponseHandler) obj).target;
                episeod_Activity_MO2.errorLayout.setVisibility(View.VISIBLE);
                episeod_Activity_MO2.retryButton.setOnClickListener(new EpisodeClickListener(episeod_Activity_MO2, 1));
                break;

            case 13:
                IOException iOException13 = (IOException) serializable;
                System.out.println(iOException13.getMessage());
                // Kind 13 expects a ResponseHandler2 wrapper, while kind 14 does the same work
                // through a ResponseHandler. Swapping the kinds would fail the cast.
                Info_Activity_MO activity_info_mo = (Info_Activity_MO) ((ResponseHandler2) obj).target;
                activity_info_mo.errorLayout.setVisibility(View.VISIBLE);
                activity_info_mo.progressAnimation.setVisibility(View.GONE);
                activity_info_mo.retryButton.setOnClickListener(new InfoClickListener(activity_info_mo, 2));
                break;

            case 14:
                IOException iOException14 = (IOException) serializable;
                System.out.println(iOException14.getMessage());
                Info_Activity_MO activity_info_mo2 = (Info_Activity_MO) ((ResponseHandler) obj).target;
                activity_info_mo2.errorLayout.setVisibility(View.VISIBLE);
                activity_info_mo2.progressAnimation.setVisibility(View.GONE);
                activity_info_mo2.retryButton.setOnClickListener(new InfoClickListener(activity_info_mo2, 2));
                break;

            case 15:
                String data15 = (String) serializable;
                // As in kind 2, a response containing the decoded marker replaces the screen with
                // error_info. Otherwise a BackgroundTask with kind 8 is queued and receives this
                // task.
                if (data15.contains(StringDecoder.decode(-6849682101882166076L))) {
                    ((Info_Activity_MO) obj).setContentView(R.layout.error_info);
                } else {
                    ((Info_Activity_MO) obj).runOnUiThread(new BackgroundTask(this, 8));
                }
                break;

            case 16:
                IOException iOException16 = (IOException) serializable;
                System.out.println(iOException16.getMessage());
                ((List_Activity_MO) ((ResponseHandler) obj).target).loadingView.setVisibility(View.GONE);
                ((List_Activity_MO) ((ResponseHandler) obj).target).progressAnimation.setVisibility(View.GONE);
                List_Activity_MO list_Activity_MO = (List_Activity_MO) ((ResponseHandler) obj).target;
                list_Activity_MO.checkLayout.setVisibility(View.VISIBLE);
                list_Activity_MO.retryButton.setOnClickListener(new g.b_2(list_Activity_MO, 26));
                break;

            case 17:
                IOException iOException17 = (IOException) serializable;
                System.out.println(iOException17.getMessage());
                ((SearchActivity_Mo) ((ResponseHandler) obj).target).progressBar.setVisibility(View.GONE);
                // As in kind 4, search failures add a long toast because there is no error panel
                // to show.
                Toast.makeText((SearchActivity_Mo) ((ResponseHandler) obj).target, StringDecoder.decode(-6849690296679766844L), Toast.LENGTH_LONG).show();
                break;

            case 18:
                // Kind 18 is a self-rescheduling ad countdown. The int array is a shared mutable
                // counter, and each run decrements it in place before reposting this same task.
                VideoPlayerActivity videoPlayer18 = (VideoPlayerActivity) obj;
                VideoView player18 = videoPlayer18.player;
                android.os.Handler handler18 = videoPlayer18.adHandler;
                // While the player is missing or paused, the task polls every 500 ms without
                // decrementing, so paused time is not counted toward the countdown.
                if (player18 != null && player18.isPlaying()) {
                    int[] timeLeft18 = (int[]) serializable;
                    // Example: starting at 3, three runs one second apart show 3, 2 and 1 and
                    // leave the counter at 0. The fourth run takes the else branch and shows the
                    // ad.
                    if (timeLeft18[0] > 0) {
                        String adText18 = StringHelper.appendAndBuild(new StringBuilder("سوف يظهر إعلان بعد "), timeLeft18[0], " ثواني");
                        videoPlayer18.adCounterText.setText(adText18);
                        timeLeft18[0]--;
                        // Reposting this same instance keeps the same payload array, which is why
                        // the decrement above carries over between runs.
                        handler18.postDelayed((UiUpdateTask) this, 1000);
                    } else {
                        // The countdown banner is hidden whether or not an ad can actually be
                        // shown.
                        videoPlayer18.adsLayout.setVisibility(View.GONE);
                        if (videoPlayer18.adHelper != null) {
                            // The ad is shown only when an ad manager exists and isAdShowing is
                            // true. Otherwise a warning or error is logged and playback simply
                            // continues.
                            if (UnityVideoAdManager.isAdShowing) {
                                Log.d("AdDebug", "Showing ad after countdown.");
                                UnityVideoAdManager adsManager18 = videoPlayer18.adHelper;
                                if (UnityVideoAdManager.isAdShowing) {
                                    UnityAds.show((Activity) adsManager18.context, "InterstitialVideo_Android",
                                            new UnityAdsShowOptions(), adsManager18.showListener);
                                    // onAdShown is called right after UnityAds.show is requested,
                                    // without waiting for the show callbacks.
                                    adsManager18.onAdShown();
                                }
                            } else {
                                Log.w("AdDebug", "Ad not loaded after countdown.");
                            }
                        } else {
                            Log.e("AdDebug", "UnityAdsManager is null during ad display.");
                        }
                        // The current position is copied into savedPosition and adShown is cleared
                        // once the countdown ends, whether or not an ad was displayed.
                        videoPlayer18.savedPosition = videoPlayer18.lastPosition;
                        videoPlayer18.adShown = false;
                    }
                } else {
                    handler18.postDelayed((UiUpdateTask) this, 500);
                }
                break;

            case 19:
                IOException iOException19 = (IOException) serializable;
                System.out.println(iOException19.getMessage());
                // Kinds 19, 21 and 23 share one recovery: hide the progress animation and show the
                // fragment's retry panel.
                app.search.HomeFragment homeFragment19 = (app.search.HomeFragment) ((l_2) obj).c;
                homeFragment19.progressAnimation.setVisibility(View.GONE);
                app.search.HomeFragment.showRetryPanel(homeFragment19);
                break;

            case 20:
                app.search.HomeFragment homeFragment20 = (app.search.HomeFragment) ((l_2) obj).c;
                String response20 = (String) serializable;
                int defaultCategory20 = app.search.HomeFragment.defaultCategory;
                try {
                    // The response must be a JSON object. Otherwise JSONException takes the catch
                    // path, which hides progress and offers a retry.
                    JSONObject jsonObject = new JSONObject(response20);
                    // optString returns an empty string when the key is absent, so DataLoadTask
                    // can receive "" rather than null.
                    String value = jsonObject.optString(StringDecoder.decode(-6849705397784779580L));
                    System.out.println(StringDecoder.decode(-6849705427849550652L) + value);
                    if (homeFragment20.getActivity() != null) {
                        homeFragment20.getActivity().runOnUiThread(new DataLoadTask(homeFragment20, value, 2));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    homeFragment20.progressAnimation.setVisibility(View.GONE);
                    app.search.HomeFragment.showRetryPanel(homeFragment20);
                }
                break;

            case 21:
                IOException iOException21 = (IOException) serializable;
                System.out.println(iOException21.getMessage());
                app.search.HomeFragment homeFragment21 = ((RetryCallback) obj).fragment;
                homeFragment21.progressAnimation.setVisibility(View.GONE);
                app.search.HomeFragment.showRetryPanel(homeFragment21);
                break;

            case 22:
                app.search.HomeFragment homeFragment22 = ((RetryCallback) obj).fragment;
                String baseUrl22 = (String) serializable;
                // Kinds 22 and 24 run the same sequence. Previews are parsed first, and then all
                // six category loads start with the same base URL.
                app.search.HomeFragment.parsePreviews(homeFragment22, baseUrl22);
                app.search.HomeFragment homeFragment222 = ((RetryCallback) obj).fragment;
                app.search.HomeFragment.loadFirstCategory(homeFragment222, baseUrl22);
                app.search.HomeFragment.loadSecondCategory(homeFragment222, baseUrl22);
                app.search.HomeFragment.loadThirdCategory(homeFragment222, baseUrl22);
                app.search.HomeFragment.loadFourthCategory(homeFragment222, baseUrl22);
                app.search.HomeFragment.loadFifthCategory(homeFragment222, baseUrl22);
                app.search.HomeFragment.loadSixthCategory(homeFragment222, baseUrl22);
                break;

            case 23:
                IOException iOException23 = (IOException) serializable;
                System.out.println(iOException23.getMessage());
                app.search.HomeFragment homeFragment23 = ((RetryCallback) obj).fragment;
                homeFragment23.progressAnimation.setVisibility(View.GONE);
                app.search.HomeFragment.showRetryPanel(homeFragment23);
                break;

            case 24:
                app.search.HomeFragment homeFragment24 = ((RetryCallback) obj).fragment;
                String baseUrl24 = (String) serializable;
                app.search.HomeFragment.parsePreviews(homeFragment24, baseUrl24);
                app.search.HomeFragment homeFragment242 = ((RetryCallback) obj).fragment;
                app.search.HomeFragment.loadFirstCategory(homeFragment242, baseUrl24);
                app.search.HomeFragment.loadSecondCategory(homeFragment242, baseUrl24);
                app.search.HomeFragment.loadThirdCategory(homeFragment242, baseUrl24);
                app.search.HomeFragment.loadFourthCategory(homeFragment242, baseUrl24);
                app.search.HomeFragment.loadFifthCategory(homeFragment242, baseUrl24);
                app.search.HomeFragment.loadSixthCategory(homeFragment242, baseUrl24);
                break;

            case 25:
                IOException iOException25 = (IOException) serializable;
                System.out.println(iOException25.getMessage());
                ((PageLoadCallback) obj).fragment.progressBar.setVisibility(View.GONE);
                break;

            case 26:
                IOException iOException26 = (IOException) serializable;
                System.out.println(iOException26.getMessage());
                ((PageLoadCallback) obj).fragment.progressBar.setVisibility(View.GONE);
                break;

            case 27:
                IOException iOException27 = (IOException) serializable;
                System.out.println(iOException27.getMessage());
                ((app.search.ResponseHandler) obj).host.progressView.setVisibility(View.GONE);
                break;

            case 28:
                IOException iOException28 = (IOException) serializable;
                System.out.println(iOException28.getMessage());
                ((app.search.ResponseHandler) obj).host.progressView.setVisibility(View.GONE);
                break;

            default:
                // Any unlisted kind falls here and is treated like kinds 27 and 28, so its payload
                // must be an IOException and its target an app.search.ResponseHandler.
                IOException iOException2928 = (IOException) serializable;
                System.out.println(iOException2928.getMessage());
                ((app.search.ResponseHandler) obj).host.progressView.setVisibility(View.GONE);
                break;
        }
    }
}
