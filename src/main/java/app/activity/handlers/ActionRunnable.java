/*
 * Runs one follow-up action against the object in target and the Serializable payload, with the
 * branch picked by the integer type set at construction. Most branches react to a network result.
 * Failure branches print the IOException message and hide a loading view, and some also show a
 * retry button or a toast. Success branches turn a JSON or HTML string into server entries, or
 * copy settings from the application's config store into a fragment. Cases 2 and 20 build a
 * proxied OkHttp client and enqueue a further request whose callback is built on the same
 * activity. Each branch casts target and payload to the types it expects, so the caller must pair
 * the type code with matching objects.
 */
package app.activity.handlers;

import android.view.View;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.app.cimacloud.Server_SO.Activity.SearchActivity_SO;
import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;
import com.app.cimacloud.Server_SV.Activity.Info_Activity_SV;
import com.app.cimacloud.Server_SV.Activity.List_Activity_SV;
import com.app.cimacloud.Server_SV.Activity.SearchActivity_SV;
import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.app.cimacloud.Server_YO.Activity.Info_Activity_YO;
import com.google.android.gms.internal.measurement.m3_2;

import app.actions.DispatchTask;
import app.activity.handlers2.AcceptAllHostnameVerifier;
import app.ads.AppConfig;
import app.browse.FeedCallback;
import app.browse.HomeFragment;
import app.browse.RetryClickListener;
import app.browse.SearchDialogFragment;
import app.obretec.scrape.InfoClickListener;
import app.obretec.scrape.ResponseBuilder;
import app.obretec.scrape.ScrapeResultHandler;
import app.obretec.scrape.UiTaskRunner;
import app.obretec.scrape.WebAppInterface;
import app.parse.ScrapeCallback;
import app.search.ListCallbackHolder;
import app.search.RunnableWrapper;
import app.server.callbacks.PageFinishedLoader;
import app.server.callbacks.TrustAllCertificates;
import app.server.ui.InfoFragment;
import app.server.ui.InfoView;
import app.server.ui.NetworkRetryListener;
import app.server.ui.ServerResponseCallback;

import helpers.HttpHelper;

import okhttp3.OkHttpClient;

import model.ServerItem;

import strings.StringDecoder;

import app.model.ServerEntry;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;

/** Follow-up action chosen by {@code type}; most cases update the UI after a network result. */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 28 have their own cases, and any other value falls
     * to the default branch, which handles an Info_Activity_YO network failure.
     */
    public final int type;
    /**
     * Result data for the branch. Failure branches expect an IOException and the others a String
     * (a URL, HTML or JSON). If the kind does not match type, the cast in run() throws
     * ClassCastException.
     */
    public final Serializable payload;
    /**
     * Object the branch acts on. Depending on type, this is an activity, a fragment, or a callback
     * whose field leads to one.
     */
    public final Object target;

    public ActionRunnable(Object obj, Serializable serializable, int i) {
        this.type = i;
        this.target = obj;
        this.payload = serializable;
    }

    /**
     * Returns the first X509TrustManager from the platform's default TrustManagerFactory. The
     * factory is initialised with a null KeyStore, so it uses the system's installed CA
     * certificates. Both proxied-client branches pass this manager to OkHttp, because the
     * builder's sslSocketFactory call takes a socket factory and a trust manager together.
     */
    private static X509TrustManager platformTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        // Reached only when no manager in the array is an X509TrustManager. Both callers wrap this
        // in a RuntimeException.
        throw new GeneralSecurityException();
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Loop index used only by the two JSON branches (4 and 22). It starts at zero on every
        // run() call.
        int i = 0;
        switch (this.type) {
            case 0:
                // Failure for a SearchActivity_SO request. The activity is reached through
                // ScrapeCallback.target; its progress bar is hidden and a long toast is shown.
                System.out.println(((IOException) this.payload).getMessage());
                SearchActivity_SO searchActivity_SO = (SearchActivity_SO) ((ScrapeCallback) this.target).target;
                searchActivity_SO.progressBar.setVisibility(View.GONE);
                Toast.makeText((SearchActivity_SO) ((ScrapeCallback) this.target).target, StringDecoder.decode(-6849909928422382396L), Toast.LENGTH_LONG).show();
                return;
            case 1:
                // Only prints the message and touches no view. ServerResponseHandler.onFailure
                // uses this branch for every type except 0.
                System.out.println(((IOException) this.payload).getMessage());
                return;
            case 2:
                // Payload is the URL to request. A null URL hides the loading view and ends the
                // branch. An empty string also ends it without a request, but leaves the loading
                // view as it is.
                String str = (String) this.payload;
                if (str == null) {
                    ((HttpCallback) this.target).activity.loadingView.setVisibility(View.GONE);
                }
                if (str != null && !str.isEmpty()) {
                    Server_Activity_SO server_Activity_SO2 = ((HttpCallback) this.target).activity;
                    // Proxy host and port come from the activity. Integer.parseInt throws
                    // NumberFormatException if proxyPort is not a decimal number, and
                    // InetSocketAddress rejects a port outside 0 to 65535.
                    OkHttpClient.Builder soBuilder = HttpHelper.proxyClientBuilder(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(server_Activity_SO2.proxyHost, Integer.parseInt(server_Activity_SO2.proxyPort))));
                    // Proxy credentials are answered by an HttpCallback built with mode 2 on the
                    // same activity.
                    soBuilder.proxyAuthenticator(new HttpCallback(server_Activity_SO2, 2));
                    X509TrustManager soTrustManager;
                    SSLSocketFactory soSocketFactory;
                    try {
                        // Uses the platform trust manager and the default SSLContext's socket
                        // factory. Any security failure is rethrown unchecked, so run() ends with
                        // an exception and no request is sent.
                        soTrustManager = platformTrustManager();
                        soSocketFactory = SSLContext.getDefault().getSocketFactory();
                    } catch (GeneralSecurityException e) {
                        throw new RuntimeException(e);
                    }
                    soBuilder.sslSocketFactory(soSocketFactory, soTrustManager);
                    soBuilder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                    // Interceptors and TLS settings must all be on the builder before the client
                    // is built from it below. Later changes to the builder would not affect this
                    // call.
                    soBuilder.interceptors().add(new RequestInterceptor(2));
                    // The request runs asynchronously. Its result goes to an HttpCallback with
                    // mode 1 on the same activity, not back to this runnable.
                    HttpHelper.newCall(str, soBuilder.build()).enqueue(new HttpCallback(server_Activity_SO2, 1));
                }
                return;
            case 3:
                ((HttpCallback) this.target).activity.myWebView.loadDataWithBaseURL(null, (String) this.payload, StringDecoder.decode(-6849930149128411964L), StringDecoder.decode(-6849930192078084924L), null);
                return;
            case 4:
                try {
                    // Payload must be a JSON array of objects, each with a URL field and a name
                    // field. A missing key or non-array input throws JSONException, which is only
                    // printed; items added before the failure stay in the list.
                    JSONArray serverArray = new JSONArray((String) this.payload);
                    while (i < serverArray.length()) {
                        String serverUrl = serverArray.getJSONObject(i).getString(StringDecoder.decode(-6849930965172198204L));
                        // The name has the first match of a decoded pattern replaced by a decoded
                        // replacement. A fixed decoded prefix is then added to form the label.
                        String serverName = serverArray.getJSONObject(i).getString(StringDecoder.decode(-6849930982352067388L)).replaceFirst(StringDecoder.decode(-6849931008121871164L), StringDecoder.decode(-6849931029596707644L));
                        String serverLabel = StringDecoder.decode(-6849931068251413308L) + serverName;
                        Log.d(StringDecoder.decode(-6849931094021217084L), serverUrl);
                        Log.d(StringDecoder.decode(-6849931115496053564L), serverLabel);
                        ((ScriptBridge) this.target).activity.servers.add(new ServerItem(serverUrl, serverLabel, ((ScriptBridge) this.target).activity.itemTitle, ((ScriptBridge) this.target).activity.itemImage, ((ScriptBridge) this.target).activity.itemExtra, serverUrl));
                        // postToUi runs after every added item, so the list is refreshed once per
                        // server rather than once at the end.
                        Server_Activity_SO.postToUi(((ScriptBridge) this.target).activity);
                        i++;
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                // Cases 5, 6, 10 and 11 do the same thing: print the failure and hide the
                // HomeFragment's loading animation.
                System.out.println(((IOException) this.payload).getMessage());
                ((FeedCallback) this.target).screen.loadingAnimation.setVisibility(View.GONE);
                return;
            case 6:
                System.out.println(((IOException) this.payload).getMessage());
                ((FeedCallback) this.target).screen.loadingAnimation.setVisibility(View.GONE);
                return;
            case 7:
                // Payload is a response body. If it contains the decoded marker, the fragment
                // switches to its offline view with a fixed message, the error image and no retry
                // button, and no config is read.
                if (((String) this.payload).contains(StringDecoder.decode(-6849941496432007996L))) {
                    HomeFragment homeFragment = (HomeFragment) this.target;
                    homeFragment.offlineContainer.setVisibility(View.VISIBLE);
                    homeFragment.offlineText.setText(StringDecoder.decode(-6849941535086713660L));
                    homeFragment.loadingAnimation.setVisibility(View.GONE);
                    homeFragment.errorImage.setImageResource(R.drawable.error_image);
                    homeFragment.retryButton.setVisibility(View.GONE);
                    return;
                }
                HomeFragment homeFragment2 = (HomeFragment) this.target;
                // A detached fragment has no activity, so the branch stops before it touches the
                // Application.
                if (homeFragment2.getActivity() == null) {
                    return;
                }
                // Shared config lives in MyApplication.dataStore. While that is null, nothing is
                // copied and no follow-up task is posted.
                AppConfig appConfig = ((MyApplication) homeFragment2.getActivity().getApplication()).dataStore;
                if (appConfig != null) {
                    // Ten config values are copied by position as written, for example genreSo
                    // into filterYear and nameRemoveSo into filterCountry.
                    homeFragment2.filterValue = appConfig.seedrama;
                    homeFragment2.searchQuery = appConfig.pathSearchSo;
                    homeFragment2.movieCategory = appConfig.pathMovieSo;
                    homeFragment2.seriesCategory = appConfig.pathSeriesSo;
                    homeFragment2.allCategory = appConfig.pathCartoonSo;
                    homeFragment2.section4Category = appConfig.pathArabSo;
                    homeFragment2.section5Category = appConfig.pathTukeySo;
                    homeFragment2.filterGenre = appConfig.pathCodeSo;
                    homeFragment2.filterYear = appConfig.genreSo;
                    homeFragment2.filterCountry = appConfig.nameRemoveSo;
                    Log.d(StringDecoder.decode(-6849947011170016060L), homeFragment2.filterYear);
                    Log.d(StringDecoder.decode(-6849947045529754428L), homeFragment2.filterValue);
                    if (homeFragment2.getActivity() != null) {
                        // The activity is checked again before DispatchTask mode 20 is posted to
                        // the UI thread, which happens after all fields are set.
                        homeFragment2.getActivity().runOnUiThread(new DispatchTask(homeFragment2, 20));
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // Cases 8 and 9 are identical. Besides hiding the loading animation, they show the
                // offline container and point the retry button at RetryClickListener mode 1. The
                // retry button's own visibility is not changed here.
                System.out.println(((IOException) this.payload).getMessage());
                FeedCallback feedCallback = (FeedCallback) this.target;
                feedCallback.screen.loadingAnimation.setVisibility(View.GONE);
                HomeFragment homeFragment3 = feedCallback.screen;
                homeFragment3.offlineContainer.setVisibility(View.VISIBLE);
                homeFragment3.retryButton.setOnClickListener(new RetryClickListener(homeFragment3, 1));
                return;
            case 9:
                System.out.println(((IOException) this.payload).getMessage());
                FeedCallback feedCallback2 = (FeedCallback) this.target;
                feedCallback2.screen.loadingAnimation.setVisibility(View.GONE);
                HomeFragment homeFragment4 = feedCallback2.screen;
                homeFragment4.offlineContainer.setVisibility(View.VISIBLE);
                homeFragment4.retryButton.setOnClickListener(new RetryClickListener(homeFragment4, 1));
                return;
            case 10:
                System.out.println(((IOException) this.payload).getMessage());
                ((FeedCallback) this.target).screen.loadingAnimation.setVisibility(View.GONE);
                return;
            case 11:
                System.out.println(((IOException) this.payload).getMessage());
                ((FeedCallback) this.target).screen.loadingAnimation.setVisibility(View.GONE);
                return;
            case 12:
                System.out.println(((IOException) this.payload).getMessage());
                ((SearchDialogFragment) ((ScrapeCallback) this.target).target).loadingAnimation2.setVisibility(View.GONE);
                return;
            case 13:
                System.out.println(((IOException) this.payload).getMessage());
                // Info_Activity_SV failure: shows homeLayout, hides the progress animation and
                // wires the retry button to InfoClickListener mode 2.
                Info_Activity_SV info_Activity_SV = (Info_Activity_SV) ((ScrapeCallback) this.target).target;
                info_Activity_SV.homeLayout.setVisibility(View.VISIBLE);
                info_Activity_SV.progressAnim.setVisibility(View.GONE);
                info_Activity_SV.retryButton.setOnClickListener(new InfoClickListener(info_Activity_SV, 2));
                return;
            case 14:
                // If the body contains the decoded marker, the whole layout is replaced with
                // error_info. Otherwise DispatchTask mode 29 is posted to the UI thread and
                // receives this runnable itself.
                if (((String) this.payload).contains(StringDecoder.decode(-6849951963267308348L))) {
                    ((Info_Activity_SV) this.target).setContentView(R.layout.error_info);
                    return;
                } else {
                    ((Info_Activity_SV) this.target).runOnUiThread(new DispatchTask(this, 29));
                    return;
                }
            case 15:
                System.out.println(((IOException) this.payload).getMessage());
                // List_Activity_SV failure: both progress views are hidden, checkLayout is shown,
                // and the retry button is wired to RunnableWrapper mode 25.
                List_Activity_SV list_Activity_SV = (List_Activity_SV) ((ScrapeCallback) this.target).target;
                list_Activity_SV.progressBar.setVisibility(View.GONE);
                ((List_Activity_SV) ((ScrapeCallback) this.target).target).loadingAnimation.setVisibility(View.GONE);
                list_Activity_SV.checkLayout.setVisibility(View.VISIBLE);
                list_Activity_SV.retryButton.setOnClickListener(new RunnableWrapper(list_Activity_SV, 25));
                return;
            case 16:
                System.out.println(((IOException) this.payload).getMessage());
                SearchActivity_SV searchActivity_SV = (SearchActivity_SV) ((ScrapeCallback) this.target).target;
                searchActivity_SV.progressBar.setVisibility(View.GONE);
                Toast.makeText(searchActivity_SV, StringDecoder.decode(-6849957963336620860L), Toast.LENGTH_LONG).show();
                return;
            case 17:
                // target must be a ListCallbackHolder whose context is a Server_Activity_SV. The
                // payload string is passed both to the ScrapeResultHandler and to the u call.
                Server_Activity_SV server_Activity_SV3 = (Server_Activity_SV) ((ListCallbackHolder) this.target).context;
                String str2 = (String) this.payload;
                m3_2 resultCallback = new m3_2(server_Activity_SV3, 9, new ScrapeResultHandler(server_Activity_SV3, str2, 8));
                resultCallback.u(str2);
                return;
            case 18:
                // Log-only branch. Here the payload is a String message, not an IOException.
                Log.e(StringDecoder.decode(-6849969881870867260L), (String) this.payload);
                return;
            case 19:
                System.out.println(((IOException) this.payload).getMessage());
                return;
            case 20:
                // Builds a new invisible WebView on the activity, with JavaScript and DOM storage
                // on and the app's user agent. It then fires an OkHttp request; case 21 loads HTML
                // into this same webView field.
                Server_Activity_SV server_Activity_SV4 = (Server_Activity_SV) this.target;
                server_Activity_SV4.webView = new WebView(server_Activity_SV4);
                server_Activity_SV4.webView.setVisibility(View.INVISIBLE);
                WebSettings settings = server_Activity_SV4.webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setUserAgentString(server_Activity_SV4.getResources().getString(R.string.user_agent));
                // Exposes a WebAppInterface to page scripts under a decoded name. Case 22 is the
                // branch whose target is a WebAppInterface.
                server_Activity_SV4.webView.addJavascriptInterface(new WebAppInterface(server_Activity_SV4, server_Activity_SV4), StringDecoder.decode(-6848859989307136828L));
                server_Activity_SV4.webView.setWebViewClient(new PageFinishedLoader(this, 4));
                server_Activity_SV4.webView.clearHistory();
                String str3 = (String) this.payload;
                // Same proxy setup as case 2: the port is parsed from the activity's proxyPort,
                // and credentials come from ResponseBuilder mode 1.
                OkHttpClient.Builder svBuilder = HttpHelper.proxyClientBuilder(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(server_Activity_SV4.proxyHost, Integer.parseInt(server_Activity_SV4.proxyPort))));
                svBuilder.proxyAuthenticator(new ResponseBuilder(server_Activity_SV4, 1));
                SSLSocketFactory socketFactory;
                X509TrustManager trustManager;
                try {
                    trustManager = platformTrustManager();
                    // Unlike case 2, this creates a new SSLContext for a decoded protocol name and
                    // initialises it with the platform trust manager and a fresh SecureRandom. Any
                    // failure, including an unknown protocol, becomes a RuntimeException.
                    SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(-6848872878503992124L));
                    sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                    socketFactory = sslContext.getSocketFactory();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                svBuilder.sslSocketFactory(socketFactory, trustManager);
                svBuilder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                svBuilder.interceptors().add(new app.obretec.scrape.RequestInterceptor(1));
                // The result goes to a callback built on the same activity with mode 13, not back
                // to this runnable.
                HttpHelper.newCall(str3, svBuilder.build()).enqueue(new androidx.fragment.app.l_2(server_Activity_SV4, 13));
                return;
            case 21:
                ((Server_Activity_SV) ((androidx.fragment.app.l_2) this.target).c).webView.loadDataWithBaseURL(null, (String) this.payload, StringDecoder.decode(-6848860770991184700L), StringDecoder.decode(-6848860813940857660L), null);
                return;
            case 22:
                try {
                    // Same parsing and error handling as case 4, but for Server_Activity_SV. It
                    // stores ServerEntry objects whose third argument is the activity's quality.
                    JSONArray serverArray2 = new JSONArray((String) this.payload);
                    while (i < serverArray2.length()) {
                        String serverUrl2 = serverArray2.getJSONObject(i).getString(StringDecoder.decode(-6848868003716111164L));
                        String serverName2 = serverArray2.getJSONObject(i).getString(StringDecoder.decode(-6848868020895980348L)).replaceFirst(StringDecoder.decode(-6848868046665784124L), StringDecoder.decode(-6848868068140620604L));
                        String serverLabel2 = StringDecoder.decode(-6848868106795326268L) + serverName2;
                        Log.d(StringDecoder.decode(-6848868132565130044L), serverUrl2);
                        Log.d(StringDecoder.decode(-6848868154039966524L), serverLabel2);
                        ((WebAppInterface) this.target).activity.items.add(new ServerEntry(serverUrl2, serverLabel2, ((WebAppInterface) this.target).activity.quality, ((WebAppInterface) this.target).activity.title, ((WebAppInterface) this.target).activity.extra, serverUrl2));
                        // hideError is called after each added entry, in the same place where case
                        // 4 calls postToUi.
                        Server_Activity_SV.hideError(((WebAppInterface) this.target).activity);
                        i++;
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 23:
                // Same shape as case 7, but for InfoFragment. An offline marker in the body shows
                // the error layout; otherwise five config paths are copied and UiTaskRunner mode 7
                // is posted.
                if (((String) this.payload).contains(StringDecoder.decode(-6848873265051048764L))) {
                    InfoFragment infoFragment = (InfoFragment) this.target;
                    infoFragment.errorLayout.setVisibility(View.VISIBLE);
                    infoFragment.errorText.setText(StringDecoder.decode(-6848873286525885244L));
                    infoFragment.loadingAnimation.setVisibility(View.GONE);
                    infoFragment.errorImage.setImageResource(R.drawable.error_image);
                    infoFragment.retryButton.setVisibility(View.GONE);
                    return;
                }
                InfoFragment infoFragment2 = (InfoFragment) this.target;
                if (infoFragment2.getActivity() == null) {
                    return;
                }
                AppConfig appConfig2 = ((MyApplication) infoFragment2.getActivity().getApplication()).dataStore;
                if (appConfig2 != null) {
                    infoFragment2.baseUrl = appConfig2.eisk;
                    infoFragment2.pathA = appConfig2.pathseriesSv;
                    infoFragment2.pathB = appConfig2.pathmovieSv;
                    infoFragment2.pathC = appConfig2.pathdubSv;
                    infoFragment2.searchUrl = appConfig2.pathsearchSv;
                    Log.d(StringDecoder.decode(-6848882378971650876L), infoFragment2.baseUrl);
                    if (infoFragment2.getActivity() != null) {
                        infoFragment2.getActivity().runOnUiThread(new UiTaskRunner(infoFragment2, 7));
                        return;
                    }
                    return;
                }
                return;
            case 24:
                // Cases 24 and 25 are identical: they hide the loading animation, show the error
                // layout and wire the retry button to NetworkRetryListener mode 1.
                System.out.println(((IOException) this.payload).getMessage());
                ServerResponseCallback serverResponseCallback = (ServerResponseCallback) this.target;
                serverResponseCallback.fragment.loadingAnimation.setVisibility(View.GONE);
                InfoFragment infoFragment3 = serverResponseCallback.fragment;
                infoFragment3.errorLayout.setVisibility(View.VISIBLE);
                infoFragment3.retryButton.setOnClickListener(new NetworkRetryListener(infoFragment3, 1));
                return;
            case 25:
                System.out.println(((IOException) this.payload).getMessage());
                ServerResponseCallback serverResponseCallback2 = (ServerResponseCallback) this.target;
                serverResponseCallback2.fragment.loadingAnimation.setVisibility(View.GONE);
                InfoFragment infoFragment4 = serverResponseCallback2.fragment;
                infoFragment4.errorLayout.setVisibility(View.VISIBLE);
                infoFragment4.retryButton.setOnClickListener(new NetworkRetryListener(infoFragment4, 1));
                return;
            case 26:
                // Cases 26 and 27 only print the failure and hide the fragment's loading
                // animation.
                System.out.println(((IOException) this.payload).getMessage());
                ((ServerResponseCallback) this.target).fragment.loadingAnimation.setVisibility(View.GONE);
                return;
            case 27:
                System.out.println(((IOException) this.payload).getMessage());
                ((ServerResponseCallback) this.target).fragment.loadingAnimation.setVisibility(View.GONE);
                return;
            case 28:
                System.out.println(((IOException) this.payload).getMessage());
                ((InfoView) ((ScrapeCallback) this.target).target).loadingView.setVisibility(View.GONE);
                return;
            default:
                // Also taken for 29 and every other unlisted code, so it always casts target to
                // ScrapeCallback and the payload to IOException.
                System.out.println(((IOException) this.payload).getMessage());
                Info_Activity_YO info_Activity_YO = (Info_Activity_YO) ((ScrapeCallback) this.target).target;
                info_Activity_YO.homeLayout.setVisibility(View.VISIBLE);
                info_Activity_YO.progressAnim.setVisibility(View.GONE);
                info_Activity_YO.retryButton.setOnClickListener(new obretec.listeners.InfoClickListener(info_Activity_YO, 2));
                return;
        }
    }
}
