/*
 * Runs one of 29 numbered result handlers, or a default, selected by kind, for network, scraping
 * and web-view work across several activities and fragments. payload holds the owner or callback
 * object, and key holds the result: a URL, response text, an exception or a parsed Elements list.
 * Each case casts both back to the types it expects. Most exception cases print the message, hide
 * loading views and, for some screens, show a retry layout. String cases check the response for a
 * marker and either show an error screen or copy configuration fields and post follow-up UI work.
 */
package app.activity.handlers2;

import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import app.actions.DispatchTask;
import app.actions.InfoActionClickListener;
import app.ads.AppConfig;
import app.adapter.MediaListAdapter;
import app.activity.handlers.EpisodeActionListener;
import app.detail.UiTask;
import app.feed.HomeFragment;
import app.feed.JsonResponseCallback;
import app.feed.RetryClickListener;
import app.feed.SearchFragment;
import app.parse.ScrapeCallback;
import app.search.RunnableWrapper;
import app.server.callbacks.DownloadStartListener;
import app.server.callbacks.PageFinishedLoader;
import app.server.callbacks.AllowAllHostnameVerifier;

import app.sync.ListCallback;
import app.sync.ProfileFragment;

import helpers.HttpHelper;
import model.EpisodeInfo;
import org.jsoup.select.Elements;
import okhttp3.OkHttpClient;
import strings.StringDecoder;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.app.cimacloud.Server_SM.Activity.Info_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.List_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.SearchActivity_SM;
import com.app.cimacloud.Server_SO.Activity.Episeod_Activity_SO;
import com.app.cimacloud.Server_SO.Activity.Info_Activity_SO;
import com.app.cimacloud.Server_SO.Activity.List_Activity_SO;
import com.google.android.gms.internal.measurement.m3_2;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResultDispatcher implements Runnable {
    // Selects which UI or network callback run() performs.
    public final int kind;
    /**
     * Owner or callback object for the case, cast per kind to an activity, fragment, bridge or
     * callback wrapper.
     */
    public final Object payload;
    /**
     * Result value for the case: a URL, response text, IOException, Exception or Elements list,
     * depending on kind.
     */
    public final Serializable key;

    /**
     * payload comes first and kind last. Both must match the pairing that run() casts for that
     * kind.
     */
    public ResultDispatcher(Object payload, Serializable key, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.key = key;
    }

    @Override
    public final void run() {
      Serializable k = key;
      Object      p = payload;
      switch (kind) {
        case 0: {
          // Case 0 reads the activity from callback.d and the episode name from callback.c. It
          // then calls u with the url on a new m3_2 built with the activity, code 9 and a
          // ResultListener carrying code 12.
          m3_2 callback = (m3_2) p;
          Server_Activity_RO activity = (Server_Activity_RO) callback.d;
          String url = (String) k;
          String episodeName = (String) callback.c;
          int timeout = Server_Activity_RO.TIMEOUT;
          ResultListener hl = new ResultListener(activity, url,
                  episodeName, 12);
          new m3_2(activity, 9, hl).u(url);
        }
        break;
        case 1:
          // Case 1 logs the text in key at error level under a tag from StringDecoder. payload is
          // not read.
          String msg3 = (String) k;
            Log.e(StringDecoder.decode(-6849848076598352700L), msg3);

            break;
        case 2: {
          ServerCallback callback = (ServerCallback) p;
          Server_Activity_RO parent = callback.activity;
          String url = (String) k;
          int timeout2 = Server_Activity_RO.TIMEOUT;
          // Case 2 builds a hidden WebView that loads the url. A PageWebViewClient and a
          // DownloadStartListener with code 3 observe it, and the listener is also stored on the
          // activity in downloadListener.
          WebView webView = new WebView(parent);
          webView.setVisibility(View.GONE);
          // إعداد PageWebViewClient + DownloadListener
          PageWebViewClient client = new PageWebViewClient(parent, parent, webView);
          parent.downloadListener = new DownloadStartListener(client, 3);
          webView.setWebViewClient(client);
          webView.setDownloadListener(parent.downloadListener);

          // إعداد WebSettings
          WebSettings webSettings = webView.getSettings();
          webSettings.setJavaScriptEnabled(true);
          webSettings.setDomStorageEnabled(true);
          String ua = parent.getResources().getString(R.string.user_agent);
          webSettings.setUserAgentString(ua);
          webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
          webSettings.setDatabaseEnabled(true);
          webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
          webSettings.setEnableSmoothTransition(true);
          // Images are neither loaded automatically nor fetched from the network. Other network
          // loads stay allowed, so scripts and non-image resources still load.
          webSettings.setLoadsImagesAutomatically(false);
          webSettings.setBlockNetworkImage(true);
          webSettings.setBlockNetworkLoads(false);

          // تحميل الـ URL
          webView.loadUrl(url);
        }
        break;
        case 3: {
          // Case 3 only prints the IOException message and changes no views.
          IOException x = (IOException) k;
            System.out.println(x.getMessage());
            break;

        }
        case 4: {
          Server_Activity_RO activity = (Server_Activity_RO) p;
          // 1) تحضير WebView
          activity.htmlWebView = new WebView(activity);
          activity.htmlWebView.setVisibility(View.INVISIBLE);
          WebSettings webSettings = activity.htmlWebView.getSettings();
          webSettings.setJavaScriptEnabled(true);
          webSettings.setDomStorageEnabled(true);
          String ua = activity.getResources().getString(R.string.user_agent);
          webSettings.setUserAgentString(ua);

          // حقن JavaScript bridge
          activity.htmlWebView.addJavascriptInterface(
                  new HtmlBridge(activity, activity),
                  StringDecoder.decode(-6849870921529400124L));

          // Page scripts reach the activity through the HtmlBridge registered just above. The
          // client installed here is a PageFinishedLoader built with this dispatcher and code 2.
          activity.htmlWebView.setWebViewClient(new PageFinishedLoader(this, 2));
          activity.htmlWebView.clearHistory();

          // 2) جلب HTML
          String rawUrl = (String) k;
          // The HTTP proxy comes from the activity's proxyHost and proxyPort. A non-numeric port
          // makes Integer.parseInt throw NumberFormatException before any request is made.
          OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(
                  new Proxy(Proxy.Type.HTTP,
                          new InetSocketAddress(
                                  activity.proxyHost,
                                  Integer.parseInt(activity.proxyPort))));
          // CacheLoader with code 1 is installed as the proxy authenticator, so it is asked for
          // credentials when the proxy challenges this client.
          builder.proxyAuthenticator(new CacheLoader(activity, 1));
          SSLSocketFactory socketFactory;
          X509TrustManager trustManager = null;
            try {
                // Initialising the factory with a null KeyStore selects the platform's default
                // trust store. The first X509TrustManager found backs the SSL context. If none
                // exists, or the context cannot be built, the failure is rethrown as
                // RuntimeException and no request is sent.
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) tm;
                        break;
                    }
                }
                if (trustManager == null) {
                    throw new IllegalStateException("No X509TrustManager available");
                }
                SSLContext ssl = SSLContext.getInstance(StringDecoder.decode(-6849876041130416956L));
                ssl.init(null,
                        new TrustManager[]{trustManager},
                        new SecureRandom());
                socketFactory = ssl.getSocketFactory();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
          builder.sslSocketFactory(socketFactory,
                  trustManager);
          builder.hostnameVerifier(new AllowAllHostnameVerifier(0));
          // RequestFactory with code 1 is added as an application interceptor, so it sees each
          // request this client makes.
          RequestFactory requestFactory = new RequestFactory(1);
          builder.interceptors().add(requestFactory);
          OkHttpClient client = builder.build();
          // The page is fetched asynchronously, and the result goes to an l_2 callback built with
          // the activity and code 12.
          HttpHelper.newCall(rawUrl, client).enqueue(new androidx.fragment.app.l_2(activity, 12));
        }
        break;
        case 5:
          // Case 5 takes the activity from the callback's c field. It renders the HTML string in
          // key into htmlWebView with no base or history URL, using a mime type and encoding from
          // StringDecoder.
          androidx.fragment.app.l_2 c3 = (androidx.fragment.app.l_2) p;

            ((Server_Activity_RO)c3.c)
                        .htmlWebView.loadDataWithBaseURL(
                        /* baseUrl    */ null,
                        /* data       */ (String) k,
                        /* mimeType   */ StringDecoder.decode(-6849871703213447996L),
                        /* encoding   */ StringDecoder.decode(-6849871746163120956L),
                        /* historyUrl */ null);

            break;
        case 6:
          String json2 = (String) k;
          try {
            // Case 6 parses key as a JSON array. Each object yields a title and an href, and each
            // entry becomes one EpisodeInfo on the bridge's parent activity.
            JSONArray episodes = new JSONArray(json2);
            for (int i = 0; i < episodes.length(); i++) {
              JSONObject episod = episodes.getJSONObject(i);
              String title   = episod.getString(StringDecoder.decode(-6849872729710631740L));
              String rawHref = episod.getString(StringDecoder.decode(-6849872746890500924L));
              // Only the first match is replaced, and replaceFirst treats its first argument as a
              // regular expression. The result is then prefixed with another decoded string.
              String href    = rawHref.replaceFirst(StringDecoder.decode(-6849872772660304700L), StringDecoder.decode(-6849872794135141180L));
              String fullUrl = StringDecoder.decode(-6849872832789846844L) + href;

              Log.d(StringDecoder.decode(-6849872858559650620L), title);
              Log.d(StringDecoder.decode(-6849872880034487100L), fullUrl);

                ((HtmlBridge)p).parentActivity.servers.add(
                        new EpisodeInfo(title,
                                fullUrl, ((HtmlBridge) p).parentActivity.title,
                                ((HtmlBridge) p).parentActivity.poster,
                                ((HtmlBridge) p).parentActivity.category,
                                title,
                                StringDecoder.decode(-6849872914394225468L))
                );
                    // The list refreshes after every episode, so an array of five entries triggers
                    // five refreshes.
                    Server_Activity_RO.refreshServers(((HtmlBridge)p).parentActivity);
            }
          } catch (JSONException ex) {
                // A malformed array, or an object missing one of the keys, stops the loop at that
                // element. Entries added before it stay in servers.
                ex.printStackTrace();
          }
          break;
        case 7:{
            // Cases 7, 8, 12 and 13 share one body: print the IOException message and hide the
            // home fragment's loading animation.
            IOException x = (IOException) k;
            System.out.println(x.getMessage());
                ((JsonResponseCallback)p).owner.loadingAnimation
                        .setVisibility(View.GONE);
        }
        break;
        case 8:{
            IOException x = (IOException) k;
            System.out.println(x.getMessage());
                ((JsonResponseCallback)p).owner.loadingAnimation
                        .setVisibility(View.GONE);
        }
        break;
        case 9:
          String msg9 = (String) k;
          // Case 9: a response containing the marker shows the no-internet layout with the error
          // image and hides the retry button. Any other response copies the app's AppConfig fields
          // into the fragment.
          if (msg9.contains(StringDecoder.decode(-6849877711872695100L))) {
              HomeFragment hf = (HomeFragment)p;
              hf.noInternetLayout.setVisibility(View.VISIBLE);
              hf.noInternetText.setText(StringDecoder.decode(-6849877759117335356L));
              hf.loadingAnimation.setVisibility(View.GONE);
              hf.errorImage.setImageResource(R.drawable.error_image);
              hf.retryButton.setVisibility(View.GONE);
          } else {
              HomeFragment hf = (HomeFragment)p;
              int initialState = HomeFragment.INITIAL_STATE;
              // A detached fragment has no activity, so the case stops here instead of reaching
              // the application.
              if (hf.getActivity() == null) {
                  break;
              }
              AppConfig appConfig = ((MyApplication)
                      hf.getActivity().getApplication()).dataStore;
              // A null dataStore leaves the fragment's fields unchanged and posts no UI task.
              if (appConfig != null) {
                  hf.sortBy         = appConfig.dramaworld;
                  hf.searchKeyword  = appConfig.pathsearchRo;
                  hf.movieCategory  = appConfig.pathmovieRo;
                  hf.seriesCategory = appConfig.pathseriesRo;
                  hf.allCategory    = appConfig.pathcartoonRo;
                  hf.moreCategory   = appConfig.patharabRo;
                  hf.extraCategory= appConfig.pathturkeyRo;
                  hf.genre          = appConfig.pathcodeRo;
                  hf.year           = appConfig.genreRo;
                    Log.d(StringDecoder.decode(-6849881774911757116L), hf.year);
                    Log.d(StringDecoder.decode(-6849881835041299260L), hf.sortBy);
                  if (hf.getActivity() != null) {
                      // UiTask with code 23 is posted only after every field is set, so it reads
                      // the new values.
                      hf.getActivity().runOnUiThread(new UiTask(hf, 23));
                  }
              }
          }
          break;
        case 10: {
            IOException x = (IOException) k;
            System.out.println(x.getMessage());
          // Cases 10 and 11 share one body. Besides hiding the loading animation, they show
          // noInternetLayout and point retryButton at a RetryClickListener with code 1.
          JsonResponseCallback jc = (JsonResponseCallback) p;
          jc.owner.loadingAnimation.setVisibility(View.GONE);
          HomeFragment hf1 = jc.owner;
          hf1.noInternetLayout.setVisibility(View.VISIBLE);
          hf1.retryButton.setOnClickListener(new RetryClickListener(hf1, 1));
        }
        break;
        case 11: {
            IOException x = (IOException) k;
            System.out.println(x.getMessage());
          JsonResponseCallback jc = (JsonResponseCallback) p;
          jc.owner.loadingAnimation.setVisibility(View.GONE);
          HomeFragment hf1 = jc.owner;
          hf1.noInternetLayout.setVisibility(View.VISIBLE);
          hf1.retryButton.setOnClickListener(new RetryClickListener(hf1, 1));
        }
        break;
        case 12:{
            IOException x = (IOException) k;
            System.out.println(x.getMessage());
                ((JsonResponseCallback)p).owner.loadingAnimation
                        .setVisibility(View.GONE);

        }
        break;
        case 13: {
            IOException x = (IOException) k;
            System.out.println(x.getMessage());
                ((JsonResponseCallback)p).owner.loadingAnimation
                        .setVisibility(View.GONE);
        }
        break;
        case 14:
          {
            // Case 14 hides the loading animation of the SearchFragment held as the ScrapeCallback
            // target. The cast fails if the target is another type.
            IOException x = (IOException) k;
            System.out.println(x.getMessage());
                ((SearchFragment) ((ScrapeCallback)p).target).loadingAnimation
                        .setVisibility(View.GONE);

        }
        break;
        case 15:
          {
            IOException x = (IOException) k;
            System.out.println(x.getMessage());
                  // Case 15 shows homeLayout, hides the progress bar and wires retry to an
                  // InfoActionClickListener with code 2.
                  Info_Activity_SM act = (Info_Activity_SM)
                          ((ScrapeCallback) p).target;

                  act.homeLayout.setVisibility(View.VISIBLE);
                  act.progressBar.setVisibility(View.GONE);
                  act.retryButton.setOnClickListener(new InfoActionClickListener(act, 2));

                  break;
          }
        case 16: {
          String msg = (String) k;
          // Case 16: a response containing the marker swaps in the error_info layout. Otherwise
          // DispatchTask with code 0 runs on the UI thread and receives this dispatcher, so the
          // same payload and key travel with it.
          if (msg.contains(StringDecoder.decode(-6849887800750873404L))) {
                  ((Info_Activity_SM)p).setContentView(R.layout.error_info);
          } else {
                  ((Info_Activity_SM)p).runOnUiThread(new DispatchTask(this, 0));
          }
        }
        break;
        case 17: {
          // handle IOException in List_Activity_SM
          IOException x = (IOException) k;
          System.out.println(x.getMessage());
              List_Activity_SM activity = (List_Activity_SM)
                      ((ScrapeCallback) p).target;
              activity.progressBar.setVisibility(View.GONE);
              activity.loadingAnimation.setVisibility(View.GONE);
              activity.checkLayout.setVisibility(View.VISIBLE);
              // The retry button is wired to a RunnableWrapper built with the activity and code
              // 20.
              activity.retryButton.setOnClickListener(
                      new RunnableWrapper(activity, 20));
        }
        break;
        case 18: {
          // handle ElementList response
          Elements result = (Elements) k;
          // Case 18: an empty Elements result sets loading to true and hides both progress views
          // without touching the adapter or pageIndex.
          if (result.size() == 0) {
            ScrapeCallback lc9 = (ScrapeCallback) p;
            List_Activity_SM act9 = (List_Activity_SM) lc9.target;
            act9.loading = true;
            act9.progressBar.setVisibility(View.GONE);
                  ((List_Activity_SM) ((ScrapeCallback) p).target)
                          .loadingAnimation.setVisibility(View.GONE);
            System.out.println(StringDecoder.decode(-6849889316874328892L) + result);
          } else {
            ScrapeCallback lc10 = (ScrapeCallback) p;
            List_Activity_SM act10 = (List_Activity_SM) lc10.target;
            act10.progressBar.setVisibility(View.GONE);
                  ((List_Activity_SM) ((ScrapeCallback) p).target)
                          .loadingAnimation.setVisibility(View.GONE);
            // When pageIndex is 1, the adapter is created over items and attached with the grid
            // layout. Later pages append itemsCopy when page is not 1, and set loading once page
            // reaches timeoutMillis. For example, with page 3 and timeoutMillis 3, items are
            // appended and loading becomes true.
            if (act10.pageIndex == 1) {
              act10.adapter = new MediaListAdapter(
                      act10, 23, act10.items);
              act10.recyclerView.setLayoutManager(
                      act10.gridLayoutManager);
              act10.recyclerView.setAdapter(act10.adapter);
            } else {
              if (act10.page != 1) {
                act10.adapter.addItems(act10.itemsCopy);
              }
              if (act10.page >= act10.timeoutMillis) {
                act10.loading = true;
              }
              act10.unusedFlag = false;
            }
            // pageIndex advances only for non-empty results, so the result after the first one
            // takes the append path with pageIndex 2.
            act10.pageIndex++;
          }
        }
        break;
        case 19: {
          IOException x = (IOException) k;
          System.out.println(x.getMessage());
              SearchActivity_SM act = (SearchActivity_SM)
                      ((ScrapeCallback) p).target;
              act.progressBar.setVisibility(View.GONE);
              // Case 19 hides the progress bar and reports the failure with a long Toast whose
              // text comes from StringDecoder.
              Toast.makeText(act, StringDecoder.decode(-6849891597501963068L), Toast.LENGTH_LONG).show();

              break;
        }
        case 20:
          {
            IOException x = (IOException) k;
            System.out.println(x.getMessage());
                ((ListCallback)p).activity.loadingAnimation
                        .setVisibility(View.GONE);
            // Cases 20 and 25 also call ProfileFragment.showNetworkError on the callback's
            // activity. Cases 21, 22 and 23 only print the message and hide the loading animation.
            ProfileFragment.showNetworkError(((ListCallback)p).activity);
        }
        break;
        case 21:
          {
            IOException x = (IOException) k;
            System.out.println(x.getMessage());
                ((ListCallback)p).activity.loadingAnimation
              .setVisibility(View.GONE);
            break;
        }
        case 22:{
            IOException x = (IOException) k;
            System.out.println(x.getMessage());
                ((ListCallback)p).activity.loadingAnimation
                        .setVisibility(View.GONE);

        }
        break;
        case 23: {
          {
            IOException x = (IOException) k;
            System.out.println(x.getMessage());
                ((ListCallback)p).activity.loadingAnimation
                        .setVisibility(View.GONE);
          }
        }
        break;
        case 24:
          {
            String response = (String) k;
          // Case 24 mirrors case 9 for ProfileFragment. A marker in the response shows the error
          // layout. Otherwise the base URL, section paths, search settings and proxy host, port
          // and credentials are copied from AppConfig.
          if (response.contains(StringDecoder.decode(-6849898997730614076L))) {
            ProfileFragment pf = (ProfileFragment)p;
            pf.errorLayout.setVisibility(View.VISIBLE);
            pf.errorText.setText(StringDecoder.decode(-6849899027795385148L));
            pf.loadingAnimation.setVisibility(View.GONE);
            pf.errorImage.setImageResource(R.drawable.error_image);
            pf.retryButton.setVisibility(View.GONE);
          } else {
            ProfileFragment pf = (ProfileFragment)p;
            int initialState = ProfileFragment.INITIAL_STATE;
            AppConfig cfg = ((MyApplication)
                        pf.getActivity().getApplication()).dataStore;
            if (cfg != null) {
              pf.baseUrl          = cfg.wecima;
              pf.pathA   = cfg.pathseriesSm;
              pf.pathB            = cfg.pathmoviesSm;
              pf.pathC   = cfg.pathcartoonSm;
              pf.pathD  = cfg.pathkoreanSm;
              pf.searchPath     = cfg.pathsearchSm;
              pf.searchParams           = cfg.pathsearchseriesSm;
              pf.proxyHost    = cfg.ipSm;
              pf.proxyPort = cfg.portSm;
              pf.proxyUser   = cfg.usernameSm;
              pf.proxyPassword   = cfg.passwordSm;
                    Log.d(StringDecoder.decode(-6849903189618694972L), pf.baseUrl);
              if (pf.getActivity() != null) {
                // DispatchTask with code 7 is posted only after all fields are set, so it sees the
                // new proxy and path values.
                pf.getActivity().runOnUiThread(new DispatchTask(pf, 7));
              }
            }
          }
        }
        break;
        case 25: {
          IOException x = (IOException) k;
          System.out.println(x.getMessage());
              ListCallback lc12 = (ListCallback)p;
              lc12.activity.loadingAnimation.setVisibility(View.GONE);
              ProfileFragment.showNetworkError(lc12.activity);

              break;
        }
        case 26: {
          IOException x = (IOException) k;
          System.out.println(x.getMessage());
              Episeod_Activity_SO act = (Episeod_Activity_SO)
                      ((ScrapeCallback) p).target;

              // Cases 26 and 27 share this body for Episeod_Activity_SO: hide loadingView, show
              // homeLayout and wire retry to an EpisodeActionListener with code 1.
              act.loadingView.setVisibility(View.GONE);
              act.homeLayout.setVisibility(View.VISIBLE);
              act.retryButton.setOnClickListener(
                      new EpisodeActionListener(act, 1));
        }
        break;
        case 27: {
          // Case 27 accepts any Exception rather than only IOException, since it reads nothing but
          // the message.
          Exception x = (Exception) k;
          System.out.println(x.getMessage());
              Episeod_Activity_SO act = (Episeod_Activity_SO)
                      ((ScrapeCallback) p).target;
              act.loadingView.setVisibility(View.GONE);
              act.homeLayout.setVisibility(View.VISIBLE);
              act.retryButton.setOnClickListener(
                      new EpisodeActionListener(act, 1));
        }
        break;
        case 28:
          String body = null;
          body = (String) k;
          // Case 28 mirrors case 16 for Info_Activity_SO, posting DispatchTask with code 10
          // instead of code 0.
          if (body.contains(StringDecoder.decode(-6849906797391223612L))) {
            ((Info_Activity_SO)p).setContentView(R.layout.error_info);
          } else {
            ((Info_Activity_SO)p).runOnUiThread(new DispatchTask(this, 10));
          }
          break;
        default:
          // handle IOException in List_Activity_SO
          IOException x = (IOException) k;
          System.out.println(x.getMessage());
          List_Activity_SO act = (List_Activity_SO) ((ScrapeCallback) p).target;
          act.progressBar.setVisibility(View.GONE);
          act.lottieProgress.setVisibility(View.GONE);
          act.linearCheck.setVisibility(View.VISIBLE);
          act.retryButton.setOnClickListener(
                  new RunnableWrapper(act, 21));
      }
    }
}
