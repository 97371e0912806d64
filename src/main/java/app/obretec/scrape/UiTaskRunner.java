/*
 * Runs one of twenty-nine numbered jobs, 0 to 28, on whatever thread calls run(), plus a fallback
 * for every other id. Most jobs are UI updates on search, list, server and detail screens, and a
 * few start network calls. The integer taskId chooses the branch, and each branch casts target to
 * the one type that branch expects. Cases 7 and 20 start several OkHttp calls against a fragment's
 * base URL and paths. Cases 8 to 11 and 21 to 24 take callbacks holding that same fragment and
 * bind the fragment's lists to its pager and recyclers. All shared state lives in public fields of
 * the target objects: item lists, adapters, views and URL parts. Case 15 fills an activity's
 * fields from app config and then posts case 14, which reads them.
 */
package app.obretec.scrape;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.app.cimacloud.Server_SV.Activity.SearchActivity_SV;
import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.app.cimacloud.Server_YO.Activity.Info_Activity_YO;
import com.app.cimacloud.Server_YO.Activity.List_Activity_YO;
import com.app.cimacloud.Server_YO.Activity.SearchActivity_YO;
import com.app.cimacloud.Server_YO.Activity.Server_Activity_YO;
import com.bumptech.glide.o_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.ads.AppConfig;
import app.adapter.HomePagerAdapter;
import app.adapter.MediaListAdapter;
import app.adapter2.AnimeAdapter;
import app.data.ServerCallback;
import app.parse.ScrapeCallback;
import app.server.ui.CategoryClickListener;
import app.server.ui.InfoFragment;
import app.server.ui.InfoView;
import app.server.ui.ServerResponseCallback;
import app.server.ui2.ListNavigationClickListener;
import app.server.ui2.ResponseCallback;
import app.server.ui2.ServerDetailView;
import app.server.ui2.ServerListFragment;
import obretec.listeners.FailureNotifier;
import obretec.listeners.ListResponseCallback;
import dispatch.Dispatcher;
import dispatch.QueueItem;
import jobs.Job;
import helpers.HttpHelper;
import androidx.viewpager.widget.PagerAdapter;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import strings.StringDecoder;

/**
 * Each instance is a one-shot pairing of a target and a job id. It can be passed to runOnUiThread,
 * as case 15 does, or handed to click listeners, as cases 7 and 20 do.
 */
public final class UiTaskRunner implements Runnable {

    /**
     * Fixed at construction and never changed; it alone decides which branch of run() executes and
     * therefore what type target must be.
     */
    public final int taskId;
    /**
     * Its runtime type must match what the branch for taskId casts to, for example InfoFragment
     * for 7 or Dispatcher for 28; a mismatch throws ClassCastException when run() executes, not
     * when the runner is built.
     */
    public final Object target;

    /**
     * The target comes first and the id second, the reverse of how the fields are declared;
     * nothing is validated here, so a bad pair is only detected when run() casts.
     */
    public UiTaskRunner(Object target, int i) {
        this.taskId = i;
        this.target = target;
    }

    /**
     * Reached only from the default branch, so the target must be a Job for any id outside 0 to
     * 28, including negative ids.
     */
    private void invokeTarget() {
        ((Job) this.target).execute();
    }

    /**
     * There is no locking, so all state is touched on the calling thread; the branches that change
     * views must run on the main thread, while case 28 blocks until interrupted and would freeze
     * whichever thread runs it.
     */
    @Override
    public final void run() {
        // Each branch returns directly, and case 28 returns only after an interruption, so no case
        // falls through into the next.
        switch (this.taskId) {
            case 0: {
                // The search screen is reached through the callback's target field rather than
                // directly; the callback itself is only used to find the activity.
                ScrapeCallback searchCallback = (ScrapeCallback) this.target;
                SearchActivity_SV searchActivity_SV = (SearchActivity_SV) searchCallback.target;
                // The flag is set to true once the results arrive, the same way case 13 does it on
                // InfoView.
                searchActivity_SV.loading = true;
                // Both the progress bar and the animation view are hidden whether or not any
                // results arrived.
                searchActivity_SV.progressBar.setVisibility(View.GONE);
                ((SearchActivity_SV) searchCallback.target).animationView.setVisibility(View.GONE);
                // The empty-state text is shown only when there are no results; when results
                // exist, this case leaves the list untouched and only hides the progress and loading
                // views.
                if (((SearchActivity_SV) searchCallback.target).searchItems.isEmpty()) {
                    ((SearchActivity_SV) searchCallback.target).emptyText.setText(((SearchActivity_SV) searchCallback.target).getResources().getString(R.string.fav));
                    ((SearchActivity_SV) searchCallback.target).emptyText.setVisibility(View.VISIBLE);
                }
                return;
            }

            // Cases 1 and 4 do the same thing: they hide the progress bar of the activity held by
            // a ServerLoadCallback and touch nothing else.
            case 1:
                ((ServerLoadCallback) this.target).activity.progressBar.setVisibility(View.GONE);
                return;

            case 2:
                // Only writes a debug log entry whose tag and message come from StringDecoder; no
                // view or field changes.
                Log.d(StringDecoder.decode(-6849970066554460988L), StringDecoder.decode(-6849970118094068540L));
                return;

            // Same effect as case 1, but reached through a PageLoadCallback's activity.
            case 3:
                ((PageLoadCallback) this.target).activity.progressBar.setVisibility(View.GONE);
                return;

            case 4: {
                ServerLoadCallback loadCallback = (ServerLoadCallback) this.target;
                loadCallback.activity.progressBar.setVisibility(View.GONE);
                return;
            }

            case 5: {
                // The field c of the target is cast to Server_Activity_SV, so that field must hold
                // that activity whenever this id is used.
                Object server_activity_sv = ((l_2) this.target).c;
                ((Server_Activity_SV) server_activity_sv).progressBar.setVisibility(View.GONE);
                return;
            }

            case 6: {
                ServerLoadCallback loadCallback = (ServerLoadCallback) this.target;
                // All the work happens in the static helper on Server_Activity_SV; this branch
                // only unwraps the activity from the callback.
                Server_Activity_SV.showLoading(loadCallback.activity);
                return;
            }

            case 7: {
                // Sends three requests at the same moment. Responses arrive in any order, so no
                // callback may assume the others have finished.
                InfoFragment infoFragment = (InfoFragment) this.target;
                int requestCode = InfoFragment.REQUEST_CODE;
                TimeUnit unit = TimeUnit.SECONDS;
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Each of the three calls builds its own client with 30-second connect and read
                // timeouts and redirects turned off, so a 3xx reply reaches the callback as it is
                // instead of being followed.
                builder.connectTimeout(30L, unit);
                builder.readTimeout(30L, unit);
                builder.followRedirects(false);
                builder.followSslRedirects(false);
                OkHttpClient client = builder.build();
                Random rand = new Random();
                // nextInt(3) yields only 0, 1 or 2, so the default arm below never runs. If the
                // value is 1, pathB is requested twice, once tagged 0 and once tagged 2.
                int rand_int = rand.nextInt(3);
                Request req;
                switch (rand_int) {
                    case 0:
                        req = HttpHelper.buildRequest(infoFragment.baseUrl + infoFragment.pathA);
                        break;
                    case 1:
                        req = HttpHelper.buildRequest(infoFragment.baseUrl + infoFragment.pathB);
                        break;
                    case 2:
                        req = HttpHelper.buildRequest(infoFragment.baseUrl + infoFragment.pathC);
                        break;
                    default:
                        req = HttpHelper.buildRequest(infoFragment.baseUrl + infoFragment.pathA);
                        break;
                }
                // A fresh one-element array is made for each call, so a count kept in it by one
                // callback is never seen by another.
                int[] counter = new int[]{0};
                // The last constructor argument tells the callback which request this is: 0 for
                // the random path, 2 for pathB and 3 for pathC. Case 8 later sends the call tagged
                // 1.
                client.newCall(req).enqueue(new ServerResponseCallback(infoFragment, counter, client, req, 0));
                builder = new OkHttpClient.Builder();
                builder.connectTimeout(30L, unit);
                builder.readTimeout(30L, unit);
                builder.followRedirects(false);
                builder.followSslRedirects(false);
                client = builder.build();
                req = HttpHelper.buildRequest(infoFragment.baseUrl + infoFragment.pathB);
                counter = new int[]{0};
                client.newCall(req).enqueue(new ServerResponseCallback(infoFragment, counter, client, req, 2));
                builder = new OkHttpClient.Builder();
                builder.connectTimeout(30L, unit);
                builder.readTimeout(30L, unit);
                builder.followRedirects(false);
                builder.followSslRedirects(false);
                client = builder.build();
                req = HttpHelper.buildRequest(infoFragment.baseUrl + infoFragment.pathC);
                counter = new int[]{0};
                client.newCall(req).enqueue(new ServerResponseCallback(infoFragment, counter, client, req, 3));
                // Buttons & Labels
                infoFragment.buttonThree.setText(StringDecoder.decode(-6848874197058951996L));
                // The texts come from StringDecoder, and this branch sets them before any response
                // has arrived.
                infoFragment.labelSix.setText(StringDecoder.decode(-6848874222828755772L));
                // All four listeners hold this same runner, so they reach the same InfoFragment
                // through target; each gets its own index from 0 to 3.
                infoFragment.buttonOne.setOnClickListener(new CategoryClickListener(this, 0));
                infoFragment.buttonTwo.setOnClickListener(new CategoryClickListener(this, 1));
                infoFragment.buttonThree.setOnClickListener(new CategoryClickListener(this, 2));
                infoFragment.buttonFour.setOnClickListener(new CategoryClickListener(this, 3));
                return;
            }

            case 8: {
                ServerResponseCallback wrapper = (ServerResponseCallback) this.target;
                // Skips everything, including the follow-up request, when the fragment is no
                // longer attached to an activity, since getContext() and the views would then be
                // unusable.
                if (wrapper.fragment.getActivity() != null) {
                    InfoFragment fragment = wrapper.fragment;
                    Context ctx = fragment.getContext();
                    ArrayList data = fragment.pagerItems;
                    // The pager adapter is built with type 13 over pagerItems, and this branch
                    // fills the pager before any of the three lists.
                    PagerAdapter adapter = new HomePagerAdapter(ctx, 13, data);
                    fragment.viewPager.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    TimeUnit unit = TimeUnit.SECONDS;
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.connectTimeout(30L, unit);
                    builder.readTimeout(30L, unit);
                    builder.followRedirects(false);
                    builder.followSslRedirects(false);
                    OkHttpClient client = builder.build();
                    // The only call tagged 1 is sent here, and only after the pager has been bound
                    // and while the fragment is attached. It always targets pathA, whatever path
                    // case 7 picked at random.
                    Request request = HttpHelper.buildRequest(fragment.baseUrl + fragment.pathA);
                    int[] tag = new int[]{0};
                    client.newCall(request).enqueue(new ServerResponseCallback(fragment, tag, client, request, 1));
                }
                return;
            }

            case 9: {
                ServerResponseCallback cbOne = (ServerResponseCallback) this.target;
                // Unlike case 8 there is no attachment check, so this assumes the fragment still
                // has a context.
                ArrayList itemsOne = cbOne.fragment.itemsOne;
                Context ctxOne = cbOne.fragment.getContext();
                // A new adapter of type 28 replaces any earlier one each time this runs; the list
                // itself is shared with the fragment, so later changes to itemsOne need another
                // notify.
                cbOne.fragment.adapterOne = new MediaListAdapter(ctxOne, 28, itemsOne);
                RecyclerView recOne = cbOne.fragment.recyclerOne;
                MediaListAdapter adapOne = cbOne.fragment.adapterOne;
                recOne.setAdapter(adapOne);
                cbOne.fragment.recyclerOne
                        .setLayoutManager(new LinearLayoutManager(cbOne.fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
                cbOne.fragment.adapterOne.notifyDataSetChanged();
                cbOne.fragment.recyclerOne.setHasFixedSize(true);
                // Visibility for the whole screen depends on itemsOne alone. For example, if
                // itemsOne is empty, the pager and all three recyclers are hidden even when
                // itemsTwo or itemsThree hold data, because cases 10 and 11 never change
                // visibility.
                if (!cbOne.fragment.itemsOne.isEmpty()) {
                    cbOne.fragment.viewPager.setVisibility(View.VISIBLE);
                    cbOne.fragment.recyclerOne.setVisibility(View.VISIBLE);
                    cbOne.fragment.recyclerTwo.setVisibility(View.VISIBLE);
                    cbOne.fragment.recyclerThree.setVisibility(View.VISIBLE);
                    // The four titles are hidden in both branches, so neither outcome ever shows
                    // them.
                    cbOne.fragment.titleThree.setVisibility(View.GONE);
                    cbOne.fragment.titleOne.setVisibility(View.GONE);
                    cbOne.fragment.titleTwo.setVisibility(View.GONE);
                    cbOne.fragment.titleFour.setVisibility(View.GONE);
                    cbOne.fragment.labelOne.setVisibility(View.VISIBLE);
                    cbOne.fragment.labelTwo.setVisibility(View.VISIBLE);
                    cbOne.fragment.labelThree.setVisibility(View.VISIBLE);
                    cbOne.fragment.labelFour.setVisibility(View.VISIBLE);
                    cbOne.fragment.labelFive.setVisibility(View.VISIBLE);
                    cbOne.fragment.labelSix.setVisibility(View.VISIBLE);
                    cbOne.fragment.labelSeven.setVisibility(View.VISIBLE);
                    // Both footers are hidden when results exist; the empty branch below hides
                    // only footerTwo, so footerOne keeps whatever visibility it had.
                    cbOne.fragment.footerOne.setVisibility(View.GONE);
                    cbOne.fragment.footerTwo.setVisibility(View.GONE);
                } else {
                    // Collapses the pager and every list and label, leaving the screen with no
                    // content views visible.
                    cbOne.fragment.viewPager.setVisibility(View.GONE);
                    cbOne.fragment.recyclerOne.setVisibility(View.GONE);
                    cbOne.fragment.recyclerTwo.setVisibility(View.GONE);
                    cbOne.fragment.recyclerThree.setVisibility(View.GONE);
                    cbOne.fragment.titleThree.setVisibility(View.GONE);
                    cbOne.fragment.titleOne.setVisibility(View.GONE);
                    cbOne.fragment.titleTwo.setVisibility(View.GONE);
                    cbOne.fragment.titleFour.setVisibility(View.GONE);
                    cbOne.fragment.labelOne.setVisibility(View.GONE);
                    cbOne.fragment.labelTwo.setVisibility(View.GONE);
                    cbOne.fragment.labelThree.setVisibility(View.GONE);
                    cbOne.fragment.labelFour.setVisibility(View.GONE);
                    cbOne.fragment.labelFive.setVisibility(View.GONE);
                    cbOne.fragment.labelSix.setVisibility(View.GONE);
                    cbOne.fragment.labelSeven.setVisibility(View.GONE);
                    cbOne.fragment.footerTwo.setVisibility(View.GONE);
                }
                return;
            }

            case 10: {
                ServerResponseCallback cbTwo = (ServerResponseCallback) this.target;
                // Binds itemsTwo into recyclerTwo the same way case 9 binds recyclerOne, but
                // leaves visibility to case 9.
                InfoFragment fragTwo = cbTwo.fragment;
                ArrayList itemsTwo = fragTwo.itemsTwo;
                Context hostContextB = fragTwo.getContext();
                fragTwo.adapterTwo = new MediaListAdapter(hostContextB, 28, itemsTwo);
                RecyclerView recyclerTwo = cbTwo.fragment.recyclerTwo;
                MediaListAdapter adapterTwo = cbTwo.fragment.adapterTwo;
                recyclerTwo.setAdapter(adapterTwo);
                RecyclerView recyclerTwoB = cbTwo.fragment.recyclerTwo;
                Context hostContext3 = cbTwo.fragment.getContext();
                // The literal 0 is LinearLayoutManager.HORIZONTAL, the same orientation cases 9
                // and 11 name explicitly.
                recyclerTwoB.setLayoutManager(new LinearLayoutManager(hostContext3, 0, false));
                cbTwo.fragment.adapterTwo.notifyDataSetChanged();
                cbTwo.fragment.recyclerTwo.setHasFixedSize(true);
                return;
            }

            case 11: {
                ServerResponseCallback cbThree = (ServerResponseCallback) this.target;
                // Binds itemsThree into recyclerThree with adapter type 28; like case 10, it does
                // not check attachment or change visibility.
                ArrayList itemsThree = cbThree.fragment.itemsThree;
                Context ctxThree = cbThree.fragment.getContext();
                cbThree.fragment.adapterThree = new MediaListAdapter(ctxThree, 28, itemsThree);
                RecyclerView recThree = cbThree.fragment.recyclerThree;
                MediaListAdapter adapThree = cbThree.fragment.adapterThree;
                recThree.setAdapter(adapThree);
                cbThree.fragment.recyclerThree
                        .setLayoutManager(new LinearLayoutManager(cbThree.fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
                cbThree.fragment.adapterThree.notifyDataSetChanged();
                cbThree.fragment.recyclerThree.setHasFixedSize(true);
                return;
            }

            case 12: {
                InfoView infoView = (InfoView) this.target;
                // All the work happens in the static helper on InfoView; this branch only passes
                // the view in.
                InfoView.loadItems(infoView);
                return;
            }

            case 13: {
                ScrapeCallback callback = (ScrapeCallback) this.target;
                // The InfoView is the callback's target, so the callback must have been created
                // with an InfoView for this id.
                InfoView infoView13 = (InfoView) callback.target;
                infoView13.loading = true;
                infoView13.progressBar.setVisibility(View.GONE);
                InfoView infoView13b = (InfoView) callback.target;
                infoView13b.progressBar.setVisibility(View.GONE);

                // With results, nothing beyond hiding the progress bar happens here. With no
                // results, the error text shows the R.string.fav string.
                if (infoView13b.items.isEmpty()) {
                    infoView13b.errorText.setText(infoView13b.getResources().getString(R.string.fav));
                    infoView13b.errorText.setVisibility(View.VISIBLE);
                }
                return;
            }

            case 14: {
                Info_Activity_YO infoActivity = (Info_Activity_YO) this.target;
                // The intent extra key comes from StringDecoder, and the extra becomes the last
                // part of the URL.
                String extra = infoActivity.getIntent().getStringExtra(StringDecoder.decode(-6848888387630897980L));

                // Build URL with 3 string parts
                String url1 = HttpHelper.concat(
                        new StringBuilder().append(infoActivity.apiBase),
                        infoActivity.movieSlug,
                        extra
                );

                // Unlike cases 7, 20 and 25, this uses a default client, so OkHttp's default
                // timeouts and redirect following apply.
                OkHttpClient client = new OkHttpClient();
                Request.Builder builder = HttpHelper.requestBuilder(url1);

                // Add headers
                String keyHeader = StringDecoder.decode(-6848888430580570940L);
                String secondHeader = StringDecoder.decode(-6848888464940309308L);
                // Both headers, whose names come from StringDecoder, carry the same movieCode
                // value, which case 15 copies from config before posting this case.
                builder.addHeader(keyHeader, infoActivity.movieCode);
                builder.addHeader(secondHeader, infoActivity.movieCode);

                Request request = builder.build();

                int[] tag = new int[]{0};
                // Tagged 27 so the shared ScrapeCallback can tell this response from the 29 sent
                // by case 25.
                client.newCall(request).enqueue(new ScrapeCallback(infoActivity, tag, client, request, 27));
                return;
            }

            case 15: {
                FailureNotifier notifier = (FailureNotifier) this.target;
                // The notifier's activity field must hold an Info_Activity_YO; the app config is
                // reached through its Application, which must be MyApplication.
                Info_Activity_YO activity = (Info_Activity_YO) notifier.activity;
                MyApplication app = (MyApplication) activity.getApplication();
                AppConfig config = app.dataStore;

                // With no config loaded, nothing is copied and case 14 is never posted, so no
                // request is made.
                if (config != null) {
                    // These four assignments must come before case 14 is posted, because that case
                    // reads apiBase, movieSlug and movieCode when it builds the URL and headers;
                    // movieKey is set here but case 14 does not read it.
                    activity.apiBase = config.weyak;
                    activity.movieSlug = config.infoepspathYo;
                    activity.movieCode = config.refererWeyak;
                    activity.movieKey = config.codecartoonYo;

                    Log.d(StringDecoder.decode(-6848888336091290428L), activity.apiBase);
                    // Posted on the UI thread rather than run inline, so case 14 runs on a later
                    // pass of the main loop.
                    activity.runOnUiThread(new UiTaskRunner(activity, 14));
                }
                return;
            }

            case 16: {
                ListResponseCallback listCb = (ListResponseCallback) this.target;
                // Reverses the list in place before binding. For example [a, b, c] becomes [c, b,
                // a], and because reversing twice restores the order, running this case twice on
                // the same list shows the original order.
                Collections.reverse(listCb.listActivity.items);

                List_Activity_YO activity = listCb.listActivity;

                activity.progressBar.setVisibility(View.GONE);
                activity.progressAnim.setVisibility(View.GONE);
                ArrayList itemList = activity.items;

                // Adapter type 1 over the reversed list with the activity's grid layout manager; a
                // new adapter replaces the previous one each time.
                activity.adapter = new AnimeAdapter(activity, 1, itemList);
                activity.recyclerView.setLayoutManager(activity.gridLayoutManager);

                RecyclerView rv = activity.recyclerView;
                AnimeAdapter adapter = activity.adapter;
                rv.setAdapter(adapter);
                return;
            }

            case 17: {
                // Cases 16 and 17 do the same work: reverse the items, hide both progress views
                // and bind a type-1 grid adapter.
                ListResponseCallback listCallback = (ListResponseCallback) this.target;
                Collections.reverse(listCallback.listActivity.items);

                List_Activity_YO activityObj = listCallback.listActivity;
                activityObj.progressBar.setVisibility(View.GONE);
                activityObj.progressAnim.setVisibility(View.GONE);

                ArrayList itemsList = activityObj.items;
                activityObj.adapter = new AnimeAdapter(activityObj, 1, itemsList);

                activityObj.recyclerView.setLayoutManager(activityObj.gridLayoutManager);

                RecyclerView recView = activityObj.recyclerView;
                AnimeAdapter adapterObj = activityObj.adapter;
                recView.setAdapter(adapterObj);
                return;
            }

            case 18: {
                ScrapeCallback searchCallback = (ScrapeCallback) this.target;
                SearchActivity_YO activityy = (SearchActivity_YO) searchCallback.target;
                activityy.animationView.setVisibility(View.GONE);

                SearchActivity_YO searchActivity = (SearchActivity_YO) searchCallback.target;
                searchActivity.progressBar.setVisibility(View.GONE);

                // Results are shown in a grid with a type-1 adapter and the message text is
                // hidden; with no results, the message shows R.string.fav and the list is left as
                // it was.
                if (!searchActivity.searchResults.isEmpty()) {
                    searchActivity.searchAdapter = new AnimeAdapter(
                            searchActivity,
                            1,
                            searchActivity.searchResults
                    );

                    searchActivity.animationView.setVisibility(View.GONE);
                    searchActivity.text_oprea.setVisibility(View.GONE);

                    searchActivity.recyclerView.setLayoutManager(searchActivity.gridLayoutManager);
                    searchActivity.recyclerView.setAdapter(searchActivity.searchAdapter);

                } else {
                    searchActivity.text_oprea.setText(searchActivity.getResources().getString(R.string.fav));
                    searchActivity.text_oprea.setVisibility(View.VISIBLE);
                    searchActivity.animationView.setVisibility(View.GONE);
                }
                return;
            }

            case 19: {
                ServerCallback serverCallback = (ServerCallback) this.target;
                Server_Activity_YO activity12 = (Server_Activity_YO) serverCallback.owner;

                // When videos exist, only the empty text is hidden and loadingView keeps its
                // current visibility; it is hidden only in the empty case.
                if (!activity12.videoItems.isEmpty()) {
                    // If videos exist, hide empty text
                    activity12.emptyText.setVisibility(View.GONE);
                } else {
                    // If no videos, show empty state UI
                    Server_Activity_YO activity12b = (Server_Activity_YO) serverCallback.owner;
                    activity12b.loadingView.setVisibility(View.GONE);
                    activity12b.emptyText.setVisibility(View.VISIBLE);
                }
                return;
            }

            case 20: {
                ServerListFragment fragment = (ServerListFragment) this.target;
                // Sends three requests at once, like case 7, but every request carries two
                // headers, with names from StringDecoder, both set to fragment.token.
                int requestCode = ServerListFragment.REQUEST_CODE;
                TimeUnit unit = TimeUnit.SECONDS;

                // -------- First client --------
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(30L, unit);
                builder.readTimeout(30L, unit);
                builder.followRedirects(false);
                builder.followSslRedirects(false);
                OkHttpClient client = builder.build();

                Random random = new Random();
                // nextInt(2) yields only 0 or 1, so the default arm never runs. pathA is never
                // chosen here, and a value of 1 makes pathC be requested twice, tagged 0 and 2.
                int index = random.nextInt(2);  // pick one of 2 options (0 or 1)

                Request.Builder requestBuilder;
                switch (index) {
                    case 0:
                        requestBuilder = HttpHelper.requestBuilder(fragment.baseUrl + fragment.pathB);
                        break;
                    case 1:
                        requestBuilder = HttpHelper.requestBuilder(fragment.baseUrl + fragment.pathC);
                        break;
                    default:
                        requestBuilder = HttpHelper.requestBuilder(fragment.baseUrl + fragment.pathB);
                        break;
                }
                requestBuilder.addHeader(StringDecoder.decode(-6848899198063582012L), fragment.token);
                requestBuilder.addHeader(StringDecoder.decode(-6848899232423320380L), fragment.token);
                Request request = requestBuilder.build();
                // Tags 0, 2 and 3 are used here; the call tagged 1 is sent later by case 21 after
                // the pager is bound.
                client.newCall(request).enqueue(new ResponseCallback(fragment, new int[]{0}, client, request, 0));

                OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
                builder2.connectTimeout(30L, unit);
                builder2.readTimeout(30L, unit);
                builder2.followRedirects(false);
                builder2.followSslRedirects(false);
                OkHttpClient client1 = builder2.build();

                Request.Builder requestBuilder1 = HttpHelper.requestBuilder(fragment.baseUrl + fragment.pathC);
                requestBuilder1.addHeader(StringDecoder.decode(-6848899326912600892L), fragment.token);
                requestBuilder1.addHeader(StringDecoder.decode(-6848899361272339260L), fragment.token);
                Request request1 = requestBuilder1.build();
                // Each request gets its own client and its own one-element counter array, so the
                // callbacks share nothing but the fragment.
                client1.newCall(request1).enqueue(new ResponseCallback(fragment, new int[]{0}, client1, request1, 2));

                OkHttpClient.Builder builder3 = new OkHttpClient.Builder();
                builder3.connectTimeout(30L, unit);
                builder3.readTimeout(30L, unit);
                builder3.followRedirects(false);
                builder3.followSslRedirects(false);
                OkHttpClient client2 = builder3.build();

                // The third request is the only one in this class that uses pathD.
                Request.Builder requestBuilder2 = HttpHelper.requestBuilder(fragment.baseUrl + fragment.pathD);
                requestBuilder2.addHeader(StringDecoder.decode(-6848899391337110332L), fragment.token);
                requestBuilder2.addHeader(StringDecoder.decode(-6848899425696848700L), fragment.token);
                Request request2 = requestBuilder2.build();
                client2.newCall(request2).enqueue(new ResponseCallback(fragment, new int[]{0}, client2, request2, 3));

                // The label comes from StringDecoder; the four listeners below share this runner
                // and get indexes 0 to 3, as in case 7.
                fragment.buttonThree.setText(StringDecoder.decode(-6848896187291507516L));
                fragment.buttonOne.setOnClickListener(new ListNavigationClickListener(this, 0));
                fragment.buttonTwo.setOnClickListener(new ListNavigationClickListener(this, 1));
                fragment.buttonThree.setOnClickListener(new ListNavigationClickListener(this, 2));
                fragment.buttonFour.setOnClickListener(new ListNavigationClickListener(this, 3));
                return;
            }

            case 21: {
                ResponseCallback wrapper_1 = (ResponseCallback) this.target;

                // Only proceed if activity is still valid
                if (wrapper_1.fragment.getActivity() != null) {
                    ServerListFragment fragment_1 = wrapper_1.fragment;
                    Context ctx_1 = fragment_1.getContext();
                    // firstItems feeds the pager; the three recyclers are filled by cases 22 to 24
                    // from secondItems, thirdItems and categoryItems.
                    ArrayList data_1 = fragment_1.firstItems;

                    // Create and set pager adapter with type = 14
                    PagerAdapter pagerAdapter = new HomePagerAdapter(ctx_1, 14, data_1);
                    fragment_1.viewPager.setAdapter(pagerAdapter);
                    pagerAdapter.notifyDataSetChanged();

                    // Build request
                    TimeUnit unit = TimeUnit.SECONDS;
                    OkHttpClient.Builder builder_1 = new OkHttpClient.Builder();
                    builder_1.connectTimeout(30L, unit);
                    builder_1.readTimeout(30L, unit);
                    builder_1.followRedirects(false);
                    builder_1.followSslRedirects(false);
                    OkHttpClient client_1 = builder_1.build();

                    // Always pathB, with the same pair of token headers as case 20, and tagged 1
                    // so the callback can tell it apart from the three calls case 20 sent.
                    Request.Builder requestBuilder_1 = HttpHelper.requestBuilder(
                            fragment_1.baseUrl + fragment_1.pathB
                    );
                    requestBuilder_1.addHeader(StringDecoder.decode(-6848899262488091452L), fragment_1.token);
                    requestBuilder_1.addHeader(StringDecoder.decode(-6848899296847829820L), fragment_1.token);
                    Request request_1 = requestBuilder_1.build();

                    client_1.newCall(request_1).enqueue(new ResponseCallback(fragment_1, new int[]{0}, client_1, request_1, 1));
                }
                return;
            }

            case 22: {
                ResponseCallback cb = (ResponseCallback) this.target;

                ArrayList items = cb.fragment.secondItems;
                Context hostContext = cb.fragment.getContext();
                // Adapter type 0 over secondItems goes into recyclerOne, so this list is shown
                // first even though it is the fragment's second list.
                cb.fragment.adapterOne = new AnimeAdapter(hostContext, 0, items);
                cb.fragment.recyclerOne.setAdapter(cb.fragment.adapterOne);

                RecyclerView rv = cb.fragment.recyclerOne;
                Context hostContext_1 = cb.fragment.getContext();
                rv.setLayoutManager(new LinearLayoutManager(hostContext_1, LinearLayoutManager.HORIZONTAL, false));

                cb.fragment.adapterOne.notifyDataSetChanged();
                cb.fragment.recyclerOne.setHasFixedSize(true);
                // Visibility logic
                if (!cb.fragment.secondItems.isEmpty()) {
                    cb.fragment.viewPager.setVisibility(View.VISIBLE);
                    cb.fragment.recyclerOne.setVisibility(View.VISIBLE);
                    cb.fragment.recyclerTwo.setVisibility(View.VISIBLE);
                    cb.fragment.recyclerThree.setVisibility(View.VISIBLE);

                    cb.fragment.titleThree.setVisibility(View.GONE);
                    cb.fragment.titleOne.setVisibility(View.GONE);
                    cb.fragment.titleTwo.setVisibility(View.GONE);
                    cb.fragment.titleFour.setVisibility(View.GONE);

                    cb.fragment.labelOne.setVisibility(View.VISIBLE);
                    cb.fragment.labelTwo.setVisibility(View.VISIBLE);
                    cb.fragment.labelThree.setVisibility(View.VISIBLE);
                    cb.fragment.labelFour.setVisibility(View.VISIBLE);
                    cb.fragment.labelFive.setVisibility(View.VISIBLE);
                    cb.fragment.labelSix.setVisibility(View.VISIBLE);
                    cb.fragment.labelSeven.setVisibility(View.VISIBLE);

                    // footerOne is hidden only in this branch; the empty branch leaves it
                    // unchanged.
                    cb.fragment.footerOne.setVisibility(View.GONE);
                    cb.fragment.footerTwo.setVisibility(View.GONE);

                } else {
                    cb.fragment.viewPager.setVisibility(View.GONE);
                    cb.fragment.recyclerOne.setVisibility(View.GONE);
                    cb.fragment.recyclerTwo.setVisibility(View.GONE);
                    cb.fragment.recyclerThree.setVisibility(View.GONE);

                    cb.fragment.titleThree.setVisibility(View.GONE);
                    cb.fragment.titleOne.setVisibility(View.GONE);
                    cb.fragment.titleTwo.setVisibility(View.GONE);
                    cb.fragment.titleFour.setVisibility(View.GONE);

                    cb.fragment.labelOne.setVisibility(View.GONE);
                    cb.fragment.labelTwo.setVisibility(View.GONE);
                    cb.fragment.labelThree.setVisibility(View.GONE);
                    cb.fragment.labelFour.setVisibility(View.GONE);
                    cb.fragment.labelFive.setVisibility(View.GONE);
                    cb.fragment.labelSix.setVisibility(View.GONE);
                    cb.fragment.labelSeven.setVisibility(View.GONE);

                    cb.fragment.footerTwo.setVisibility(View.GONE);
                }
                return;
            }

            case 23: {
                ResponseCallback cbTwo = (ResponseCallback) this.target;

                // Prepare data
                ArrayList itemsTwo = cbTwo.fragment.thirdItems;
                Context contextTwo = cbTwo.fragment.getContext();
                cbTwo.fragment.adapterTwo = new AnimeAdapter(contextTwo, 0, itemsTwo);

                // Set adapter for recyclerTwo
                cbTwo.fragment.recyclerTwo.setAdapter(cbTwo.fragment.adapterTwo);

                // Set horizontal layout manager
                RecyclerView recyclerViewTwo = cbTwo.fragment.recyclerTwo;
                Context ctxTwo = cbTwo.fragment.getContext();
                recyclerViewTwo.setLayoutManager(new LinearLayoutManager(ctxTwo, LinearLayoutManager.HORIZONTAL, false));

                // Notify and finalize
                cbTwo.fragment.adapterTwo.notifyDataSetChanged();
                cbTwo.fragment.recyclerTwo.setHasFixedSize(true);
                return;
            }

            case 24: {
                ResponseCallback cbThree = (ResponseCallback) this.target;

                // Prepare data
                ArrayList itemsThree = cbThree.fragment.categoryItems;
                Context contextThree = cbThree.fragment.getContext();
                cbThree.fragment.adapterThree = new AnimeAdapter(contextThree, 0, itemsThree);

                // Set adapter for recyclerThree
                cbThree.fragment.recyclerThree.setAdapter(cbThree.fragment.adapterThree);

                // Set horizontal layout manager
                RecyclerView recyclerViewThree = cbThree.fragment.recyclerThree;
                Context ctxThree = cbThree.fragment.getContext();
                recyclerViewThree.setLayoutManager(new LinearLayoutManager(ctxThree, LinearLayoutManager.HORIZONTAL, false));

                // Notify and finalize
                cbThree.fragment.adapterThree.notifyDataSetChanged();
                cbThree.fragment.recyclerThree.setHasFixedSize(true);
                return;
            }

            case 25: {
                ServerDetailView detailView = (ServerDetailView) this.target;
                int requestCode = ServerDetailView.REQUEST_CODE;

                // Build client
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(30L, unit);
                // Connect timeout is set to 30 seconds first, and the builder, timeout and unit
                // are then handed to HttpHelper to produce the client.
                OkHttpClient client = HttpHelper.buildClient(builder, 30L, unit, builder);

                // Build request using url parts
                Request request = HttpHelper.buildRequest(
                        detailView.urlPartA + detailView.urlPartB + Uri.encode(detailView.urlPartC)
                );

                // Enqueue with callback
                int[] tag = new int[]{0};
                // Tagged 29, which separates this response from the 27 that case 14 sends through
                // the same callback type.
                client.newCall(request).enqueue(new ScrapeCallback(detailView, tag, client, request, 29));
                return;
            }

            case 26: {
                ScrapeCallback callbackScrape = (ScrapeCallback) this.target;
                ServerDetailView detailView = (ServerDetailView) callbackScrape.target;
                // Both loading indicators are hidden before the result check, so neither stays
                // visible on either path.
                detailView.progressBar.setVisibility(View.GONE);

                ServerDetailView detailView2 = (ServerDetailView) callbackScrape.target;
                detailView2.loadingView.setVisibility(View.GONE);

                if (!detailView2.items.isEmpty()) {
                    // The adapter uses the fragment's activity as its context and type 1, and is
                    // stored on the view so the grid can be given it next.
                    AnimeAdapter adapter = new AnimeAdapter(detailView2.getActivity(), 1, detailView2.items);
                    ((ServerDetailView) callbackScrape.target).adapter = adapter;

                    ServerDetailView detailView3 = (ServerDetailView) callbackScrape.target;
                    detailView3.recyclerView.setLayoutManager(detailView3.gridLayoutManager);

                    ServerDetailView detailView4 = (ServerDetailView) callbackScrape.target;
                    detailView4.recyclerView.setAdapter(detailView4.adapter);

                    ((ServerDetailView) callbackScrape.target).loadingView.setVisibility(View.GONE);
                    ((ServerDetailView) callbackScrape.target).emptyText.setVisibility(View.GONE);
                } else {
                    // With no items, the empty text shows R.string.fav and the recycler keeps any
                    // adapter it had before.
                    ServerDetailView detailView5 = (ServerDetailView) callbackScrape.target;
                    detailView5.emptyText.setText(detailView5.getResources().getString(R.string.fav));
                    ((ServerDetailView) callbackScrape.target).emptyText.setVisibility(View.VISIBLE);
                    ((ServerDetailView) callbackScrape.target).loadingView.setVisibility(View.GONE);
                }
                return;
            }

            case 27: {
                o_2 request = (o_2) this.target;
                request.d.g(request);
                return;
            }

            case 28: {
                Dispatcher dispatcher = (Dispatcher) this.target;
                // This loop exits only when the thread is interrupted and never reaches the default
                // branch; it keeps the calling thread busy taking items off dispatcher.queue in
                // order and dispatching each one.
                while (true) {
                    try {
                        // The loop takes one item at a time and dispatches it before taking the
                        // next, so items are handled strictly in queue order on this one thread.
                        QueueItem request_1 = (QueueItem) dispatcher.queue.remove();
                        dispatcher.dispatch(request_1);
                    } catch (InterruptedException interruptedException) {
                        // Re-setting the interrupt flag lets code higher up on this thread still
                        // see the interruption after the loop returns.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }

            // Any id above 28 or below 0 lands here and needs target to be a Job.
            default:
                invokeTarget();
                return;

        }

    }
}
