/*
 * Runs one UI reaction, chosen by the kind number given to the constructor, so many callers share
 * a single Runnable class. run switches over kinds 0 to 28 and sends any other value to default.
 * Each branch casts target and payload to the types it expects. Most receive an IOException: they
 * print its message, hide a loading indicator, and sometimes show an error layout with a new retry
 * listener. The String branches either show an error or copy configuration into a fragment and
 * post more work. Kinds 20 to 22 serve a server activity: they load HTML, send a proxied request
 * and turn a JSON array into episode items.
 */
package app.home2;

import android.view.View;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.adapter.MediaListAdapter;
import app.ads.AppConfig;
import app.obretec.files.ConnectivityClickListener;
import app.obretec.files.ListLoadCallback;
import app.home4.ContentCallback;
import app.home4.HomeFragment;
import app.home4.RetryClickListener;
import model.EpisodeItem;
import helpers.HttpHelper;
import app.server.callbacks.ResponseHandler2;
import app.server.ui3.HtmlBridge;
import app.server.ui3.RecyclerSetup;
import app.server.ui3.RequestInterceptor2;
import app.server.ui3.ServerCallback;
import app.server.ui3.ToolbarClickListener;
import app.task.EpisodeClickListener;
import app.task.InfoClickListener;
import app.task.TaskRunner;
import strings.StringDecoder;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_FO.Activity.Episeod_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.Info_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.List_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.SearchActivity_FO;
import com.app.cimacloud.Server_FS.Activity.Info_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.List_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.SearchActivity_FS;
import com.app.cimacloud.Server_FS.Activity.Server_Activity_FS;
import com.app.cimacloud.Server_MO.MyApplication;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import okhttp3.OkHttpClient;

public final class ResponseHandler implements Runnable {
    /**
     * Selects the switch branch in run. Any value outside 0 to 28 falls to default, which treats
     * target as a ListLoadCallback and payload as an IOException.
     */
    public final int kind;
    /**
     * Depending on kind, this is either the object to update or a wrapper whose target, fragment,
     * activity, primary or host field holds it. For example, kinds 7 and 17 take the activity
     * itself, while kinds 5 and 6 take an app.server.callbacks.ResponseHandler that wraps the
     * activity.
     */
    public final Object target;
    /**
     * An IOException for the error kinds, and a String for kinds 4, 7, 10, 17, 20, 21, 22 and 28.
     * It is cast without checks, so a mismatched pairing throws ClassCastException.
     */
    public final Serializable payload;

    public ResponseHandler(Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Most branches change views, so run must execute on the main thread.
     */
    @Override
    public final void run() {
        int startPage = this.kind;
        Object object = this.target;
        Serializable payload = this.payload;
        // Each kind selects the callback target and the UI update this runnable performs.
        switch (startPage) {
            // Kinds 0 to 2 handle failures for the fragment held in a DsFragmentHolderB. Only kind
            // 0 also shows the content layout and installs a retry listener of kind 1. Kinds 1 and
            // 2 just hide the loading animation.
            case 0:
                
                // getMessage may return null, and println then prints the text null.
                System.out.println(((IOException) payload).getMessage());
                DsFragmentHolderB holder_2 = (DsFragmentHolderB) object;
                holder_2.fragment.loadingAnimation.setVisibility(View.GONE);
                holder_2.fragment.contentLayout.setVisibility(View.VISIBLE);
                holder_2.fragment.retryButton.setOnClickListener(new DsDetailClickListener(holder_2.fragment, 1));
                break;
            
            case 1:
                
                System.out.println(((IOException) payload).getMessage());
                DsFragmentHolderB holder_3 = (DsFragmentHolderB) object;
                holder_3.fragment.loadingAnimation.setVisibility(View.GONE);
                break;
            
            case 2:
                
                System.out.println(((IOException) payload).getMessage());
                DsFragmentHolderB holder_4 = (DsFragmentHolderB) object;
                holder_4.fragment.loadingAnimation.setVisibility(View.GONE);
                break;
            
            // Kind 3 reaches the SearchFragment through the wrapper's target field and only hides
            // its loading animation.
            case 3:
                
                System.out.println(((IOException) payload).getMessage());
                SearchFragment searchFragment = (SearchFragment) ((app.server.callbacks.ResponseHandler) object).target;
                searchFragment.loadingAnimation.setVisibility(View.GONE);
                break;
            
            // Kind 4 handles a search response in String form. A payload equal to the decoded
            // marker sets isLoading to true and shows the empty message when there are no results.
            // Any other payload updates the list according to the page state, then advances
            // firstPage.
            case 4:
                app.server.callbacks.ResponseHandler responseCallback = (app.server.callbacks.ResponseHandler) object;
                String string = (String) payload;
                
                // This uses equals rather than the contains of kinds 7, 10, 17 and 28, so only an
                // exact match selects this branch.
                if (string.equals(StringDecoder.decode(-6849581801510902588L))) {
                    System.out.println(StringDecoder.decode(-6849581814395804476L).concat(string));
                    SearchFragment fragment = (SearchFragment) responseCallback.target;
                    fragment.isLoading = true;
                    fragment.loadingBar.setVisibility(View.GONE);
                    fragment.loadingAnimation.setVisibility(View.GONE);
                    // The message is shown only when nothing has been collected, so results
                    // already on screen stay visible.
                    if(fragment.results.isEmpty()) {
                        fragment.errorText.setText(fragment.getResources().getString(R.string.fav));
                        fragment.errorText.setVisibility(View.VISIBLE);
                    }
                } else {
                    
                    SearchFragment fragment2 = (SearchFragment) responseCallback.target;
                    fragment2.loadingBar.setVisibility(View.GONE);
                    fragment2.loadingAnimation.setVisibility(View.GONE);
                    // firstPage is 1 only on the first non-marker call, because it is incremented
                    // at the end of this branch. For example, firstPage 1 builds the adapter and
                    // becomes 2, so the next call goes to the paging branch.
                    if(fragment2.firstPage == 1) {
                        if (fragment2.results.isEmpty()) {
                            fragment2.errorText.setText(fragment2.getResources().getString(R.string.fav));
                            fragment2.errorText.setVisibility(View.VISIBLE);
                            fragment2.loadingAnimation.setVisibility(View.GONE);
                        } else {
                            
                            // A new MediaListAdapter, with 4 as its second argument, is built over
                            // results and replaces any earlier adapter. The grid layout manager is
                            // set before the adapter.
                            ArrayList arrayList = fragment2.results;
                            FragmentActivity activity_updated = fragment2.getActivity();
                            fragment2.resultsAdapter = new MediaListAdapter(activity_updated, 4, arrayList);
                            fragment2.loadingAnimation.setVisibility(View.GONE);
                            fragment2.errorText.setVisibility(View.GONE);
                            fragment2.resultsList.setLayoutManager(fragment2.gridLayoutManager);
                            fragment2.resultsList.setAdapter(fragment2.resultsAdapter);
                        }
                    } else {
                        // Later pages append items to the existing adapter unless currentPage is
                        // 1, so resultsAdapter must already have been created by the first-page
                        // branch.
                        if(fragment2.currentPage != 1) {
                            fragment2.resultsAdapter.addItems(fragment2.items);
                        }
                        // Once currentPage reaches or passes timeoutMs, isLoading is set to true,
                        // the same value the marker branch sets. For example, currentPage 5 with
                        // timeoutMs 5 sets it, and currentPage 4 does not.
                        if(fragment2.currentPage >= fragment2.timeoutMs) {
                            fragment2.isLoading = true;
                        }
                        // hasLoaded is reset to false after every non-first page, whether or not
                        // items were appended.
                        fragment2.hasLoaded = false;
                    }
                    fragment2.firstPage = fragment2.firstPage + 1;
                }
                break;
            
            // Kind 5 stops the episode activity's progress animation, shows its home layout and
            // wires retry to EpisodeClickListener kind 1. The same wrapped target is cast three
            // times.
            case 5:
                
                System.out.println(((IOException) payload).getMessage());
                ((Episeod_Activity_FO)((app.server.callbacks.ResponseHandler) object).target).progressAnim.setVisibility(View.GONE);
                ((Episeod_Activity_FO)((app.server.callbacks.ResponseHandler) object).target).homeLayout.setVisibility(View.VISIBLE);
                
                Episeod_Activity_FO episeodActivity = (Episeod_Activity_FO) ((app.server.callbacks.ResponseHandler) object).target;
                episeodActivity.retryButton.setOnClickListener(new EpisodeClickListener(episeodActivity, 1));
                break;
            
            // Kind 6 does the same for Info_Activity_FO, with InfoClickListener kind 2 as the
            // retry.
            case 6:
                
                System.out.println(((IOException) payload).getMessage());
                Info_Activity_FO infoActivity_FO = (Info_Activity_FO) ((app.server.callbacks.ResponseHandler) object).target;
                infoActivity_FO.homeLayout.setVisibility(View.VISIBLE);
                infoActivity_FO.progressAnim.setVisibility(View.GONE);
                infoActivity_FO.retryButton.setOnClickListener(new InfoClickListener((Info_Activity_FO) ((app.server.callbacks.ResponseHandler) object).target, 2));
                break;
            
            // Kinds 7 and 17 take the activity itself as target. A payload containing the decoded
            // marker replaces the whole content view with error_info. Otherwise a TaskRunner is
            // posted that receives this handler, not the activity, as its target: kind 0 here and
            // kind 13 in kind 17.
            case 7:
                String string_FS = (String) payload;
                
                if (string_FS.contains(StringDecoder.decode(-6849587930429233980L))) {
                    ((Info_Activity_FO) object).setContentView(R.layout.error_info);
                } else {
                    ((Info_Activity_FO) object).runOnUiThread(new TaskRunner(this, 0));
                }
                break;
            
            // Kind 8 hides both loaders, shows checkLayout and sets retry to a listener built with
            // the activity and 12. Kind 18 does the same for List_Activity_FS with 16.
            case 8:
                
                System.out.println(((IOException) payload).getMessage());
                List_Activity_FO listActivity_FO = (List_Activity_FO) ((app.server.callbacks.ResponseHandler) object).target;
                listActivity_FO.progressBar.setVisibility(View.GONE);
                listActivity_FO.loadingAnim.setVisibility(View.GONE);
                listActivity_FO.checkLayout.setVisibility(View.VISIBLE);
                listActivity_FO.retryButton.setOnClickListener(new g.b_2(listActivity_FO, 12));
                break;
            
            // Kinds 9 and 19 only hide the search animation and show a long toast with decoded
            // text. No retry is installed.
            case 9:
                
                System.out.println(((IOException) payload).getMessage());
                SearchActivity_FO searchActivity_FO = (SearchActivity_FO) ((app.server.callbacks.ResponseHandler) object).target;
                searchActivity_FO.animationView.setVisibility(View.GONE);
                Toast.makeText((SearchActivity_FO) ((app.server.callbacks.ResponseHandler) object).target, StringDecoder.decode(-6849590082207849276L), Toast.LENGTH_LONG).show();
                break;
            
            // Kind 10 handles a String for app.home4.HomeFragment. A payload containing the marker
            // shows the no-internet layout with an error image and hides the retry button, which
            // leaves no retry path. Otherwise nine values from the application's dataStore are
            // copied into the fragment and TaskRunner kind 3 is posted.
            case 10:
                String string4 = (String) payload;
                
                if(string4.contains(StringDecoder.decode(-6849592981310774076L))) {
                    HomeFragment homeFragment_7 = (HomeFragment) object;
                    homeFragment_7.noInternetLayout.setVisibility(View.VISIBLE);
                    homeFragment_7.notInternetText.setText(StringDecoder.decode(-6849593011375545148L));
                    homeFragment_7.progressAnimation.setVisibility(View.GONE);
                    homeFragment_7.errorImage.setImageResource(R.drawable.error_image);
                    homeFragment_7.retryButton.setVisibility(View.GONE);
                } else {
                    
                    HomeFragment homeFragment_8 = (HomeFragment) object;
                    int startPage_2 = HomeFragment.START_PAGE;
                    // A detached fragment stops here, before the application object is read.
                    if (homeFragment_8.getActivity() == null) {
                        break;
                    }
                    // Requires the hosting application to be a MyApplication.
                    AppConfig config = ((MyApplication)homeFragment_8.getActivity().getApplication()).dataStore;
                    // When there is no dataStore yet, no field is copied, nothing is posted, and
                    // the progress animation is left as it was.
                    if (config != null) {
                        homeFragment_8.contentType = config.aflaam;
                        homeFragment_8.searchKeyword = config.pathsearchFo;
                        homeFragment_8.movieCategory = config.pathmoviesFo;
                        homeFragment_8.seriesCategory = config.pathseriesFo;
                        homeFragment_8.animeCategory = config.pathcartoonFo;
                        homeFragment_8.baseUrl = config.coverFo;
                        homeFragment_8.movieKey = config.dataFo;
                        homeFragment_8.titleKey = config.dataTitleFo;
                        homeFragment_8.posterKey = config.dataImgFo;
                        Log.d(StringDecoder.decode(-6849598302775253820L), homeFragment_8.contentType);

                        if(homeFragment_8.getActivity() != null) {
                            homeFragment_8.getActivity().runOnUiThread(new TaskRunner(homeFragment_8, 3));
                        }
                    }
                }
                break;
            
            // Kinds 11 to 14 target app.home4.HomeFragment, through ResponseHandler2 for kind 11
            // and through ContentCallback for kinds 12 to 14. Kinds 11 and 12 show the no-internet
            // layout with RetryClickListener kind 1. Kinds 13 and 14 only hide the progress
            // animation.
            case 11:
                
                System.out.println(((IOException) payload).getMessage());
                ResponseHandler2 responseHandler2 = (ResponseHandler2) object;
                ((HomeFragment) responseHandler2.target).progressAnimation.setVisibility(View.GONE);
                ((HomeFragment) responseHandler2.target).noInternetLayout.setVisibility(View.VISIBLE);
                ((HomeFragment) responseHandler2.target).retryButton.setOnClickListener(new RetryClickListener((HomeFragment) responseHandler2.target, 1));
                break;
            
            case 12:
                
                System.out.println(((IOException) payload).getMessage());
                ContentCallback callback = (ContentCallback) object;
                callback.fragment.progressAnimation.setVisibility(View.GONE);
                callback.fragment.noInternetLayout.setVisibility(View.VISIBLE);
                callback.fragment.retryButton.setOnClickListener(new RetryClickListener(callback.fragment, 1));
                break;
            
            case 13:
                
                System.out.println(((IOException) payload).getMessage());
                ContentCallback callback2 = (ContentCallback) object;
                callback2.fragment.progressAnimation.setVisibility(View.GONE);
                break;
            
            case 14:
                
                System.out.println(((IOException) payload).getMessage());
                ContentCallback callback3 = (ContentCallback) object;
                callback3.fragment.progressAnimation.setVisibility(View.GONE);
                break;
            
            // Kind 15 only hides the loading animation of the app.home4 search fragment held by
            // the wrapper.
            case 15:
                
                System.out.println(((IOException) payload).getMessage());
                app.home4.SearchFragment fragment_2 = (app.home4.SearchFragment) ((app.server.callbacks.ResponseHandler) object).target;
                fragment_2.loadingAnimation.setVisibility(View.GONE);
                break;
            
            // Kind 16 is the Info_Activity_FS counterpart of kind 6, with ToolbarClickListener
            // kind 2 as the retry.
            case 16:
                
                System.out.println(((IOException) payload).getMessage());
                Info_Activity_FS activity_FS = (Info_Activity_FS) ((app.server.callbacks.ResponseHandler) object).target;
                activity_FS.homeInfoLayout.setVisibility(View.VISIBLE);
                activity_FS.progressAnimation.setVisibility(View.GONE);
                activity_FS.retryButton.setOnClickListener(new ToolbarClickListener((Info_Activity_FS) ((app.server.callbacks.ResponseHandler) object).target, 2));
                break;
            
            case 17:
                String string_FS_2 = (String) payload;
                
                if (string_FS_2.contains(StringDecoder.decode(-6849608232739642172L))) {
                    ((Info_Activity_FS) object).setContentView(R.layout.error_info);
                } else {
                    ((Info_Activity_FS) object).runOnUiThread(new TaskRunner(this, 13));
                }
                break;
            
            case 18:
                
                System.out.println(((IOException) payload).getMessage());
                List_Activity_FS listActivity_FS = (List_Activity_FS) ((app.server.callbacks.ResponseHandler) object).target;
                listActivity_FS.progressBar.setVisibility(View.GONE);
                listActivity_FS.progressAnimation.setVisibility(View.GONE);
                listActivity_FS.checkLayout.setVisibility(View.VISIBLE);
                listActivity_FS.retryButton.setOnClickListener(new g.b_2(listActivity_FS, 16));
                break;
            
            case 19:
                
                System.out.println(((IOException) payload).getMessage());
                SearchActivity_FS searchActivity_FS = (SearchActivity_FS) ((app.server.callbacks.ResponseHandler) object).target;
                searchActivity_FS.animationView.setVisibility(View.GONE);
                Toast.makeText((SearchActivity_FS) ((app.server.callbacks.ResponseHandler) object).target, StringDecoder.decode(-6849615873486461756L), Toast.LENGTH_LONG).show();
                break;
            
            // Kind 20 loads the payload as page content, with no base URL and no history URL. The
            // two decoded strings fill the mime type and encoding arguments of
            // loadDataWithBaseURL.
            case 20:
                
                ServerCallback serverCallback_2 = (ServerCallback) object;
                serverCallback_2.activity.webView.loadDataWithBaseURL(null, (String) payload, StringDecoder.decode(-6849622779793873724L), StringDecoder.decode(-6849622822743546684L), null);
                break;
            
            // Kind 21 takes a URL. Null shows notText and hides the progress view. An empty string
            // matches neither test, so nothing happens. Any other value is requested through an
            // HTTP proxy built from the activity's proxyHost and proxyPort.
            case 21:
                String url_2 = (String) payload;
                if (url_2 == null) {
                    ServerCallback serverCallback = (ServerCallback) object;
                    serverCallback.activity.notText.setVisibility(View.VISIBLE);
                    serverCallback.activity.progressView.setVisibility(View.GONE);
                }
                if (url_2 != null && !url_2.isEmpty()) {
                    Server_Activity_FS activity_FS2 = ((ServerCallback) object).activity;
                    int DEFAULT_VALUE_1 = Server_Activity_FS.DEFAULT_VALUE;

                    Proxy.Type type = Proxy.Type.HTTP;
                    String proxyHost = activity_FS2.proxyHost;
                    // proxyPort must parse as an int. Otherwise NumberFormatException is
                    // thrown out of run() before any request is made.
                    int proxyPort = Integer.parseInt(activity_FS2.proxyPort);
                    // Creating the address from a host name tries to resolve that name. A port
                    // outside 0 to 65535 throws IllegalArgumentException.
                    InetSocketAddress inetSocketAddress = new InetSocketAddress(proxyHost, proxyPort);
                    Proxy proxy = new Proxy(type, inetSocketAddress);
                    OkHttpClient.Builder clientBuilder = HttpHelper.proxyClientBuilder(proxy);

                    // Proxy authentication challenges go to a ServerCallback of kind 0 on the same
                    // activity, and the enqueued call's result goes to a second, separate
                    // instance.
                    clientBuilder.proxyAuthenticator(new ServerCallback(activity_FS2, 0));

                    RequestInterceptor2 requestInterceptor2 = new RequestInterceptor2(0);
                    // The interceptor is added to the builder's list before the client is built
                    // from it, so the client built on the next line includes it.
                    clientBuilder.interceptors().add(requestInterceptor2);

                    OkHttpClient build = clientBuilder.build();
                    HttpHelper.newCall(url_2, build).enqueue(new ServerCallback(activity_FS2, 0));
                }
                break;
            
            // Kind 22 parses the payload as a JSON array and adds one EpisodeItem per kept entry
            // to the activity's items. Each item reuses the activity's qualityTitle, extraData and
            // extraInfo, and takes the entry's name as both its first and its last argument.
            case 22:
                try {
                    String string5 = (String) payload;
                    
                    // Parsing runs on whatever thread runs this handler. Only the RecyclerSetup
                    // work is posted to the UI thread.
                    JSONArray jsonArray = new JSONArray(string5);
                    
                    for (int i = 0; i < jsonArray.length(); i = i + 1) {
                        String nameText = jsonArray.getJSONObject(i).getString(StringDecoder.decode(-6849625352479284028L));
                        String linkFirstPart = jsonArray.getJSONObject(i).getString(StringDecoder.decode(-6849625369659153212L));
                        // replaceFirst treats the first decoded string as a regular expression, so
                        // only its first match in the link is replaced before the decoded prefix
                        // is added.
                        String linkText = linkFirstPart.replaceFirst(StringDecoder.decode(-6849625395428956988L), StringDecoder.decode(-6849625416903793468L));
                        String updatedUrl = StringDecoder.decode(-6849625455558499132L) + linkText;
                        Log.d(StringDecoder.decode(-6849625481328302908L), nameText);
                        Log.d(StringDecoder.decode(-6849625502803139388L), updatedUrl);
                        // When sessionToken contains this marker, every entry is kept. Otherwise an
                        // entry is dropped if its built URL contains the second marker.
                        if(((HtmlBridge) object).primary.sessionToken.contains(StringDecoder.decode(-6849625537162877756L))) {
                            
                            ((HtmlBridge) object).primary.items.add(new EpisodeItem(nameText,
                                    updatedUrl, ((HtmlBridge) object).primary.qualityTitle,
                                    ((HtmlBridge) object).primary.extraData,
                                    ((HtmlBridge) object).primary.extraInfo, nameText));
                        } else {
                            
                            if (!updatedUrl.contains(StringDecoder.decode(-6849625558637714236L))) {
                                
                                ((HtmlBridge) object).primary.items.add(new EpisodeItem(nameText,
                                        updatedUrl, ((HtmlBridge) object).primary.qualityTitle,
                                        ((HtmlBridge) object).primary.extraData,
                                        ((HtmlBridge) object).primary.extraInfo, nameText));
                            }
                        }
                        // RecyclerSetup is posted inside the loop, once per entry, so n entries
                        // post n tasks and an empty array posts none.
                        Server_Activity_FS server_Activity_FS = ((HtmlBridge) object).primary;
                        server_Activity_FS.runOnUiThread(new RecyclerSetup(server_Activity_FS, 0));
                    }
                    break;
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                    break;
                }
            
            // Kinds 23 to 27 and default reach the screen through ListLoadCallback.host. Kind 23
            // and default show the no-internet layout with ConnectivityClickListener kind 1. Kinds
            // 24 to 27 only hide the loading animation.
            case 23:
                
                System.out.println(((IOException) payload).getMessage());
                ListLoadCallback listLoadCallback = (ListLoadCallback) object;
                listLoadCallback.host.loadingAnimation.setVisibility(View.GONE);
                listLoadCallback.host.noInternetLayout.setVisibility(View.VISIBLE);
                listLoadCallback.host.retryButton.setOnClickListener(new ConnectivityClickListener(listLoadCallback.host, 1));
                break;
            
            case 24:
                
                System.out.println(((IOException) payload).getMessage());
                ListLoadCallback listLoadCallback_2 = (ListLoadCallback) object;
                listLoadCallback_2.host.loadingAnimation.setVisibility(View.GONE);
                break;
            
            case 25:
                
                System.out.println(((IOException) payload).getMessage());
                ((ListLoadCallback) object).host.loadingAnimation.setVisibility(View.GONE);
                break;
            
            case 26:
                
                System.out.println(((IOException) payload).getMessage());
                ((ListLoadCallback) object).host.loadingAnimation.setVisibility(View.GONE);
                break;
            
            case 27:
                
                System.out.println(((IOException) payload).getMessage());
                ((ListLoadCallback) object).host.loadingAnimation.setVisibility(View.GONE);
                break;
            
            // Kind 28 mirrors kind 10 for app.obretec.files.HomeFragment. A payload containing the
            // marker shows an error with the retry button hidden. Otherwise thirteen dataStore
            // values are copied into the fragment and TaskRunner kind 21 is posted.
            case 28:
                String string2 = (String) payload;
                
                if(string2.contains(StringDecoder.decode(-6849637417042418492L))) {
                    app.obretec.files.HomeFragment feedFragment = (app.obretec.files.HomeFragment) object;
                    feedFragment.noInternetLayout.setVisibility(View.VISIBLE);
                    feedFragment.noInternetText.setText(StringDecoder.decode(-6849637442812222268L));
                    feedFragment.loadingAnimation.setVisibility(View.GONE);
                    feedFragment.errorImage.setImageResource(R.drawable.error_image);
                    feedFragment.retryButton.setVisibility(View.GONE);
                } else {
                    
                    app.obretec.files.HomeFragment feedFragment = (app.obretec.files.HomeFragment) object;
                    int startPage2 = app.obretec.files.HomeFragment.INITIAL_STATE;
                    // A detached fragment stops here, and a null dataStore below leaves every
                    // fragment field unchanged.
                    if (feedFragment.getActivity() == null) {
                        break;
                    }
                    AppConfig config = ((MyApplication)feedFragment.getActivity().getApplication()).dataStore;
                    if (config != null) {
                        feedFragment.featureRating = config.ipFs;
                        feedFragment.featureDuration = config.portFs;
                        feedFragment.featureCast = config.usernameFs;
                        feedFragment.featureLink = config.passwordFs;
                        feedFragment.featureId = config.fasel;
                        feedFragment.featureTitle = config.pathseriesFs;
                        feedFragment.featureSubtitle = config.pathmovieFs;
                        feedFragment.featureDescription = config.pathcartoonFs;
                        feedFragment.featureYear = config.pathkoreanFs;
                        feedFragment.featureBackdropUrl = config.pathhindiFs;
                        feedFragment.featureImageUrl = config.pathcartoonhomeFs;
                        feedFragment.featureGenre = config.checkimageFs;
                        feedFragment.featureTrailerUrl = config.pSeasonFs;
                        Log.d(StringDecoder.decode(-6849643275377810236L), feedFragment.featureId);

                        if(feedFragment.getActivity() != null) {
                            feedFragment.getActivity().runOnUiThread(new TaskRunner(feedFragment, 21));
                        }
                    }
                }
                break;
            
            // Every kind above 28 or below 0 lands here. For example, kind 29 is handled exactly
            // like kind 23, so its target must be a ListLoadCallback and its payload an
            // IOException.
            default:
                
                System.out.println(((IOException) payload).getMessage());
                ListLoadCallback listLoadCallback_3 = (ListLoadCallback) object;
                listLoadCallback_3.host.loadingAnimation.setVisibility(View.GONE);
                listLoadCallback_3.host.noInternetLayout.setVisibility(View.VISIBLE);
                listLoadCallback_3.host.retryButton.setOnClickListener(new ConnectivityClickListener(listLoadCallback_3.host, 1));
                break;
        }
    }
}
