/*
 * Takes OkHttp responses for the server activity and runs one of several handlers, chosen by mode.
 * Mode 0 reads a JSON array and copies each entry's values into the activity's command, token and
 * replacement fields. Modes 1 and 2 parse the body as HTML and pass each selected attribute to the
 * activity's stream or source request. Any other mode rewrites each extracted link with the token
 * and replacement fields that mode 0 fills, then sends it to the first fetcher whose pattern fits.
 * On a failure, the same request is enqueued again until the shared counter reaches three, and
 * after that a runnable chosen by mode is posted to the UI thread.
 */
package app.obretec.scrape;

import android.os.Handler;
import android.os.Looper;

import app.data.DispatchTask;
import app.data.ConfigLoader;
import app.data.MediaSupport;
import app.data.HostChecker;
import app.extractors.DetailRequest;
import app.extractors.FileHostExtractor;
import app.extractors.ScraperHelper;
import app.extractors.VideoLinkHelper;
import app.home4.ActivityHolder;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.google.android.gms.internal.measurement.m3_2;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Request;
import okhttp3.OkHttpClient;
import links.LinkResolver;
import app.video.Retrier;
import parsing.ResponseParser;
import strings.StringDecoder;
import ud.ViewBridge;
import remote.RemoteClient;

/**
 * OkHttp calls onResponse and onFailure on its own worker thread, so every UI step here goes
 * through runOnUiThread or a main-looper Handler rather than touching views directly.
 */
public final class CommandCallback implements Callback {

  /**
   * Shared activity. Mode 0 writes its public fields and the default mode reads them, and its
   * static fetch helpers receive the extracted URLs.
   */
  public final Server_Activity_SV activity;
  /**
   * One-element array used as a mutable counter. Index 0 is read and incremented by every
   * onFailure branch, and the creator holds the same array, so it can see how many retries were
   * used.
   */
  public final int[] retryCount;
  /**
   * Kept together with request so that onFailure can enqueue an identical call again without help
   * from the caller.
   */
  public final OkHttpClient client;
  public final Request request;
  // Selects which response handler this callback runs.
  public final int mode;

  /**
   * Stores the given references as they are. The retryCount array is shared with the caller, not
   * copied, and mode stays fixed for every retry of this callback.
   */
  public CommandCallback(Server_Activity_SV activity, int[] retryCount, OkHttpClient client, Request request, int mode) {
    this.mode = mode;
    this.activity = activity;
    this.retryCount = retryCount;
    this.client = client;
    this.request = request;
  }

  @Override
  public void onResponse(Call call, Response response) {
    ResponseBody body = response.body();
    // Closing here releases the connection for a response that no branch will read, because each
    // branch repeats this success test before it touches the body.
    if (!response.isSuccessful()) {
      response.close();
    }
    switch (mode) {
      case 0:
        try {
          if (response.isSuccessful()) {
            // string() buffers the whole body in memory and can throw IOException. The catch below
            // sends that to StartupRunnable code 2, the same path as a parse error.
            String json = body.string();
            JSONObject root = new JSONObject(json);
            // getJSONArray throws JSONException when the key is missing or is not an array, so a
            // wrongly shaped payload ends in the catch without assigning any field.
            JSONArray arr = root.getJSONArray(StringDecoder.decode(-6848849574011444028L));
            // Each entry writes to the same activity fields, so with several entries the last one
            // wins. An empty array changes nothing, yet still reaches the success post below.
            for (int i = 0; i < arr.length(); i++) {
              JSONObject j = arr.getJSONObject(i);
              // getString throws JSONException for any key that is absent. The first missing key
              // stops the loop, and fields assigned before it keep their new values while later
              // ones keep their old ones.
              activity.cmdVideoPage = j.getString(StringDecoder.decode(-6848849595486280508L));
              activity.cmdHostCheck = j.getString(StringDecoder.decode(-6848849621256084284L));
              activity.pageUrl = j.getString(StringDecoder.decode(-6848849642730920764L));
              activity.cmdExtractHost = j.getString(StringDecoder.decode(-6848849685680593724L));
              activity.cmdNotice = j.getString(StringDecoder.decode(-6848849715745364796L));
              activity.cmdSeasons = j.getString(StringDecoder.decode(-6848849758695037756L));
              activity.serverUrl = j.getString(StringDecoder.decode(-6848849801644710716L));
              activity.videoUrl = j.getString(StringDecoder.decode(-6848849836004449084L));
              activity.cmdLoadingStart = j.getString(StringDecoder.decode(-6848849866069220156L));
              activity.cmdServers = j.getString(StringDecoder.decode(-6848849891839023932L));
              activity.cmdSearch = j.getString(StringDecoder.decode(-6848849939083664188L));
              activity.cmdCategory = j.getString(StringDecoder.decode(-6848849964853467964L));
              activity.cmdRemote = j.getString(StringDecoder.decode(-6848849999213206332L));
              activity.cmdDetails = j.getString(StringDecoder.decode(-6848850033572944700L));
              activity.cmdRemoteList = j.getString(StringDecoder.decode(-6848850067932683068L));
              activity.cmdReferer = j.getString(StringDecoder.decode(-6848850106587388732L));
              activity.cmdMedia = j.getString(StringDecoder.decode(-6848850136652159804L));
              activity.cmdRemoteHost = j.getString(StringDecoder.decode(-6848850175306865468L));
              activity.cmdPlayer = j.getString(StringDecoder.decode(-6848850218256538428L));
              activity.cmdParse = j.getString(StringDecoder.decode(-6848850269796145980L));
              activity.cmdDetailRequest = j.getString(StringDecoder.decode(-6848850304155884348L));
              activity.cmdSeries = j.getString(StringDecoder.decode(-6848850342810590012L));
              activity.cmdParseB = j.getString(StringDecoder.decode(-6848850377170328380L));
              activity.cmdRetrofit = j.getString(StringDecoder.decode(-6848850402940132156L));
              activity.cmdFileHost = j.getString(StringDecoder.decode(-6848850441594837820L));
              activity.cmdParseL = j.getString(StringDecoder.decode(-6848850475954576188L));
              activity.cmdRemoteI = j.getString(StringDecoder.decode(-6848850501724379964L));
              activity.cmdVolley = j.getString(StringDecoder.decode(-6848850531789151036L));
              activity.cmdResultJ = j.getString(StringDecoder.decode(-6848850566148889404L));
              activity.cmdParseBody = j.getString(StringDecoder.decode(-6848850596213660476L));
              activity.cmdResultK = j.getString(StringDecoder.decode(-6848850626278431548L));
              activity.cmdConfig = j.getString(StringDecoder.decode(-6848850643458300732L));
              activity.cmdError = j.getString(StringDecoder.decode(-6848850656343202620L));
              activity.cmdParseM = j.getString(StringDecoder.decode(-6848850682113006396L));
              activity.cmdBrowser = j.getString(StringDecoder.decode(-6848850703587842876L));
              activity.cmdVideoLink = j.getString(StringDecoder.decode(-6848850733652613948L));
              activity.cmdPlayerE = j.getString(StringDecoder.decode(-6848850763717385020L));
              activity.cmdLoadVideo = j.getString(StringDecoder.decode(-6848850806667057980L));
              activity.headerName = j.getString(StringDecoder.decode(-6848850841026796348L));
              activity.headerValue = j.getString(StringDecoder.decode(-6848850875386534716L));
              activity.cmdProxy = j.getString(StringDecoder.decode(-6848850905451305788L));
              activity.cmdPlaylist = j.getString(StringDecoder.decode(-6848850935516076860L));
              activity.cmdQuality = j.getString(StringDecoder.decode(-6848850961285880636L));
              activity.cmdTrailers = j.getString(StringDecoder.decode(-6848851017120455484L));
              activity.cmdGenres = j.getString(StringDecoder.decode(-6848851047185226556L));
              // From here the fields are the token and replacement strings that handleResponseBody
              // uses in its rewrite chain. A config entry has to supply every one of these keys or
              // the whole entry fails.
              activity.requestSuffix = j.getString(StringDecoder.decode(-6848851068660063036L));
              activity.pathReplacement = j.getString(StringDecoder.decode(-6848851090134899516L));
              activity.emptyReplacement = j.getString(StringDecoder.decode(-6848851133084572476L));
              activity.linkReplacement = j.getString(StringDecoder.decode(-6848851171739278140L));
              activity.sourceReplacementB = j.getString(StringDecoder.decode(-6848851218983918396L));
              activity.serverReplacement = j.getString(StringDecoder.decode(-6848851279113460540L));
              activity.mediaReplacement = j.getString(StringDecoder.decode(-6848851339243002684L));
              activity.keyReplacementB = j.getString(StringDecoder.decode(-6848851395077577532L));
              activity.keyReplacement = j.getString(StringDecoder.decode(-6848851442322217788L));
              activity.prefixReplacement = j.getString(StringDecoder.decode(-6848851493861825340L));
              activity.pageReplacement = j.getString(StringDecoder.decode(-6848851545401432892L));
              activity.sourceReplacement = j.getString(StringDecoder.decode(-6848851605530975036L));
              activity.cmdParseHost = j.getString(StringDecoder.decode(-6848851652775615292L));
              activity.serverToken = j.getString(StringDecoder.decode(-6848851712905157436L));
              activity.linkToken = j.getString(StringDecoder.decode(-6848851777329666876L));
              activity.pathToken = j.getString(StringDecoder.decode(-6848851828869274428L));
              activity.emptyToken = j.getString(StringDecoder.decode(-6848851871818947388L));
              activity.keyToken = j.getString(StringDecoder.decode(-6848851914768620348L));
              activity.keyTokenB = j.getString(StringDecoder.decode(-6848851970603195196L));
              activity.mediaToken = j.getString(StringDecoder.decode(-6848852022142802748L));
              activity.sourceToken = j.getString(StringDecoder.decode(-6848852086567312188L));
              activity.tailToken = j.getString(StringDecoder.decode(-6848852155286788924L));
              activity.tailReplacement = j.getString(StringDecoder.decode(-6848852206826396476L));
              activity.cmdMenu = j.getString(StringDecoder.decode(-6848852254071036732L));
              activity.cmdMenuAlt = j.getString(StringDecoder.decode(-6848852305610644284L));
              // Logs pageUrl once for each array entry. pageUrl is also one of the patterns the
              // default mode matches links against.
              System.out.println(StringDecoder.decode(-6848852365740186428L) + activity.pageUrl);
            }
            // Posted once, after the loop has finished, so the UI step runs only when every entry
            // was assigned without an exception.
            activity.runOnUiThread(new StartupRunnable(this, 1));
          }
        } catch (IOException | JSONException e) {
          e.printStackTrace();
          activity.runOnUiThread(new StartupRunnable(this, 2));
        }
        break;
      case 1:
        try {
          if (response.isSuccessful()) {
            String json = body.string();
            // Jsoup treats the body as HTML and applies the decoded CSS selector. Every match
            // becomes one requestStream call.
            Elements items = Jsoup.parse(json).select(StringDecoder.decode(-6848854453094292284L));
            // With no matching elements the loop does not run and nothing is posted, so an empty
            // result is silent.
            for (int i = 0; i < items.size(); i++) {
              // eq(i) wraps only the i-th element. attr gives an empty string when that element
              // lacks the attribute, and requestStream is still called with that empty value.
              String url = items.eq(i).attr(StringDecoder.decode(-6848854616303049532L));
              System.out.println(StringDecoder.decode(-6848854637777886012L) + url);
              // Runs on the OkHttp worker thread, once for each element in document order.
              Server_Activity_SV.requestStream(activity, url);
            }
          }
        } catch (IOException e) {
          e.printStackTrace();
          activity.runOnUiThread(new ExitRunnable(this, 1));
        }
        break;
      case 2:
        try {
          if (response.isSuccessful()) {
            String json = body.string();
            // Same selection pattern as mode 1, but it reads two attributes from each element.
            Elements arr = Jsoup.parse(json).select(StringDecoder.decode(-6848861045869091644L));
            for (int i = 0; i < arr.size(); i++) {
              String src = arr.eq(i).attr(StringDecoder.decode(-6848861398056409916L));
              String type = arr.eq(i).attr(StringDecoder.decode(-6848861441006082876L));
              System.out.println(StringDecoder.decode(-6848861483955755836L) + src);
              System.out.println(StringDecoder.decode(-6848861539790330684L) + type);
              // The type attribute is passed before src, which is the reverse of the order they
              // were read and logged in.
              Server_Activity_SV.requestSource(activity, type, src);
            }
          }
        } catch (IOException e) {
          e.printStackTrace();
          activity.runOnUiThread(new StopRunnable(this, 1));
        }
        break;
      default:
        // Any mode other than 0, 1 or 2 falls through to the link rewrite and dispatch path.
        handleResponseBody(response);
        break;
    }
  }

  @Override
  public void onFailure(Call call, IOException e) {
    switch (mode) {
      case 0:
        e.printStackTrace();
        // Example with the counter starting at 0: failures one to three re-enqueue and raise it to
        // 1, 2 and 3. The fourth failure sees 3, which fails the test, so there are at most four
        // attempts in all.
        int retries = retryCount[0];
        if (retries < 3) {
          retries++;
          retryCount[0] = retries;
          // An OkHttp Call runs only once, so a new Call is built from the stored request. Passing
          // this callback keeps the same mode and counter.
          client.newCall(request).enqueue(this);
        } else {
          // Code 0 marks exhausted retries for the config load. A bad response uses code 2
          // instead.
          activity.runOnUiThread(new StartupRunnable(this, 0));
        }
        break;
      case 1:
        e.printStackTrace();
        // Same retry rule as mode 0, ending in ExitRunnable code 0.
        int retries2 = retryCount[0];
        if (retries2 < 3) {
          retries2++;
          retryCount[0] = retries2;
          client.newCall(request).enqueue(this);
        } else {
          activity.runOnUiThread(new ExitRunnable(this, 0));
        }
        break;
      case 2:
        e.printStackTrace();
        // Same retry rule, ending in StopRunnable code 0.
        int retries3 = retryCount[0];
        if (retries3 < 3) {
          retries3++;
          retryCount[0] = retries3;
          client.newCall(request).enqueue(this);
        } else {
          activity.runOnUiThread(new StopRunnable(this, 0));
        }
        break;
      default:
        e.printStackTrace();
        // Same retry rule, ending in ProgressHideRunnable code 0. That code is apart from code 1,
        // the delayed hide after dispatch, and code 2, a body read failure.
        int retries4 = retryCount[0];
        if (retries4 < 3) {
          retries4++;
          retryCount[0] = retries4;
          client.newCall(request).enqueue(this);
        } else {
          activity.runOnUiThread(new ProgressHideRunnable(this, 0));
        }
        break;
    }
  }

  /**
   * Reads the HTML, rewrites each selected link with config-driven substitutions, and hands it to
   * the fetcher whose pattern fits. At the end it schedules a delayed progress hide.
   */
  private void handleResponseBody(Response response) {
    Server_Activity_SV activity = this.activity;
    String json;
    try {
      // A non-success reply returns before any UI callback is posted, including the ten-second
      // hide at the end.
      if (!response.isSuccessful()) {
        return;
      }
      json = response.body().string();
    } catch (IOException e) {
      e.printStackTrace();
      activity.runOnUiThread(new ProgressHideRunnable(this, 2));
      return;
    }
    try {
      // Any exception from here to the end of the loop, such as an empty or odd page, goes to the
      // generic catch and skips the scheduled hide.
      Elements items = Jsoup.parse(json).select(StringDecoder.decode(-6848861595624905532L));
      for (int i = 0; i < items.size(); i++) {
        // Each element's attribute value, or an empty string if it has none, is the input to the
        // rewrite chain below.
        String rawUrl = items.eq(i).attr(StringDecoder.decode(-6848861668639349564L));
        // Apply the substitutions loaded from the remote config.
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848861685819218748L), activity.emptyReplacement);
        // String.replace swaps every literal match, and each call works on the output of the
        // previous one. Order therefore matters: text put in by an earlier step can be matched
        // again by a later pattern.
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848861767423597372L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848861836143074108L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848861904862550844L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848861973582027580L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848862055186406204L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848862123905882940L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848862192625359676L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848862261344836412L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848862330064313148L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848862398783789884L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848862467503266620L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848862566287514428L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848862635006991164L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848862712316402492L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848862798215748412L), activity.emptyReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848862892705028924L), activity.emptyReplacement);
        // Each group of fixed patterns ends with the config-supplied token for that group, so the
        // remote config can add one more pattern without changing the code.
        rawUrl = rawUrl.replace(activity.emptyToken, activity.emptyReplacement);
        // The replacement here is prefixReplacement joined with a fixed decoded suffix, not a
        // single config value.
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848862970014440252L), activity.prefixReplacement + StringDecoder.decode(-6848863141813132092L));
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848863176172870460L), activity.prefixReplacement + StringDecoder.decode(-6848863330791693116L));
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848863365151431484L), activity.pathReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848863425280973628L), activity.pathReplacement);
        // Same layout as the earlier group. Fixed patterns come first and the config token
        // pathToken last, all mapped to pathReplacement.
        rawUrl = rawUrl.replace(activity.pathToken, activity.pathReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848863502590384956L), activity.linkReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848863579899796284L), activity.linkReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848863661504174908L), activity.linkReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848863738813586236L), activity.linkReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848863820417964860L), activity.linkReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848863914907245372L), activity.linkReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848864013691493180L), activity.linkReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848864108180773692L), activity.linkReplacement);
        rawUrl = rawUrl.replace(activity.linkToken, activity.linkReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848864206965021500L), activity.pageReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848864318634171196L), activity.pageReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848864413123451708L), activity.serverReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848864490432863036L), activity.serverReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848864584922143548L), activity.serverReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848864683706391356L), activity.serverReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848864786785606460L), activity.serverReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848864881274886972L), activity.serverReplacement);
        rawUrl = rawUrl.replace(activity.serverToken, activity.serverReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848864975764167484L), activity.sourceReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848865040188676924L), activity.sourceReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848865151857826620L), activity.sourceReplacement);
        // Three source patterns above map to sourceReplacement and the ones from here map to
        // sourceReplacementB, so the two source groups give different outputs.
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848865233462205244L), activity.sourceReplacementB);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848865323656518460L), activity.sourceReplacementB);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848865422440766268L), activity.sourceReplacementB);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848865516930046780L), activity.sourceReplacementB);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848865611419327292L), activity.sourceReplacementB);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848865714498542396L), activity.sourceReplacementB);
        rawUrl = rawUrl.replace(activity.sourceToken, activity.sourceReplacementB);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848865817577757500L), activity.mediaReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848865920656972604L), activity.mediaReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848866028031155004L), activity.mediaReplacement);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848866118225468220L), activity.mediaReplacement);
        rawUrl = rawUrl.replace(activity.mediaToken, activity.mediaReplacement);
        // The key tokens come only from config and have no fixed patterns alongside them.
        rawUrl = rawUrl.replace(activity.keyToken, activity.keyReplacement);
        rawUrl = rawUrl.replace(activity.keyTokenB, activity.keyReplacementB);
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848866204124814140L), activity.tailReplacement);
        rawUrl = rawUrl.replace(activity.tailToken, activity.tailReplacement);
        // The last rewrite uses only fixed decoded strings and does not depend on the config at
        // all.
        rawUrl = rawUrl.replace(StringDecoder.decode(-6848866294319127356L), StringDecoder.decode(-6848866350153702204L));
        System.out.println(StringDecoder.decode(-6848866380218473276L) + rawUrl);
        // The branches are tested in order and only the first that fits runs. matches() needs the
        // whole URL to fit the decoded prefix plus config value plus suffix, and the config value
        // is put in as raw regex, while the contains() branches are plain substring tests. A URL
        // that fits no branch is only logged.
        if (rawUrl.matches(StringDecoder.decode(-6848866418873178940L) + activity.serverUrl + StringDecoder.decode(-6848866436053048124L))) {
          new ScraperHelper(activity, new ServerLogListener(activity, rawUrl, 7), 11).loadPageWithAgent(rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848866453232917308L) + activity.pageUrl + StringDecoder.decode(-6848866470412786492L))) {
          Server_Activity_SV.fetchEpisodes(activity, rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848866487592655676L) + activity.cmdSeasons + StringDecoder.decode(-6848866504772524860L))) {
          Server_Activity_SV.fetchSeasons(activity, rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848866521952394044L) + activity.cmdHostCheck + StringDecoder.decode(-6848866539132263228L))) {
          new HostChecker(activity, new ServerEventListener(activity, rawUrl, 7)).check(rawUrl, rawUrl);
        } else if (rawUrl.contains(activity.cmdNotice)) {
          new Retrier(new ServerNoticeHandler(activity, rawUrl, 7), 22).loadVideoUrl(rawUrl);
        } else if (rawUrl.contains(activity.cmdExtractHost)) {
          // extractHost gives a host value for the handler, while the fetch itself still uses the
          // full rewritten URL.
          String hostUrl = activity.extractHost(rawUrl);
          new Retrier(new ServerStatusHandler(activity, hostUrl, 7), 23).fetchPageHtml(rawUrl);
        } else if (rawUrl.contains(activity.videoUrl)) {
          // Main-looper Handler with a one-second delay. WebLoadRunnable code 0 then runs on the
          // UI thread instead of the worker thread.
          Handler uiHandler = new Handler(Looper.getMainLooper());
          uiHandler.postDelayed(new WebLoadRunnable(this, rawUrl, 0), 1000L);
        } else if (rawUrl.contains(activity.cmdVideoPage)) {
          String hostUrl = activity.extractHost(rawUrl);
          new ViewBridge(new ServerLogListener(activity, hostUrl, 6), 20).loadVideoPage(rawUrl);
        } else if (!activity.loading && rawUrl.matches(StringDecoder.decode(-6848866556312132412L) + activity.cmdLoadingStart + StringDecoder.decode(-6848866573492001596L))) {
          activity.loading = true;
          activity.runOnUiThread(new WebLoadRunnable(this, rawUrl, 1));
        } else if (rawUrl.matches(StringDecoder.decode(-6848866590671870780L) + activity.cmdServers + StringDecoder.decode(-6848866607851739964L))) {
          Server_Activity_SV.fetchServers(activity, rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848866625031609148L) + activity.cmdSearch + StringDecoder.decode(-6848866642211478332L))) {
          LinkResolver.resolve(rawUrl, new ActivityHolder(activity, 15));
        } else if (rawUrl.contains(activity.cmdCategory)) {
          // A URL that already contains either decoded marker is fetched as it is. Otherwise a
          // decoded prefix is added in front before calling fetchCategory.
          if (rawUrl.contains(StringDecoder.decode(-6848866659391347516L)) || rawUrl.contains(StringDecoder.decode(-6848866685161151292L))) {
            System.out.println(StringDecoder.decode(-6848866706635987772L) + rawUrl);
            Server_Activity_SV.fetchCategory(activity, rawUrl);
          } else {
            String url = StringDecoder.decode(-6848866762470562620L) + rawUrl;
            System.out.println(StringDecoder.decode(-6848866792535333692L) + url);
            Server_Activity_SV.fetchCategory(activity, url);
          }
        } else if (rawUrl.matches(StringDecoder.decode(-6848866865549777724L) + activity.cmdRemote + StringDecoder.decode(-6848866882729646908L))) {
          new RemoteClient().fetchLink(rawUrl, new ServerNoticeHandler(activity, rawUrl, 6));
        } else if (rawUrl.contains(activity.cmdDetails)) {
          // One decoded fragment is replaced first. The same choice as the category branch, keep
          // as is or add a prefix, is then made on the result.
          String detailUrl = rawUrl.replace(StringDecoder.decode(-6848866899909516092L), StringDecoder.decode(-6848866929974287164L));
          if (detailUrl.contains(StringDecoder.decode(-6848866934269254460L)) || detailUrl.contains(StringDecoder.decode(-6848866960039058236L))) {
            System.out.println(StringDecoder.decode(-6848866981513894716L) + detailUrl);
            Server_Activity_SV.fetchDetails(activity, detailUrl);
          } else {
            String url = StringDecoder.decode(-6848867037348469564L) + detailUrl;
            System.out.println(StringDecoder.decode(-6848867067413240636L) + url);
            Server_Activity_SV.fetchDetails(activity, url);
          }
        } else if (rawUrl.contains(activity.cmdRemoteList)) {
          // Uses the list holder rather than a notice handler. The code number after the URL
          // differs between branches that share the same holder type.
          new RemoteClient().fetchList(rawUrl, new ListHolder(activity, rawUrl, 6));
        } else if (rawUrl.matches(StringDecoder.decode(-6848867140427684668L) + activity.cmdReferer + StringDecoder.decode(-6848867157607553852L))) {
          new ConfigLoader(0).fetchWithReferer(rawUrl, new ServerLogListener(activity, rawUrl, 5));
        } else if (rawUrl.matches(StringDecoder.decode(-6848867174787423036L) + activity.cmdMedia + StringDecoder.decode(-6848867191967292220L))) {
          new MediaSupport(2).fetchWithReferer(rawUrl, new ServerEventListener(activity, rawUrl, 5));
        } else if (rawUrl.contains(activity.cmdRemoteHost)) {
          String hostUrl = activity.extractHost(rawUrl);
          new RemoteClient().fetchWithHost(rawUrl, hostUrl, new ServerNoticeHandler(activity, hostUrl, 5));
        } else if (rawUrl.contains(activity.cmdPlayer)) {
          String hostUrl = activity.extractHost(rawUrl);
          com.bumptech.glide.d_2.y(rawUrl, new ServerStatusHandler(activity, hostUrl, 5));
        } else if (rawUrl.matches(StringDecoder.decode(-6848867209147161404L) + activity.cmdSeries + StringDecoder.decode(-6848867226327030588L))) {
          Server_Activity_SV.fetchSeries(activity, rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848867243506899772L) + activity.cmdParse + StringDecoder.decode(-6848867260686768956L))) {
          String hostUrl = activity.extractHost(rawUrl);
          new ResponseParser(null).parse(rawUrl, new ServerStatusHandler(activity, hostUrl, 4));
        } else if (rawUrl.contains(activity.cmdDetailRequest)) {
          // DetailRequest gets the activity and a list holder bound to the full rewritten URL, and
          // load starts it with that same URL.
          new DetailRequest(activity, 5, new ListHolder(activity, rawUrl, 7)).load(rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848867277866638140L) + activity.cmdParseB + StringDecoder.decode(-6848867295046507324L))) {
          // Passes the config-supplied cmdParseHost as the host value, not one taken from the URL.
          new ResponseParser(null).parseWithHost(rawUrl, activity.cmdParseHost, new ListHolder(activity, rawUrl, 4));
        } else if (rawUrl.matches(StringDecoder.decode(-6848867312226376508L) + activity.cmdRetrofit + StringDecoder.decode(-6848867329406245692L))) {
          // Sends the URL to fetchPlaylist. The cmdPlaylist branch below calls the same helper.
          Server_Activity_SV.fetchPlaylist(activity, rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848867346586114876L) + activity.cmdFileHost + StringDecoder.decode(-6848867363765984060L))) {
          new FileHostExtractor(activity, 9, new ServerNoticeHandler(activity, rawUrl, 3)).extract(rawUrl, rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848867380945853244L) + activity.cmdParseL + StringDecoder.decode(-6848867398125722428L))) {
          new ResponseParser(null).parseList(rawUrl, new ServerStatusHandler(activity, rawUrl, 3));
        } else if (rawUrl.matches(StringDecoder.decode(-6848867415305591612L) + activity.cmdRemoteI + StringDecoder.decode(-6848867432485460796L))) {
          new RemoteClient().fetchItems(rawUrl, new ListHolder(activity, rawUrl, 3));
        } else if (rawUrl.matches(StringDecoder.decode(-6848867449665329980L) + activity.cmdVolley + StringDecoder.decode(-6848867466845199164L))) {
          // Sends the URL to fetchGenres, the same helper as the cmdGenres branch further down.
          Server_Activity_SV.fetchGenres(activity, rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848867484025068348L) + activity.cmdResultJ + StringDecoder.decode(-6848867501204937532L))) {
          new m3_2(activity, 6, new ServerNoticeHandler(activity, rawUrl, 2)).j(rawUrl, rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848867518384806716L) + activity.cmdParseBody + StringDecoder.decode(-6848867535564675900L))) {
          new ResponseParser(null).parseBody(rawUrl, new ServerStatusHandler(activity, rawUrl, 2));
        } else if (rawUrl.matches(StringDecoder.decode(-6848867552744545084L) + activity.cmdResultK + StringDecoder.decode(-6848867569924414268L))) {
          new m3_2(activity, 7, new ListHolder(activity, rawUrl, 2)).j(rawUrl, rawUrl);
        } else if (!activity.loading && rawUrl.matches(StringDecoder.decode(-6848867587104283452L) + activity.cmdError + StringDecoder.decode(-6848867604284152636L))) {
          Server_Activity_SV.showError(activity, rawUrl);
          activity.loading = true;
        } else if (rawUrl.matches(StringDecoder.decode(-6848867621464021820L) + activity.cmdParseM + StringDecoder.decode(-6848867638643891004L))) {
          new ResponseParser(null).parseMedia(rawUrl, new ServerEventListener(activity, rawUrl, 1));
        } else if (rawUrl.matches(StringDecoder.decode(-6848867655823760188L) + activity.cmdBrowser + StringDecoder.decode(-6848867673003629372L))) {
          // Builds an async GET with the Fast Android Networking library and a fixed desktop
          // browser User-Agent. getAsString returns at once and later delivers the body to
          // DispatchTask together with the loader and notice handler.
          ConfigLoader configLoader = new ConfigLoader(1);
          ServerNoticeHandler listener = new ServerNoticeHandler(activity, rawUrl, 1);
          GetRequestBuilder request = new GetRequestBuilder(rawUrl);
          request.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36");
          ANRequest client = new ANRequest(request);
          client.getAsString(new DispatchTask(6, configLoader, rawUrl, listener));
        } else if (rawUrl.matches(StringDecoder.decode(-6848867690183498556L) + activity.cmdVideoLink + StringDecoder.decode(-6848867707363367740L))) {
          // Same async GET pattern, but with the library's default User-Agent. The result goes
          // through VideoLinkHelper to the status handler.
          MediaSupport mediaSupport = new MediaSupport(4);
          ServerStatusHandler listener = new ServerStatusHandler(activity, rawUrl, 1);
          GetRequestBuilder request2 = new GetRequestBuilder(rawUrl);
          new ANRequest(request2).getAsString(new VideoLinkHelper(mediaSupport, listener, 11));
        } else if (rawUrl.matches(StringDecoder.decode(-6848867724543236924L) + activity.cmdPlayerE + StringDecoder.decode(-6848867741723106108L))) {
          String hostUrl = activity.extractHost(rawUrl);
          com.bumptech.glide.d_2.y(rawUrl, new ListHolder(activity, hostUrl, 1));
        } else if (rawUrl.matches(StringDecoder.decode(-6848867758902975292L) + activity.cmdLoadVideo + StringDecoder.decode(-6848867776082844476L))) {
          // The activity's own methods handle this URL and the proxy one below directly, with no
          // listener object.
          activity.loadVideo(rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848867793262713660L) + activity.cmdProxy + StringDecoder.decode(-6848867810442582844L))) {
          activity.requestWithProxy(rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848867827622452028L) + activity.cmdPlaylist + StringDecoder.decode(-6848867844802321212L))) {
          Server_Activity_SV.fetchPlaylist(activity, rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848867861982190396L) + activity.cmdTrailers + StringDecoder.decode(-6848867879162059580L))) {
          Server_Activity_SV.fetchTrailers(activity, rawUrl);
        } else if (rawUrl.matches(StringDecoder.decode(-6848867896341928764L) + activity.cmdGenres + StringDecoder.decode(-6848867913521797948L))) {
          Server_Activity_SV.fetchGenres(activity, rawUrl);
        } else if (rawUrl.contains(activity.cmdConfig)) {
          // Last branch. It is a contains() test, so it catches any URL that holds cmdConfig and
          // fit none of the earlier checks.
          new ConfigLoader(4).fetchWithBrowserAgent(rawUrl, new ServerLogListener(activity, rawUrl, 1));
        }
      }
      // Posted once after the loop ends, even when no elements matched. ProgressHideRunnable code
      // 1 runs ten seconds later, whether or not the async fetches started above have finished.
      Handler uiHandler = new Handler(Looper.getMainLooper());
      uiHandler.postDelayed(new ProgressHideRunnable(this, 1), 10000L);
    } catch (Exception e) {
      // Covers parsing, rewriting and dispatch together. An exception part way through the loop
      // stops the remaining links, and the error is only logged.
      e.printStackTrace();
    }
  }
}
