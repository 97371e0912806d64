/*
 * Runs one UI callback chosen by an integer type code against a target and a payload fixed at
 * construction. Types 0, 7, 13, 21, 24 and 28 read the payload as a response String. Every other
 * code, default included, reads it as an IOException, prints its message, hides the target's
 * loading views and for some codes shows a retry layout. Most String codes search the response for
 * a decoded marker, showing an error state if it is found and otherwise copying AppConfig values
 * into a fragment or posting a BackgroundTask; code 24 updates a paged search screen. The body
 * touches views, so run() must execute on Android's main thread.
 */
package app.home;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_CM.Activity.Info_Activity_CM;
import com.app.cimacloud.Server_CM.Activity.List_Activity_CM;
import com.app.cimacloud.Server_CM.Activity.SearchActivity_CM;
import com.app.cimacloud.Server_DS.Activity.Info_Activity_DS;
import com.app.cimacloud.Server_DS.Activity.List_Activity_DS;
import com.app.cimacloud.Server_DS.Activity.SearchActivity_DS;
import com.app.cimacloud.Server_MO.MyApplication;

import app.ads.AppConfig;
import app.adapter.MediaListAdapter;
import app.server.BackgroundTask;
import app.server.callbacks.ResponseHandler;
import app.server.callbacks.ResponseHandler2;
import app.home2.DsFragmentHolderB;
import app.ui.PageResponseCallback;
import app.ui.SearchFragment;
import app.obretec.listeners.InfoCallback;
import strings.StringDecoder;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Serializable;

/**
 * All three fields are public and final, so code holding the runnable can read them but never
 * reassign them.
 */
public final class ResponseRunnable implements Runnable {
    // Selects which callback body run() executes.
    public final int type;
    /**
     * The class of target depends on type: a HomeFragment variant, an activity, or a wrapper
     * (FeedCallback, ResponseHandler, ResponseHandler2, PageResponseCallback, InfoCallback,
     * DsFragmentHolderB) whose host, target, fragment or activity field leads to the screen being
     * updated.
     */
    public final Object target;
    /**
     * A String for the six response codes and an IOException for the rest; run() casts without
     * instanceof checks, and a null payload throws NullPointerException at its first use in every
     * branch.
     */
    public final Serializable data;

    /**
     * The argument order (target, data, type) differs from the field order, and nothing checks
     * that the three agree, so a mismatch shows up only later as a ClassCastException inside
     * run().
     */
    public ResponseRunnable(Object target, Serializable data,  int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        // Each case ends in its own return, so nothing falls through; any type above 28 or below 0
        // lands in default and must carry an IOException and a DsFragmentHolderB.
        switch(type) {
            case 0:
                // Type 0 expects target to be this package's HomeFragment.
                String result = (String) data;
                // A substring match: the decoded marker anywhere in the response selects the error
                // state, whatever else the response holds.
                if (result.contains(StringDecoder.decode(-6849462233916349244L))) {
                    HomeFragment homeFragment = (HomeFragment) target;
                    // The error state reveals the offline container with a decoded message and the
                    // error image, stops the loading animation and hides the retry button, so the
                    // screen offers no retry from here.
                    homeFragment.offlineContainer.setVisibility(View.VISIBLE);
                    homeFragment.offlineMessage.setText(StringDecoder.decode(-6849462289750924092L));
                    homeFragment.loadingAnimation.setVisibility(View.GONE);
                    homeFragment.errorImage.setImageResource(R.drawable.error_image);
                    homeFragment.retryButton.setVisibility(View.GONE);
                } else {
                    HomeFragment homeFragment = (HomeFragment) target;
                    int modCount = HomeFragment.DEFAULT_TAB;
                    // Without an attached activity there is no Application to read AppConfig from,
                    // so a detached fragment leaves every field unchanged.
                    if (homeFragment.getActivity() == null) {
                        return;
                    }
                    // dataStore on MyApplication holds the shared AppConfig; while it is null the
                    // fragment keeps its old values and nothing further is posted.
                    AppConfig appConfig = ((MyApplication) homeFragment.getActivity().getApplication()).dataStore;
                    if (appConfig != null) {
                        homeFragment.searchType = appConfig.moviewitcher;
                        homeFragment.searchKeyword = appConfig.pathsearchBo;
                        homeFragment.sortOrder = appConfig.firestorerun;
                        homeFragment.filterGenre = appConfig.appkeyBo;
                        homeFragment.filterYear = appConfig.appidBo;
                        homeFragment.serverHost = appConfig.firestorewitcher;
                        homeFragment.serverPath = appConfig.pathviewpagerBo;
                        // These two series values are only passed into the format call below and
                        // are not kept on the fragment.
                        String str = appConfig.firstseriesdocBo;
                        String str2 = appConfig.firstseriesnameBo;
                        homeFragment.selectedGenre = appConfig.firstmoviesdocBo;
                        homeFragment.selectedYear = appConfig.firstmoviesnameBos;
                        // requestUrl comes from formatting a decoded pattern with the two series
                        // values; selectedType below is formatted the same way from the two movie
                        // values just stored.
                        homeFragment.requestUrl = String.format(StringDecoder.decode(-6849472000671980348L), str, str2);
                        String str3 = homeFragment.selectedGenre;
                        String str4 = homeFragment.selectedYear;
                        homeFragment.selectedType = String.format(StringDecoder.decode(-6849474551882554172L), str3, str4);
                        String str5 = StringDecoder.decode(-6849471012829502268L);
                        Log.d(str5, homeFragment.searchType);
                        // The activity is tested again before the follow-up built with code 24 is
                        // posted to the UI thread; if it is gone the fields stay set but no task
                        // runs.
                        if (homeFragment.getActivity() != null) {
                            homeFragment.getActivity().runOnUiThread(new androidx.activity.i_2(homeFragment, 24));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Types 1 and 2 run identical bodies: after printing the failure they hide the host's
            // loading animation and hand the host to HomeFragment.showOfflineState.
            case 1:
                System.out.println(((IOException) data).getMessage());
                FeedCallback a1 = (FeedCallback) target;
                a1.host.loadingAnimation.setVisibility(View.GONE);
                HomeFragment.showOfflineState(a1.host);
                return;
            case 2:
                System.out.println(((IOException) data).getMessage());
                FeedCallback a2 = (FeedCallback) target;
                a2.host.loadingAnimation.setVisibility(View.GONE);
                HomeFragment.showOfflineState(a2.host);
                return;
            // Types 3 and 4 also hide the loading animation but leave the offline state untouched.
            case 3:
                System.out.println(((IOException) data).getMessage());
                FeedCallback a3 = (FeedCallback) target;
                a3.host.loadingAnimation.setVisibility(View.GONE);
                return;
            case 4:
                System.out.println(((IOException) data).getMessage());
                FeedCallback a4 = (FeedCallback) target;
                a4.host.loadingAnimation.setVisibility(View.GONE);
                return;
            case 5:
                System.out.println(((IOException) data).getMessage());
                // ResponseHandler2 exposes the screen through its target field, cast here to
                // SearchDialogFragment; only its progress bar is hidden.
                ResponseHandler2 a5 = (ResponseHandler2) target;
                ((SearchDialogFragment) a5.target).progressBar.setVisibility(View.GONE);
                return;
            case 6:
                System.out.println(((IOException) data).getMessage());
                // Types 6, 19 and 20 share one pattern: show the main layout, stop the progress
                // animation and wire the retry button.
                ResponseHandler a6 = (ResponseHandler) target;
                Info_Activity_CM info_Activity = (Info_Activity_CM) a6.target;
                info_Activity.homeLayout.setVisibility(View.VISIBLE);
                info_Activity.progressAnim.setVisibility(View.GONE);
                // setOnClickListener replaces any listener set by an earlier failure, so repeated
                // failures leave exactly one InfoClickListener, built with code 2.
                info_Activity.retryButton.setOnClickListener(new app.server.InfoClickListener(info_Activity, 2));
                return;
            case 7:
                // Types 7 and 21 take the activity itself as target, not a wrapper.
                String infoResult = (String) data;
                // On a marker match the whole activity layout is replaced by error_info; otherwise
                // a BackgroundTask with code 0 is posted to the UI thread, given this runnable
                // rather than the activity.
                if (infoResult.contains(StringDecoder.decode(-6849490722434423612L))) {
                    ((Info_Activity_CM) target).setContentView(R.layout.error_info);
                    return;
                } else {
                    ((Info_Activity_CM) target).runOnUiThread(new app.server.BackgroundTask(this, 0));
                    return;
                }
            case 8:
                System.out.println(((IOException) data).getMessage());
                ResponseHandler2 a8 = (ResponseHandler2) target;
                // Both the progress bar and the progress animation are hidden before checkLayout
                // appears, so no spinner is left over the retry layout.
                List_Activity_CM progressBar = (List_Activity_CM) a8.target;
                progressBar.progressBar.setVisibility(View.GONE);
                Object listTarget = a8.target;
                ((List_Activity_CM) listTarget).progressAnim.setVisibility(View.GONE);
                List_Activity_CM retry = (List_Activity_CM) listTarget;
                retry.checkLayout.setVisibility(View.VISIBLE);
                // Retry uses g.b_2 built with the activity and code 6; type 22 does the same for
                // the DS list with code 9.
                retry.retryButton.setOnClickListener(new g.b_2(retry, 6));
                return;
            case 9:
                System.out.println(((IOException) data).getMessage());
                ResponseHandler a9 = (ResponseHandler) target;
                ((SearchActivity_CM) a9.target).progressBar.setVisibility(View.GONE);
                // The activity serves as its own Context for the Toast, which shows a decoded
                // message for Toast.LENGTH_LONG.
                Context context = (SearchActivity_CM) a9.target;
                String errorText = StringDecoder.decode(-6849495485553154876L);
                Toast.makeText(context, errorText, Toast.LENGTH_LONG).show();
                return;
            case 10:
                // Types 10 and 25 only print the failure; no view changes.
                System.out.println(((IOException) data).getMessage());
                return;
            case 11:
                System.out.println(((IOException) data).getMessage());
                // Types 11, 12, 16 and 17 each hide only the loading animation of the wrapped
                // fragment.
                PageResponseCallback a11 = (PageResponseCallback) target;
                a11.fragment.loadingAnimation.setVisibility(View.GONE);
                return;
            case 12:
                System.out.println(((IOException) data).getMessage());
                PageResponseCallback a12 = (PageResponseCallback) target;
                a12.fragment.loadingAnimation.setVisibility(View.GONE);
                return;
            case 13:
                String sectionResult = (String) data;
                // Type 13 mirrors type 0 for app.ui.HomeFragment, with different field names for
                // the error views.
                if (sectionResult.contains(StringDecoder.decode(-6849528758664796988L))) {
                    app.ui.HomeFragment homeFragment2 = (app.ui.HomeFragment) target;
                    homeFragment2.homeTextContainer.setVisibility(View.VISIBLE);
                    homeFragment2.noInternetText.setText(StringDecoder.decode(-6849528797319502652L));
                    homeFragment2.loadingAnimation.setVisibility(View.GONE);
                    homeFragment2.errorImage.setImageResource(R.drawable.error_image);
                    homeFragment2.retryButton.setVisibility(View.GONE);
                    return;
                }
                app.ui.HomeFragment homeFragment3 = (app.ui.HomeFragment) target;
                int modCount2 = app.ui.HomeFragment.DEFAULT_FLAG;
                // When dataStore is set, six AppConfig values are copied into the fragment's token
                // and URL fields.
                AppConfig appConfig2 = ((MyApplication) homeFragment3.getActivity().getApplication()).dataStore;
                if (appConfig2 != null) {
                    homeFragment3.accessToken = appConfig2.coolcima;
                    homeFragment3.movieUrl = appConfig2.moviePathCm;
                    homeFragment3.seriesUrl = appConfig2.seriesPathCm;
                    homeFragment3.allUrl = appConfig2.cartoonPathCm;
                    homeFragment3.documentaryUrl = appConfig2.movieKoreanPathCm;
                    homeFragment3.animeUrl = appConfig2.movieHindiPathCm;
                    // Logs accessToken under a decoded tag, then posts a BackgroundTask built with
                    // the fragment itself and code 7 if the fragment is still attached.
                    String str6 = StringDecoder.decode(-6849539560507546428L);
                    Log.d(str6, homeFragment3.accessToken);
                    if (homeFragment3.getActivity() != null) {
                        homeFragment3.getActivity().runOnUiThread(new app.server.BackgroundTask(homeFragment3, 7));
                        return;
                    }
                    return;
                }
                return;
            case 14:

                System.out.println(((IOException) data).getMessage());
                // Types 14 and 15 reach the same app.ui.HomeFragment through different wrappers
                // (ResponseHandler2.target versus PageResponseCallback.fragment) and restore the
                // same retry screen.
                ResponseHandler2 errorHandler2 = (ResponseHandler2) target;
                app.ui.HomeFragment holder = (app.ui.HomeFragment) errorHandler2.target;
                holder.loadingAnimation.setVisibility(View.GONE);
                app.ui.HomeFragment holder2 = (app.ui.HomeFragment) errorHandler2.target;
                holder2.homeTextContainer.setVisibility(View.VISIBLE);
                // The retry button gets a ConnectivityClickListener with code 1, replacing any
                // listener set before.
                holder2.retryButton.setOnClickListener(new app.ui.ConnectivityClickListener(holder2, 1));
                return;
            case 15:
                String errorMessage = ((IOException) data).getMessage();
                System.out.println(errorMessage);
                PageResponseCallback callbackHolder = (PageResponseCallback) target;
                callbackHolder.fragment.loadingAnimation.setVisibility(View.GONE);
                app.ui.HomeFragment content = callbackHolder.fragment;
                content.homeTextContainer.setVisibility(View.VISIBLE);
                content.retryButton.setOnClickListener(new app.ui.ConnectivityClickListener(content, 1));
                return;
            case 16:

                System.out.println(((IOException) data).getMessage());
                PageResponseCallback pHolder3 = (PageResponseCallback) target;
                pHolder3.fragment.loadingAnimation.setVisibility(View.GONE);
                return;
            case 17:

                System.out.println(((IOException) data).getMessage());
                PageResponseCallback pHolder4 = (PageResponseCallback) target;
                pHolder4.fragment.loadingAnimation.setVisibility(View.GONE);
                return;
            case 18:
                System.out.println(((IOException) data).getMessage());
                // Only the search fragment's loadingView is hidden; no message is shown.
                ResponseHandler search = (ResponseHandler) target;
                ((SearchFragment) search.target).loadingView.setVisibility(View.GONE);
                return;

            case 19:
                System.out.println(((IOException) data).getMessage());
                // InfoCallback holds the DS info activity directly in its activity field.
                InfoCallback callback = (InfoCallback) target;
                Info_Activity_DS activity = callback.activity;
                activity.homeLayout.setVisibility(View.VISIBLE);
                activity.progressAnim.setVisibility(View.GONE);
                activity.retryButton.setOnClickListener(new app.obretec.listeners.InfoClickListener(activity, 2));
                return;

            case 20:
                System.out.println(((IOException) data).getMessage());
                InfoCallback callback2 = (InfoCallback) target;
                Info_Activity_DS activity2 = callback2.activity;
                activity2.homeLayout.setVisibility(View.VISIBLE);
                activity2.progressAnim.setVisibility(View.GONE);
                activity2.retryButton.setOnClickListener(new app.obretec.listeners.InfoClickListener(activity2, 2));
                return;

            case 21:
                String dsResult = (String) data;
                // Same marker test as type 7, here for Info_Activity_DS; the follow-up
                // BackgroundTask uses code 15.
                if (dsResult.contains(StringDecoder.decode(-6849546617138813756L))) {
                    ((Info_Activity_DS) target).setContentView(R.layout.error_info);
                    return;
                } else {
                    ((Info_Activity_DS) target).runOnUiThread(new BackgroundTask(this, 15));
                    return;
                }

            case 22:
                System.out.println(((IOException) data).getMessage());
                // Type 22 is the DS list counterpart of type 8, reading the activity from a
                // ResponseHandler instead of a ResponseHandler2.
                ResponseHandler holder4 = (ResponseHandler) target;
                List_Activity_DS listActivity = (List_Activity_DS) holder4.target;
                listActivity.progressBar.setVisibility(View.GONE);
                Object dsListTarget = holder4.target;
                ((List_Activity_DS) dsListTarget).loadingAnimation.setVisibility(View.GONE);
                List_Activity_DS dsList = (List_Activity_DS) dsListTarget;
                dsList.checkListLayout.setVisibility(View.VISIBLE);
                dsList.retryListButton.setOnClickListener(new g.b_2(dsList, 9));
                return;

            case 23:
                System.out.println(((IOException) data).getMessage());
                // Type 23 is the DS search counterpart of type 9, hiding animationView instead of
                // a progress bar before the Toast.
                ResponseHandler holder6 = (ResponseHandler) target;
                SearchActivity_DS activity6 = (SearchActivity_DS) holder6.target;
                activity6.animationView.setVisibility(View.GONE);
                Context context6 = (SearchActivity_DS) holder6.target;
                String msg6 = StringDecoder.decode(-6849550272155982652L);
                Toast.makeText(context6, msg6, Toast.LENGTH_LONG).show();
                return;
            case 24:
                // Type 24 compares the whole response with equals, not contains, so only an exact
                // match with the decoded string takes the first branch.
                String message = (String) data;
                String emptySearch = StringDecoder.decode(-6849550443954674492L);
                if (message.equals(emptySearch)) {
                    // Prints a decoded prefix joined with the response, then sets loading to true;
                    // pageCount is not incremented on this path.
                    PrintStream out = System.out;
                    String emptyMessage = StringDecoder.decode(-6849550456839576380L);
                    String messageStr = emptyMessage.concat(message);
                    out.println(messageStr);
                    ResponseHandler response = (ResponseHandler) target;
                    SearchActivity_DS activity3 = (SearchActivity_DS) response.target;
                    activity3.loading = true;
                    activity3.animationView.setVisibility(View.GONE);
                    Object searchTarget = response.target;
                    ((SearchActivity_DS) searchTarget).animationView.setVisibility(View.GONE);
                    // The R.string.fav status text appears only when no results have been
                    // collected; with existing results the list stays as it is.
                    if (((SearchActivity_DS) searchTarget).resultList.isEmpty()) {
                        SearchActivity_DS empty = (SearchActivity_DS) searchTarget;
                        String res = empty.getResources().getString(R.string.fav);
                        empty.statusText.setText(res);
                        ((SearchActivity_DS) searchTarget).statusText.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } else {
                    // Every non-matching response advances pageCount by one at the end, after
                    // either the first-page setup or the later-page update.
                    ResponseHandler response2 = (ResponseHandler) target;
                    ((SearchActivity_DS) response2.target).animationView.setVisibility(View.GONE);
                    Object pageTarget = response2.target;
                    ((SearchActivity_DS) pageTarget).animationView.setVisibility(View.GONE);
                    SearchActivity_DS activityPage = (SearchActivity_DS) pageTarget;
                    // pageCount 1 marks the first response, which builds the list; any other value
                    // appends. Example: a first response with pageCount 1 and three results
                    // creates the adapter and leaves pageCount at 2, so the next response takes
                    // this append branch.
                    if (activityPage.pageCount != 1) {
                        if (activityPage.currentPage != 1) {
                            // Items from seenItems are appended only when currentPage is not 1, so
                            // a later response whose currentPage is still 1 adds nothing.
                            activityPage.adapter.addItems(activityPage.seenItems);
                        }
                        SearchActivity_DS pagedActivity = (SearchActivity_DS) pageTarget;
                        // Once currentPage reaches timeoutMillis, e.g. currentPage 5 with
                        // timeoutMillis 5, loading is set to true; below that it keeps its value.
                        // hasMore is cleared on every later response regardless.
                        if (pagedActivity.currentPage >= pagedActivity.timeoutMillis) {
                            pagedActivity.loading = true;
                        }
                        pagedActivity.hasMore = false;
                    } else {
                        if (!activityPage.resultList.isEmpty()) {
                            SearchActivity_DS filledActivity = (SearchActivity_DS) pageTarget;
                            // A new MediaListAdapter built with code 4 wraps resultList; the
                            // status text and animation are then hidden and the RecyclerView
                            // receives its layout manager and this adapter.
                            filledActivity.adapter = new MediaListAdapter(filledActivity, 4, filledActivity.resultList);
                            ((SearchActivity_DS) pageTarget).animationView.setVisibility(View.GONE);
                            ((SearchActivity_DS) pageTarget).statusText.setVisibility(View.GONE);
                            SearchActivity_DS layoutActivity = (SearchActivity_DS) pageTarget;
                            layoutActivity.recyclerView.setLayoutManager(layoutActivity.layoutManager);
                            SearchActivity_DS adapterActivity = (SearchActivity_DS) pageTarget;
                            adapterActivity.recyclerView.setAdapter(adapterActivity.adapter);
                        } else {
                            // An empty first page shows the R.string.fav status text instead of a
                            // list, and no adapter is created on this path.
                            SearchActivity_DS emptyActivity = (SearchActivity_DS) pageTarget;
                            emptyActivity.statusText.setText(emptyActivity.getResources().getString(R.string.fav));
                            ((SearchActivity_DS) pageTarget).statusText.setVisibility(View.VISIBLE);
                            ((SearchActivity_DS) pageTarget).animationView.setVisibility(View.GONE);
                        }
                    }
                    ((SearchActivity_DS) pageTarget).pageCount++;
                    return;
                }
            case 25:
                System.out.println(((IOException) data).getMessage());
                return;
            case 26:

                System.out.println(((IOException) data).getMessage());
                // Types 26 and 27 hide only the wrapped home2 fragment's loading animation.
                DsFragmentHolderB holderB = (DsFragmentHolderB) target;
                holderB.fragment.loadingAnimation.setVisibility(View.GONE);
                return;

            case 27:

                System.out.println(((IOException) data).getMessage());
                DsFragmentHolderB holderB2 = (DsFragmentHolderB) target;
                holderB2.fragment.loadingAnimation.setVisibility(View.GONE);
                return;

            case 28:
                String objStr2 = (String) data;
                // Type 28 mirrors type 0 for app.home2.HomeFragment.
                if (objStr2.contains(StringDecoder.decode(-6849572996827945788L))) {
                    app.home2.HomeFragment fragmentB = (app.home2.HomeFragment) target;
                    fragmentB.contentLayout.setVisibility(View.VISIBLE);
                    fragmentB.notInternetText.setText(StringDecoder.decode(-6849573048367553340L));
                    fragmentB.loadingAnimation.setVisibility(View.GONE);
                    fragmentB.errorImage.setImageResource(R.drawable.error_image);
                    fragmentB.retryButton.setVisibility(View.GONE);
                } else {
                    app.home2.HomeFragment fragmentB2 = (app.home2.HomeFragment) target;
                    int min = app.home2.HomeFragment.DEFAULT_TAB;
                    // When dataStore is set, 22 AppConfig values are copied into the fragment's
                    // URL, path, header, key and title fields.
                    AppConfig storeB = ((MyApplication) fragmentB2.getActivity().getApplication()).dataStore;
                    if (storeB != null) {
                        fragmentB2.baseUrl = storeB.dramaSlayer;
                        fragmentB2.sliderPath = storeB.lastSeriesDs;
                        fragmentB2.recentPath = storeB.lastMovieDs;
                        fragmentB2.trendingPath = storeB.lastKoreanDs;
                        fragmentB2.featuredPath = storeB.lastChinaDs;
                        fragmentB2.topPath = storeB.lastJapanDs;
                        fragmentB2.requestHeader = storeB.clientId;
                        fragmentB2.extraHeader = storeB.clientSecret;
                        fragmentB2.varietyKey = storeB.pathSeries1Ds;
                        fragmentB2.kidsKey = storeB.pathSeries2Ds;
                        fragmentB2.sectionKeyA = storeB.pathSeries3Ds;
                        fragmentB2.sectionKeyB = storeB.pathMovie1Ds;
                        fragmentB2.sectionKeyC = storeB.pathMovie2Ds;
                        fragmentB2.sectionKeyD = storeB.pathMovie3Ds;
                        fragmentB2.sectionKeyE = storeB.pathKorean1Ds;
                        fragmentB2.sectionKeyF = storeB.pathKorean2Ds;
                        fragmentB2.sectionKeyG = storeB.pathKorean3Ds;
                        fragmentB2.extraKey = storeB.pathSearch1Ds;
                        fragmentB2.movieTitle = storeB.pathSearch2Ds;
                        fragmentB2.dramaTitle = storeB.pathSearch3Ds;
                        fragmentB2.extraTitle = storeB.pathSearch4Ds;
                        fragmentB2.lastTitle = storeB.passwordDs;
                        // Logs requestHeader, extraHeader and baseUrl under three decoded tags,
                        // then posts a BackgroundTask built with the fragment and code 22 if the
                        // fragment is still attached.
                        String str7 = StringDecoder.decode(-6849578378421967676L);
                        Log.d(str7, fragmentB2.requestHeader);
                        String str8 = StringDecoder.decode(-6849578434256542524L);
                        Log.d(str8, fragmentB2.extraHeader);
                        String str9 = StringDecoder.decode(-6849578472911248188L);
                        Log.d(str9, fragmentB2.baseUrl);
                        if (fragmentB2.getActivity() != null) {
                            fragmentB2.getActivity().runOnUiThread(new BackgroundTask(fragmentB2, 22));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Any type not listed, including 29 and up or negative values, restores the home2
            // fragment's retry screen through a DsFragmentHolderB wrapper.
            default:
                System.out.println(((IOException) data).getMessage());
                DsFragmentHolderB holderB1 = (DsFragmentHolderB) target;
                holderB1.fragment.loadingAnimation.setVisibility(View.GONE);
                app.home2.HomeFragment fragmentB1 = holderB1.fragment;
                fragmentB1.contentLayout.setVisibility(View.VISIBLE);
                // DsDetailClickListener with code 1 is attached to the retry button, replacing any
                // earlier listener.
                fragmentB1.retryButton.setOnClickListener(new app.home2.DsDetailClickListener(fragmentB1, 1));
                return;
        }
    }
}
