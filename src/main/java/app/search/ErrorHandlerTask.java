package app.search;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.app.cimacloud.Server_MP.Activity.Info_Activity_MP;
import com.app.cimacloud.Server_MP.Activity.List_Activity_MP;
import com.app.cimacloud.Server_MP.Activity.SearchActivity_MP;
import com.app.cimacloud.Server_PM.Activity.Info_Activity_PM;
import com.app.cimacloud.Server_PM.Activity.List_Activity_PM;
import com.app.cimacloud.Server_PM.Activity.SearchActivity_PM;
import app.obretec.network.ServerMenuListener;

import app.ads.AppConfig;
import app.adapter.MediaListAdapter;
import app.parse.InfoClickListener;
import app.parse.ScrapeCallback;
import strings.StringDecoder;
import app.ui2.AlbumFragment;
import app.ui2.ListFragmentSr;
import app.ui2.NetworkRetryListener;
import app.ui2.PageCallback;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * One Runnable serves many screens, so the types of target and payload depend on kind. Passing a
 * target or payload that does not match the kind throws ClassCastException when the task runs.
 */
public final class ErrorHandlerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ErrorHandlerTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // kind selects which screen's failure or result this task applies on the UI thread
    @Override
    public final void run() {

        // Any kind outside 0 to 28 reaches default, which expects an IOException payload and a
        // ScrapeCallback that wraps a SearchActivity_PM.
        switch (this.kind) {
            // Kinds 0 to 11 are identical. They print the IOException message and hide the
            // fragment's progress bar, with no error view or retry. The payload must be non-null,
            // or getMessage throws.
            case 0: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                ((ResponseHandler) this.target).host.progressView.setVisibility(View.GONE);
                return;
            }
            case 1: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                ((ResponseHandler) this.target).host.progressView.setVisibility(View.GONE);
                return;
            }
            case 2: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                ((ResponseHandler) this.target).host.progressView.setVisibility(View.GONE);
                return;
            }
            case 3: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                ((ResponseHandler) this.target).host.progressView.setVisibility(View.GONE);
                return;
            }
            case 4: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                ((ResponseHandler) this.target).host.progressView.setVisibility(View.GONE);
                return;
            }
            case 5: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                ((ResponseHandler) this.target).host.progressView.setVisibility(View.GONE);
                return;
            }
            case 6: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                ((ResponseHandler) this.target).host.progressView.setVisibility(View.GONE);
                return;
            }
            case 7: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                ((ResponseHandler) this.target).host.progressView.setVisibility(View.GONE);
                return;
            }
            case 8: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                ((ResponseHandler) this.target).host.progressView.setVisibility(View.GONE);
                return;
            }
            case 9: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                ((ResponseHandler) this.target).host.progressView.setVisibility(View.GONE);
                return;
            }
            case 10: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                ((ResponseHandler) this.target).host.progressView.setVisibility(View.GONE);
                return;
            }
            case 11: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                ((ResponseHandler) this.target).host.progressView.setVisibility(View.GONE);
                return;
            }
            case 12: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                // Here target is a ResponseHandler whose own target is the activity. The retry
                // listener replaces any earlier one on the button, so repeated failures do not
                // stack handlers.
                Info_Activity_MP info_activity = (Info_Activity_MP) ((app.server.callbacks.ResponseHandler) this.target).target;
                info_activity.homeLayout.setVisibility(View.VISIBLE);
                info_activity.progressAnimation.setVisibility(View.GONE);
                info_activity.retryButton.setOnClickListener(new InfoClickListener(info_activity, 2));
                return;
            }
            case 13: {
                String str = (String) this.payload;

                // The payload must be a non-null String. When it contains the decoded marker, the
                // whole screen is replaced by the error layout. Otherwise the work is posted as
                // UiTask kind 2.
                if (str.contains(StringDecoder.decode(-6849737987996621628L))) {
                    Info_Activity_MP info_activity = (Info_Activity_MP) this.target;
                    info_activity.setContentView(R.layout.error_info);
                } else {
                    Info_Activity_MP infoActivity = (Info_Activity_MP) this.target;
                    // UiTask receives this task rather than the activity, so it reaches the
                    // activity through target.
                    infoActivity.runOnUiThread(new BackgroundTask(this, 2));
                }
                return;
            }
            case 14: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                List_Activity_MP listActivity = (List_Activity_MP) ((ScrapeCallback) this.target).target;
                listActivity.progressBar.setVisibility(View.GONE);
                ((List_Activity_MP) ((ScrapeCallback) this.target).target).progressAnimation.setVisibility(View.GONE);
                List_Activity_MP list_activity = (List_Activity_MP) ((ScrapeCallback) this.target).target;
                list_activity.checkLayout.setVisibility(View.VISIBLE);
                // Retry is armed only after checkLayout is shown, and each failure installs a
                // fresh RunnableWrapper kind 3.
                list_activity.retryButton.setOnClickListener(new RunnableWrapper(list_activity, 3));
                return;
            }
            case 15: {
                JSONArray jsonArray = (JSONArray) this.payload;
                // A null or empty page sets loading to true and hides both spinners. pageNumber is
                // not advanced in this branch.
                if (jsonArray == null || jsonArray.length() == 0) {
                    List_Activity_MP listActivity = (List_Activity_MP) ((ScrapeCallback) this.target).target;
                    listActivity.loading = true;
                    listActivity.progressBar.setVisibility(View.GONE);
                    ((List_Activity_MP) ((ScrapeCallback) this.target).target).progressAnimation.setVisibility(View.GONE);
                } else {
                    List_Activity_MP listActivity = (List_Activity_MP) ((ScrapeCallback) this.target).target;
                    listActivity.progressBar.setVisibility(View.GONE);
                    ((List_Activity_MP) ((ScrapeCallback) this.target).target).progressAnimation.setVisibility(View.GONE);
                    List_Activity_MP listActivity2 = (List_Activity_MP) ((ScrapeCallback) this.target).target;
                    // Page 1 builds a new adapter over items, with mode 15, and attaches the
                    // layout manager. Later pages reuse the existing adapter. Either way
                    // pageNumber is then incremented by one.
                    if (listActivity2.pageNumber == 1) {
                        ArrayList arrayList = listActivity2.items;
                        List_Activity_MP listActivity3 = (List_Activity_MP) ((ScrapeCallback) this.target).target;
                        listActivity3.listAdapter = new MediaListAdapter(listActivity3, 15, arrayList);
                        List_Activity_MP listActivity4 = (List_Activity_MP) ((ScrapeCallback) this.target).target;
                        listActivity4.recyclerView.setLayoutManager(listActivity4.gridLayoutManager);
                        List_Activity_MP listActivity5 = (List_Activity_MP) ((ScrapeCallback) this.target).target;
                        listActivity5.recyclerView.setAdapter(listActivity5.listAdapter);
                    } else {
                        // The page counter here is separate from pageNumber. The extra items are
                        // appended only when page is not 1.
                        if (listActivity2.page != 1) {
                            listActivity2.listAdapter.addItems(listActivity2.extraItems);
                        }
                        List_Activity_MP listActivity6 = (List_Activity_MP) ((ScrapeCallback) this.target).target;
                        // loading becomes true once page reaches timeout. hasMore is cleared on
                        // every page after the first, whatever page is.
                        if (listActivity6.page >= listActivity6.timeout) {
                            listActivity6.loading = true;
                        }
                        listActivity6.hasMore = false;
                    }
                    ((List_Activity_MP) ((ScrapeCallback) this.target).target).pageNumber++;
                }
                return;
            }


            // The failure is only shown as a toast. No retry is offered and the list is left as it
            // was.
            case 16: {
                IOException e = (IOException) this.payload;

                System.out.println(e.getMessage());
                SearchActivity_MP activity = (SearchActivity_MP) ((ScrapeCallback) this.target).target;
                activity.animationView.setVisibility(View.GONE);
                Toast.makeText(activity, StringDecoder.decode(-6849741746093005628L), Toast.LENGTH_LONG).show();
                return;
            }
            case 17: {
                JSONArray jsonArray = (JSONArray) this.payload;
                // An empty page shows the empty text only when nothing has been collected so far.
                // A later empty page just stops loading and keeps the existing list.
                if (jsonArray == null || jsonArray.length() == 0) {
                    SearchActivity_MP activity = (SearchActivity_MP) ((ScrapeCallback) this.target).target;
                    activity.loading = true;
                    activity.animationView.setVisibility(View.GONE);
                    ((SearchActivity_MP) ((ScrapeCallback) this.target).target).progressBar.setVisibility(View.GONE);
                    ArrayList items = ((SearchActivity_MP) ((ScrapeCallback) this.target).target).items;
                    if (items.isEmpty()) {
                        SearchActivity_MP activityFinal = (SearchActivity_MP) ((ScrapeCallback) this.target).target;
                        activityFinal.emptyText.setText(activityFinal.getResources().getString(R.string.fav));
                        ((SearchActivity_MP) ((ScrapeCallback) this.target).target).emptyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    SearchActivity_MP activity0 = (SearchActivity_MP) ((ScrapeCallback) this.target).target;
                    activity0.animationView.setVisibility(View.GONE);
                    ((SearchActivity_MP) ((ScrapeCallback) this.target).target).progressBar.setVisibility(View.GONE);
                    SearchActivity_MP activity1 = (SearchActivity_MP) ((ScrapeCallback) this.target).target;

                    // On the first page with a non-empty array, items can still be empty. In that
                    // case the empty text is shown and no adapter is created.
                    if (activity1.pageIndex == 1) {
                        if (!activity1.items.isEmpty()) {
                            ArrayList list = ((SearchActivity_MP) ((ScrapeCallback) this.target).target).items;
                            SearchActivity_MP activity4 = (SearchActivity_MP) ((ScrapeCallback) this.target).target;
                            activity4.adapter = new MediaListAdapter(activity4, 15, list);
                            ((SearchActivity_MP) ((ScrapeCallback) this.target).target).animationView.setVisibility(View.GONE);
                            ((SearchActivity_MP) ((ScrapeCallback) this.target).target).emptyText.setVisibility(View.GONE);
                            SearchActivity_MP activity5 = (SearchActivity_MP) ((ScrapeCallback) this.target).target;
                            activity5.recyclerView.setLayoutManager(activity5.layoutManager);
                            SearchActivity_MP activity6 = (SearchActivity_MP) ((ScrapeCallback) this.target).target;
                            activity6.recyclerView.setAdapter(activity6.adapter);
                        } else {
                            SearchActivity_MP activity2 = (SearchActivity_MP) ((ScrapeCallback) this.target).target;
                            activity2.emptyText.setText(activity2.getResources().getString(R.string.fav));
                            ((SearchActivity_MP) ((ScrapeCallback) this.target).target).emptyText.setVisibility(View.VISIBLE);
                            ((SearchActivity_MP) ((ScrapeCallback) this.target).target).animationView.setVisibility(View.GONE);
                        }
                    } else {
                        // currentPage is checked here while pageIndex chose the branch. With
                        // pageIndex 2 and currentPage 1, nothing is appended.
                        if (activity1.currentPage != 1) {
                            SearchActivity_MP activity3 = (SearchActivity_MP) ((ScrapeCallback) this.target).target;
                            activity3.adapter.addItems(activity3.results);
                        }
                        SearchActivity_MP activity7 = (SearchActivity_MP) ((ScrapeCallback) this.target).target;
                        // loading is set once currentPage reaches timeout. hasMore is cleared
                        // regardless.
                        if (activity7.currentPage >= activity7.timeout) {
                            activity7.loading = true;
                        }
                        activity7.hasMore = false;
                    }
                    ((SearchActivity_MP) ((ScrapeCallback) this.target).target).pageIndex++;
                }
                return;
            }


            // Kinds 18 and 23 are identical. They show the error layout and bind retry to
            // NetworkRetryListener kind 1.
            case 18: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                AlbumFragment albumFragment = ((PageCallback) this.target).fragment;
                albumFragment.progressBar.setVisibility(View.GONE);
                AlbumFragment albumFragment2 = ((PageCallback) this.target).fragment;
                albumFragment2.errorLayout.setVisibility(View.VISIBLE);
                albumFragment2.retryButton.setOnClickListener(new NetworkRetryListener(albumFragment2, 1));
                return;
            }
            // Kinds 19 to 21 only hide the progress bar, leaving no error view or retry.
            case 19: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                AlbumFragment albumFragment = ((PageCallback) this.target).fragment;
                albumFragment.progressBar.setVisibility(View.GONE);
                return;
            }
            case 20: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                AlbumFragment albumFragment = ((PageCallback) this.target).fragment;
                albumFragment.progressBar.setVisibility(View.GONE);
                return;
            }
            case 21: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                AlbumFragment albumFragment = ((PageCallback) this.target).fragment;
                albumFragment.progressBar.setVisibility(View.GONE);
                return;
            }
            // Unlike the other album kinds, target here is the AlbumFragment itself, not a
            // PageCallback.
            case 22: {
                String str = (String) this.payload;
                if (str.contains(StringDecoder.decode(-6849754235857902396L))) {
                    AlbumFragment albumFragment = (AlbumFragment) this.target;
                    // When the marker matches, the retry button is hidden, so this state offers no
                    // way to reload.
                    albumFragment.errorLayout.setVisibility(View.VISIBLE);
                    albumFragment.errorText.setText(StringDecoder.decode(-6849754274512608060L));
                    albumFragment.progressBar.setVisibility(View.GONE);
                    albumFragment.errorImage.setImageResource(R.drawable.error_image);
                    albumFragment.retryButton.setVisibility(View.GONE);
                } else {
                    AlbumFragment albumFragment = (AlbumFragment) this.target;
                    int i = AlbumFragment.STATE;
                    // A detached fragment has no activity, so nothing further happens.
                    if (albumFragment.getActivity() == null) {
                        return;
                    }
                    AppConfig dataStore = ((MyApplication) albumFragment.getActivity().getApplication()).dataStore;
                    // If the application has no dataStore, nothing further happens and the
                    // progress bar stays as it was.
                    if (dataStore != null) {
                        AlbumFragment albumFragment2 = (AlbumFragment) this.target;
                        // All ten ad fields are copied before UiTask kind 7 is posted, so that
                        // task sees the complete set.
                        albumFragment2.baseUrl = dataStore.anime3rb;
                        albumFragment2.featuredPath = dataStore.pathseriesMp;
                        albumFragment2.newPath = dataStore.pathmovieMp;
                        albumFragment2.recentPath = dataStore.pathovaMp;
                        albumFragment2.randomPath = dataStore.pathonaMp;
                        albumFragment2.searchUrl = dataStore.pathsearchMp;
                        albumFragment2.host = dataStore.ipMp;
                        albumFragment2.port = dataStore.portMp;
                        albumFragment2.proxyHost = dataStore.usernameMp;
                        albumFragment2.proxyPort = dataStore.passwordMp;
                        // Logs adType after the copy, so it shows the value now held by the
                        // fragment.
                        Log.d(StringDecoder.decode(-6849758247357356860L), ((AlbumFragment) this.target).randomPath);
                        if (((AlbumFragment) this.target).getActivity() != null) {
                            AlbumFragment albumFragment3 = (AlbumFragment) this.target;
                            albumFragment3.getActivity().runOnUiThread(new BackgroundTask(albumFragment3, 7));
                        }
                    }
                }
                return;
            }
            case 23: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                AlbumFragment albumFragment = ((PageCallback) this.target).fragment;
                albumFragment.progressBar.setVisibility(View.GONE);
                AlbumFragment albumFragment2 = ((PageCallback) this.target).fragment;
                albumFragment2.errorLayout.setVisibility(View.VISIBLE);
                albumFragment2.retryButton.setOnClickListener(new NetworkRetryListener(albumFragment2, 1));
                return;
            }
            case 24: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                // A failed page only hides the pagination spinner. No error view or retry is
                // shown.
                ListFragmentSr listFragment = (ListFragmentSr) ((ScrapeCallback) this.target).target;
                listFragment.paginationProgress.setVisibility(View.GONE);
                return;
            }
            case 25: {
                JSONArray jsonArray = (JSONArray) this.payload;
                if (jsonArray == null || jsonArray.length() == 0) {
                    ListFragmentSr listFragment = (ListFragmentSr) ((ScrapeCallback) this.target).target;
                    listFragment.loading = true;
                    listFragment.progressAnimation.setVisibility(View.GONE);
                    ((ListFragmentSr) ((ScrapeCallback) this.target).target).paginationProgress.setVisibility(View.GONE);
                    ArrayList items = ((ListFragmentSr) ((ScrapeCallback) this.target).target).items;
                    if (items.isEmpty()) {
                        ListFragmentSr listFragment2 = (ListFragmentSr) ((ScrapeCallback) this.target).target;
                        // Fragment resources are read through q(), while the adapter below is
                        // built with the host activity from k().
                        listFragment2.emptyText.setText(listFragment2.getResources().getString(R.string.fav));
                        ((ListFragmentSr) ((ScrapeCallback) this.target).target).emptyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    ListFragmentSr listFragment = (ListFragmentSr) ((ScrapeCallback) this.target).target;
                    listFragment.progressAnimation.setVisibility(View.GONE);
                    ((ListFragmentSr) ((ScrapeCallback) this.target).target).paginationProgress.setVisibility(View.GONE);
                    ListFragmentSr listFragment2 = (ListFragmentSr) ((ScrapeCallback) this.target).target;
                    // pageIndex picks between creating a new adapter and appending. Like the
                    // activity versions, it is incremented after either branch.
                    if (listFragment2.pageIndex == 1) {
                        ArrayList arrayList = listFragment2.items;

                        if (arrayList.isEmpty()) {
                            ListFragmentSr listFragment3 = (ListFragmentSr) ((ScrapeCallback) this.target).target;
                            listFragment3.emptyText.setText(listFragment3.getResources().getString(R.string.fav));
                            ((ListFragmentSr) ((ScrapeCallback) this.target).target).emptyText.setVisibility(View.VISIBLE);
                            ((ListFragmentSr) ((ScrapeCallback) this.target).target).paginationProgress.setVisibility(View.GONE);
                        } else {
                            ArrayList list = arrayList;
                            ListFragmentSr listFragment5 = (ListFragmentSr) ((ScrapeCallback) this.target).target;
                            androidx.fragment.app.FragmentActivity activity = listFragment5.getActivity();
                            listFragment5.adapter = new MediaListAdapter(activity, 15, list);
                            ((ListFragmentSr) ((ScrapeCallback) this.target).target).paginationProgress.setVisibility(View.GONE);
                            ((ListFragmentSr) ((ScrapeCallback) this.target).target).emptyText.setVisibility(View.GONE);
                            ListFragmentSr listFragment7 = (ListFragmentSr) ((ScrapeCallback) this.target).target;
                            listFragment7.recyclerView.setLayoutManager(listFragment7.layoutManager);
                            ListFragmentSr listFragment8 = (ListFragmentSr) ((ScrapeCallback) this.target).target;
                            listFragment8.recyclerView.setAdapter(listFragment8.adapter);
                        }
                    } else {
                        // The append depends on currentPage, not pageIndex. loading is set once
                        // currentPage reaches timeout, and hasMore is always cleared.
                        if (listFragment2.currentPage != 1) {
                            ListFragmentSr listFragment4 = (ListFragmentSr) ((ScrapeCallback) this.target).target;
                            listFragment4.adapter.addItems(listFragment4.results);
                        }
                        ListFragmentSr listFragment9 = (ListFragmentSr) ((ScrapeCallback) this.target).target;
                        if (listFragment9.currentPage >= listFragment9.timeout) {
                            listFragment9.loading = true;
                        }
                        listFragment9.hasMore = false;
                    }
                    ((ListFragmentSr) ((ScrapeCallback) this.target).target).pageIndex++;
                }
                return;
            }
            // This is the second info screen's form of kind 12. It reaches the activity through
            // ScrapeCallback and retries with ServerMenuListener kind 2.
            case 26: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                Info_Activity_PM info_activity = (Info_Activity_PM) ((ScrapeCallback) this.target).target;
                info_activity.homeLayout.setVisibility(View.VISIBLE);
                info_activity.progressBar_info.setVisibility(View.GONE);
                info_activity.retryButton_info.setOnClickListener(new ServerMenuListener(info_activity, 2));
                return;
            }
            // Mirrors kind 13 for the second info screen. The target is the activity itself, and
            // the other path posts UiTask kind 11.
            case 27: {
                String str = (String) this.payload;

                if (str.contains(StringDecoder.decode(-6849773022044855100L))) {
                    Info_Activity_PM info_activity = (Info_Activity_PM) this.target;
                    info_activity.setContentView(R.layout.error_info);
                } else {
                    Info_Activity_PM infoActivity = (Info_Activity_PM) this.target;
                    infoActivity.runOnUiThread(new BackgroundTask(this, 11));
                }
                return;
            }
            // Mirrors kind 14 for the second list screen, except that retry uses RunnableWrapper
            // kind 7.
            case 28: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                List_Activity_PM listActivity = (List_Activity_PM) ((ScrapeCallback) this.target).target;
                listActivity.progressBar.setVisibility(View.GONE);
                ((List_Activity_PM) ((ScrapeCallback) this.target).target).progressAnimation.setVisibility(View.GONE);
                List_Activity_PM listActivity1 = (List_Activity_PM) ((ScrapeCallback) this.target).target;
                listActivity1.checkLayout.setVisibility(View.VISIBLE);
                listActivity1.retryButton.setOnClickListener(new RunnableWrapper(listActivity1, 7));
                return;
            }
            // Besides any unlisted kind, this handles the second search screen's failure by hiding
            // the spinner and showing a toast.
            default: {
                IOException e = (IOException) this.payload;
                System.out.println(e.getMessage());
                SearchActivity_PM activity = (SearchActivity_PM) ((ScrapeCallback) this.target).target;
                activity.animationView.setVisibility(View.GONE);
                Toast.makeText((SearchActivity_PM) ((ScrapeCallback) this.target).target, StringDecoder.decode(-6849778425113713468L), Toast.LENGTH_LONG).show();
                return;
            }
        }

    }
}
