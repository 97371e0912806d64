/*
 * Handles OkHttp responses in one of two modes, fixed when the callback is built. In mode 0 the
 * response is a JSON object whose array entries supply server patterns, host names, a header pair
 * and a key; each is written onto the activity, and a PageLoadTask is then posted to the UI
 * thread. In any other mode the response is a JSON array of name and link entries. Each link has
 * its host names rewritten and is tested against the activity's server patterns in a fixed order,
 * then handed to the first loader that matches. In both modes a failed call is re-enqueued until a
 * shared counter reaches three, after which a failure task is posted on the UI thread.
 */
package app.activity.handlers2;

import android.os.Handler;
import android.os.Looper;

import app.data.ConfigLoader;
import app.data.DispatchTask;
import app.data.HostChecker;
import app.data.MediaSupport;
import app.extractors.DetailRequest;
import app.extractors.FileHostExtractor;
import app.extractors.ScraperHelper;
import app.extractors.VideoLinkHelper;
import app.tasks2.TaskRunnable;
import ud.ViewBridge;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.google.android.gms.internal.measurement.m3_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import links.LinkResolver;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import parsing.ResponseParser;
import remote.RemoteClient;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;
import app.video.Retrier;
import strings.StringDecoder;

import java.io.IOException;

/**
 * The same instance is passed back to the client on every retry, so its mode, request and counter
 * stay the same across attempts.
 */
public final class ServerCallback implements Callback {
    /**
     * Zero selects the configuration path in both onFailure and onResponse; every other value
     * selects the link-list path through handleBody.
     */
    public final int mode;
    public final Server_Activity_RO activity;
    /**
     * Only index 0 is read or written. It holds the number of retries made so far. Because it is
     * an array, the count lives in an object the caller owns rather than in this callback.
     */
    public final int[] retryCounts;
    /**
     * Used only in onFailure, to send the same request again.
     */
    public final OkHttpClient client;
    /**
     * Sent again unchanged on each retry; no headers or URL are altered between attempts.
     */
    public final Request request;

    /**
     * Stores the arguments as they are, with no checks; the last argument becomes the mode.
     */
    public ServerCallback(Server_Activity_RO activity, int retryCounts[], OkHttpClient client, Request request, int i) {
        this.mode = i;
        this.activity = activity;
        this.retryCounts = retryCounts;
        this.client = client;
        this.request = request;
    }

    /**
     * Reads the whole body as a JSON array and routes each entry's link to one loader. It then
     * schedules the follow-up task. It reads the activity fields that the mode 0 path writes, so
     * the patterns and hosts used are whatever those fields hold at that moment.
     */
    private void handleBody(Response response) {
        // Loop index for the entries of the array; it is declared here and set in the for
        // statement.
        int i;
        Server_Activity_RO activity = this.activity;
        String body;
        try {
            // A non-success status closes the response and returns. No retry is made and no UI
            // task is posted, unlike a read or parse failure.
            if (!response.isSuccessful()) {
                response.close();
                return;
            }
            // The body is read into memory in full and can be read only once, so the parse below
            // works on this string.
            body = response.body().string();
        } catch (IOException e) {
            // The failure is only printed to standard output before the UI task is posted; the
            // call is not retried from here.
            e.printStackTrace();
            // A failure to read the body posts mode 2 of HideProgressTask, as do parse errors
            // further down.
            activity.runOnUiThread(new HideProgressTask(this, 2));
            return;
        }
        try {
            // The body must be a top-level JSON array. An object or malformed text throws here,
            // and the outer catch posts HideProgressTask mode 2 without dispatching any link.
            JSONArray jsonArray = new JSONArray(body);
            // Entries are handled one after another on the calling thread; each loader starts its
            // own work and the loop does not wait for results.
            for (i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // optString returns its second argument when the key is missing, so an entry
                // without a name still goes through the loop instead of throwing.
                String name = jsonObject.optString(StringDecoder.decode(-6849858324390320956L), StringDecoder.decode(-6849858358750059324L));
                // Swap outdated host names in the link for the configured current ones
                String url = jsonObject.optString(StringDecoder.decode(-6849858363045026620L), StringDecoder.decode(-6849858380224895804L)).replace(StringDecoder.decode(-6849858384519863100L), activity.videoHost).replace(StringDecoder.decode(-6849858466124241724L), activity.videoHost).replace(StringDecoder.decode(-6849858534843718460L), activity.videoHost).replace(StringDecoder.decode(-6849858603563195196L), activity.videoHost).replace(StringDecoder.decode(-6849858672282671932L), activity.videoHost).replace(StringDecoder.decode(-6849858753887050556L), activity.videoHost).replace(StringDecoder.decode(-6849858822606527292L), activity.videoHost).replace(StringDecoder.decode(-6849858891326004028L), activity.videoHost).replace(StringDecoder.decode(-6849858960045480764L), activity.videoHost).replace(StringDecoder.decode(-6849859028764957500L), activity.videoHost).replace(StringDecoder.decode(-6849859097484434236L), activity.videoHost).replace(StringDecoder.decode(-6849859166203910972L), activity.videoHost).replace(StringDecoder.decode(-6849859264988158780L), activity.videoHost).replace(StringDecoder.decode(-6849859333707635516L), activity.videoHost).replace(StringDecoder.decode(-6849859411017046844L), activity.videoHost).replace(StringDecoder.decode(-6849859496916392764L), activity.videoHost).replace(StringDecoder.decode(-6849859591405673276L), activity.videoHost).replace(activity.oldVideoHost, activity.videoHost).replace(StringDecoder.decode(-6849859668715084604L), new StringBuilder(String.valueOf(activity.streamHost)).append(StringDecoder.decode(-6849859840513776444L)).toString()).replace(StringDecoder.decode(-6849859874873514812L), new StringBuilder(String.valueOf(activity.streamHost)).append(StringDecoder.decode(-6849860029492337468L)).toString()).replace(StringDecoder.decode(-6849860063852075836L), activity.embedHost).replace(StringDecoder.decode(-6849860123981617980L), activity.embedHost).replace(activity.oldEmbedHost, activity.embedHost).replace(StringDecoder.decode(-6849860201291029308L), activity.playerHost).replace(StringDecoder.decode(-6849860278600440636L), activity.playerHost).replace(StringDecoder.decode(-6849860360204819260L), activity.playerHost).replace(StringDecoder.decode(-6849860437514230588L), activity.playerHost).replace(StringDecoder.decode(-6849860519118609212L), activity.playerHost).replace(StringDecoder.decode(-6849860613607889724L), activity.playerHost).replace(StringDecoder.decode(-6849860712392137532L), activity.playerHost).replace(StringDecoder.decode(-6849860806881418044L), activity.playerHost).replace(activity.oldPlayerHost, activity.playerHost).replace(StringDecoder.decode(-6849860905665665852L), activity.mediaHost).replace(StringDecoder.decode(-6849861017334815548L), activity.mediaHost).replace(StringDecoder.decode(-6849861111824096060L), activity.cdnHost).replace(StringDecoder.decode(-6849861189133507388L), activity.cdnHost).replace(StringDecoder.decode(-6849861283622787900L), activity.cdnHost).replace(StringDecoder.decode(-6849861382407035708L), activity.cdnHost).replace(StringDecoder.decode(-6849861485486250812L), activity.cdnHost).replace(StringDecoder.decode(-6849861579975531324L), activity.cdnHost).replace(activity.oldCdnHost, activity.cdnHost).replace(StringDecoder.decode(-6849861674464811836L), activity.fileHost).replace(StringDecoder.decode(-6849861738889321276L), activity.fileHost).replace(StringDecoder.decode(-6849861850558470972L), activity.fileHost).replace(StringDecoder.decode(-6849861932162849596L), activity.mirrorHost).replace(StringDecoder.decode(-6849862022357162812L), activity.mirrorHost).replace(StringDecoder.decode(-6849862121141410620L), activity.mirrorHost).replace(StringDecoder.decode(-6849862215630691132L), activity.mirrorHost).replace(StringDecoder.decode(-6849862310119971644L), activity.mirrorHost).replace(StringDecoder.decode(-6849862413199186748L), activity.mirrorHost).replace(activity.oldMirrorHost, activity.mirrorHost).replace(StringDecoder.decode(-6849862516278401852L), activity.backupHost).replace(StringDecoder.decode(-6849862619357616956L), activity.backupHost).replace(StringDecoder.decode(-6849862726731799356L), activity.backupHost).replace(StringDecoder.decode(-6849862816926112572L), activity.backupHost).replace(activity.oldBackupHost, activity.backupHost).replace(activity.oldAltHost, activity.altHost).replace(activity.oldSpareHost, activity.spareHost).replace(StringDecoder.decode(-6849862902825458492L), activity.shareHost).replace(activity.oldShareHost, activity.shareHost).replace(StringDecoder.decode(-6849862993019771708L), StringDecoder.decode(-6849863048854346556L));
                // Prints the link as it stands after every host replacement in the chain above,
                // together with the entry name on the next line.
                System.out.println(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863078919117628L))).append(url).toString());
                System.out.println(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863117573823292L))).append(name).toString());
                // Branches are tried top to bottom, and the first one that matches decides the
                // loader, so each link goes to at most one loader. matches needs the whole link to
                // fit the pattern built from the fixed prefix, the server field and the fixed
                // suffix. The server field is inserted as regex text, so any regex characters in
                // it act as regex syntax.
                if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863147638594364L))).append(activity.scraperServer).append(StringDecoder.decode(-6849863164818463548L)).toString())) {
                    // The listener gets the link, the name and code 11; the helper is then asked
                    // to load the link as a page.
                    new ScraperHelper(activity, new ResultListener(activity, url, name, 11), 11).loadPageWithAgent(url);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863181998332732L))).append(activity.directServer).append(StringDecoder.decode(-6849863199178201916L)).toString())) {
                    // Static helper on the activity that receives the activity, link and name; no
                    // listener is built here.
                    Server_Activity_RO.loadPageWithParser(activity, url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863216358071100L))).append(activity.embedServer).append(StringDecoder.decode(-6849863233537940284L)).toString())) {
                    Server_Activity_RO.loadPageWithScrapeTask(activity, url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863250717809468L))).append(activity.checkedServer).append(StringDecoder.decode(-6849863267897678652L)).toString())) {
                    // The link is passed twice, as both arguments of check; the listener carries
                    // code 10.
                    new HostChecker(activity, new ResultListener(activity, url, name, 10)).check(url, url);
                } else if (url.contains(activity.retryServer)) {
                    // Retrier built with 22 loads the link as a video URL, and its listener is
                    // tagged with code 9.
                    new Retrier(new ResultListener(activity, url, name, 9), 22).loadVideoUrl(url);
                } else if (url.contains(activity.retryAltServer)) {
                    // The listener gets the base derived from the link rather than the full link,
                    // while the full link is the one fetched.
                    String baseUrl = activity.baseUrlOf(url);
                    new Retrier(new ResultListener(activity, baseUrl, name, 8), 23).fetchPageHtml(url);
                } else if (url.contains(activity.delayedServer)) {
                    // Runs a TaskRunnable with code 18 on the main thread one second later. This
                    // callback is passed along with the link and name, so the delayed task reaches
                    // the activity through it.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(18, this, url, name), 1000);
                } else if (url.contains(activity.bridgeServer)) {
                    String baseUrl = activity.baseUrlOf(url);
                    // As in the retryAlt branch, the listener holds the base URL with code 6 while
                    // the full link is the one loaded.
                    new ViewBridge(new ResultListener(activity, baseUrl, name, 6), 20).loadVideoPage(url);
                } else if (!activity.singleLaunchDone && url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863285077547836L))).append(activity.dispatchedServer).append(StringDecoder.decode(-6849863302257417020L)).toString())) {
                    // The flag is set before the UI task is posted. ResultDispatcher runs later on
                    // the UI thread, and a second matching link in this same loop must already see
                    // true.
                    activity.singleLaunchDone = true;
                    // Posts ResultDispatcher with mode 2 to the UI thread. It gets this callback
                    // and the link, but not the name.
                    activity.runOnUiThread(new ResultDispatcher(this, url, 2));
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863319437286204L))).append(activity.playerServer).append(StringDecoder.decode(-6849863336617155388L)).toString())) {
                    Server_Activity_RO.loadViaDetailRequest(activity, url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863353797024572L))).append(activity.linkServer).append(StringDecoder.decode(-6849863370976893756L)).toString())) {
                    // The helper is built from the activity, the name and code 12, while the link
                    // is given to the static resolve call.
                    LinkResolver.resolve(url, new VideoLinkHelper(activity, name, 12));
                } else if (url.contains(activity.prefixedServer)) {
                    // A link already holding either marker is passed on unchanged. Any other link
                    // gets a fixed prefix first, and both cases go to the same loader.
                    if (url.contains(StringDecoder.decode(-6849863388156762940L)) || url.contains(StringDecoder.decode(-6849863413926566716L))) {
                        System.out.println(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863435401403196L))).append(url).toString());
                        Server_Activity_RO.loadViaLinkResolver(activity, url, name);
                    } else {
                        // The prefix is joined directly in front of the link, with no separator
                        // added between them.
                        String prefixedUrl = new StringBuilder(String.valueOf(StringDecoder.decode(-6849863491235978044L))).append(url).toString();
                        System.out.println(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863521300749116L))).append(prefixedUrl).toString());
                        Server_Activity_RO.loadViaLinkResolver(activity, prefixedUrl, name);
                    }
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863594315193148L))).append(activity.remoteSourceServer).append(StringDecoder.decode(-6849863611495062332L)).toString())) {
                    // The listener for this fetch is tagged with code 4.
                    new RemoteClient().fetchSource(url, new ResultListener(activity, url, name, 4));
                } else if (url.contains(activity.rewrittenServer)) {
                    // The replacement applies to every occurrence in the link. The marker test
                    // below then looks at the rewritten link, not the original.
                    String rewrittenUrl = url.replace(StringDecoder.decode(-6849863628674931516L), StringDecoder.decode(-6849863658739702588L));
                    // Same two-way choice as the prefixed branch: the rewritten link goes on as it
                    // is when either marker is present, and is prefixed otherwise.
                    if (rewrittenUrl.contains(StringDecoder.decode(-6849863663034669884L)) || rewrittenUrl.contains(StringDecoder.decode(-6849863688804473660L))) {
                        System.out.println(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863710279310140L))).append(rewrittenUrl).toString());
                        Server_Activity_RO.loadViaRemoteContext(activity, rewrittenUrl, name);
                    } else {
                        String prefixedUrl = new StringBuilder(String.valueOf(StringDecoder.decode(-6849863766113884988L))).append(rewrittenUrl).toString();
                        System.out.println(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863796178656060L))).append(prefixedUrl).toString());
                        Server_Activity_RO.loadViaRemoteContext(activity, prefixedUrl, name);
                    }
                } else if (url.contains(activity.remoteStreamServer)) {
                    // fetchStream is given the full link and a listener tagged with code 2.
                    new RemoteClient().fetchStream(url, new ResultListener(activity, url, name, 2));
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863869193100092L))).append(activity.configServer).append(StringDecoder.decode(-6849863886372969276L)).toString())) {
                    // ConfigLoader built with 0 fetches the link with a referer; the listener
                    // carries code 1.
                    new ConfigLoader(0).fetchWithReferer(url, new ResultListener(activity, url, name, 1));
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863903552838460L))).append(activity.mediaServer).append(StringDecoder.decode(-6849863920732707644L)).toString())) {
                    // MediaSupport built with 2 does the same kind of referer fetch, with a
                    // listener tagged code 0.
                    new MediaSupport(2).fetchWithReferer(url, new ResultListener(activity, url, name, 0));
                } else if (url.contains(activity.remoteBaseServer)) {
                    String baseUrl = activity.baseUrlOf(url);
                    // The base is given both to the client call and to the ResultHandler, which is
                    // tagged with code 29.
                    new RemoteClient().fetchWithBase(url, baseUrl, new ResultHandler(activity, baseUrl, name, 29));
                } else if (url.contains(activity.loaderServer)) {
                    // The ResultHandler gets the base derived from the link and code 28, while the
                    // full link is the first argument.
                    com.bumptech.glide.d_2.y(url, new ResultHandler(activity, activity.baseUrlOf(url), name, 28));
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863937912576828L))).append(activity.streamServer).append(StringDecoder.decode(-6849863955092446012L)).toString())) {
                    Server_Activity_RO.loadViaParserAndClient(activity, url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849863972272315196L))).append(activity.parsedEmbedServer).append(StringDecoder.decode(-6849863989452184380L)).toString())) {
                    String baseUrl = activity.baseUrlOf(url);
                    // The parser is built with null; the handler stores the base URL and code 23,
                    // while the full link is parsed.
                    new ResponseParser(null).parseEmbed(url, new ResultHandler(activity, baseUrl, name, 23));
                } else if (url.contains(activity.detailServer)) {
                    // DetailRequest is built with the activity, 5 and a listener tagged code 7,
                    // and then loads the link.
                    new DetailRequest(activity, 5, new ResultListener(activity, url, name, 7)).load(url);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864006632053564L))).append(activity.keyedServer).append(StringDecoder.decode(-6849864023811922748L)).toString())) {
                    // Uses the serverKey written by the mode 0 path; the handler carries code 22.
                    new ResponseParser(null).parseWithKey(url, activity.serverKey, new ResultHandler(activity, url, name, 22));
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864040991791932L))).append(activity.fileServer).append(StringDecoder.decode(-6849864058171661116L)).toString())) {
                    Server_Activity_RO.loadViaEmbedResolver(activity, url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864075351530300L))).append(activity.extractorServer).append(StringDecoder.decode(-6849864092531399484L)).toString())) {
                    // The link is passed as both arguments of extract, as in the HostChecker
                    // branch; the handler carries code 19.
                    new FileHostExtractor(activity, 9, new ResultHandler(activity, url, name, 19)).extract(url, url);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864109711268668L))).append(activity.parsedPageServer).append(StringDecoder.decode(-6849864126891137852L)).toString())) {
                    // Uses the page parse of a ResponseParser built with null; the handler carries
                    // code 18.
                    new ResponseParser(null).parsePage(url, new ResultHandler(activity, url, name, 18));
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864144071007036L))).append(activity.remoteFileServer).append(StringDecoder.decode(-6849864161250876220L)).toString())) {
                    // fetchFile gets the link and a handler tagged with code 17.
                    new RemoteClient().fetchFile(url, new ResultHandler(activity, url, name, 17));
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864178430745404L))).append(activity.cloudServer).append(StringDecoder.decode(-6849864195610614588L)).toString())) {
                    Server_Activity_RO.loadViaScrapeTask(activity, url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864212790483772L))).append(activity.resolverServer).append(StringDecoder.decode(-6849864229970352956L)).toString())) {
                    // m3_2 is built with 6 here and 7 in the resolverAlt branch. The link is
                    // passed twice to j, and the handlers are tagged 14 and 12.
                    new m3_2(activity, 6, new ResultHandler(activity, url, name, 14)).j(url, url);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864247150222140L))).append(activity.parsedScriptServer).append(StringDecoder.decode(-6849864264330091324L)).toString())) {
                    // Script parse with a handler tagged code 13.
                    new ResponseParser(null).parseScript(url, new ResultHandler(activity, url, name, 13));
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864281509960508L))).append(activity.resolverAltServer).append(StringDecoder.decode(-6849864298689829692L)).toString())) {
                    new m3_2(activity, 7, new ResultHandler(activity, url, name, 12)).j(url, url);
                } else if (url.contains(activity.browserServer)) {
                    // ConfigLoader built with 4 fetches with a browser agent; the handler carries
                    // code 11.
                    new ConfigLoader(4).fetchWithBrowserAgent(url, new ResultHandler(activity, url, name, 11));
                } else if (!activity.singleLaunchDone && url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864315869698876L))).append(activity.singleServer).append(StringDecoder.decode(-6849864333049568060L)).toString())) {
                    // Unlike the dispatchedServer branch, the flag is set after the open call. If
                    // postResult throws, the flag stays false and the loop ends in the catch
                    // below.
                    Server_Activity_RO.postResult(activity, url);
                    activity.singleLaunchDone = true;
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864350229437244L))).append(activity.parsedSourceServer).append(StringDecoder.decode(-6849864367409306428L)).toString())) {
                    // Source parse with a handler tagged code 10.
                    new ResponseParser(null).parseSource(url, new ResultHandler(activity, url, name, 10));
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864384589175612L))).append(activity.agentServer).append(StringDecoder.decode(-6849864401769044796L)).toString())) {
                    // The loader, handler and request builder are created first and then joined in
                    // the DispatchTask below, which gets the string result.
                    ConfigLoader configLoader = new ConfigLoader(1);
                    ResultHandler activityHolder = new ResultHandler(activity, url, name, 9);
                    GetRequestBuilder builder = new GetRequestBuilder(url);
                    // The fixed desktop browser user agent is set on this request only; other
                    // branches keep their libraries' own headers.
                    builder.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36");
                    // getAsString hands the string response to DispatchTask with code 6, which
                    // holds the loader, the link and the handler.
                    new ANRequest(builder).getAsString(new DispatchTask(6, configLoader, url, activityHolder));
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864418948913980L))).append(activity.requestServer).append(StringDecoder.decode(-6849864436128783164L)).toString())) {
                    MediaSupport mediaSupport = new MediaSupport(4);
                    ResultHandler activityHolder2 = new ResultHandler(activity, url, name, 8);
                    GetRequestBuilder builder2 = new GetRequestBuilder(url);
                    // Unlike the agent branch, no user agent is set. The response string goes to a
                    // VideoLinkHelper built from the MediaSupport, the handler and 11.
                    new ANRequest(builder2).getAsString(new VideoLinkHelper(mediaSupport, activityHolder2, 11));
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864453308652348L))).append(activity.loaderAltServer).append(StringDecoder.decode(-6849864470488521532L)).toString())) {
                    // Same call as the loader branch, but reached through a whole-string match;
                    // the handler holds the base URL and code 7.
                    com.bumptech.glide.d_2.y(url, new ResultHandler(activity, activity.baseUrlOf(url), name, 7));
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864487668390716L))).append(activity.pageServer).append(StringDecoder.decode(-6849864504848259900L)).toString())) {
                    // Instance methods on the activity are used here and in the frame branch, in
                    // place of the static helpers.
                    activity.loadWithHeaders(url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864522028129084L))).append(activity.frameServer).append(StringDecoder.decode(-6849864539207998268L)).toString())) {
                    activity.loadViaProxy(url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864556387867452L))).append(activity.mirrorServer).append(StringDecoder.decode(-6849864573567736636L)).toString())) {
                    Server_Activity_RO.loadViaEmbedScrape(activity, url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864590747605820L))).append(activity.backupServer).append(StringDecoder.decode(-6849864607927475004L)).toString())) {
                    Server_Activity_RO.loadViaRemoteClient(activity, url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864625107344188L))).append(activity.spareServer).append(StringDecoder.decode(-6849864642287213372L)).toString())) {
                    Server_Activity_RO.loadViaResponseParser(activity, url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864659467082556L))).append(activity.reserveServer).append(StringDecoder.decode(-6849864676646951740L)).toString())) {
                    Server_Activity_RO.loadViaContextClient(activity, url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864693826820924L))).append(activity.extraServer).append(StringDecoder.decode(-6849864711006690108L)).toString())) {
                    Server_Activity_RO.loadViaOrigin(activity, url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864728186559292L))).append(activity.fallbackServer).append(StringDecoder.decode(-6849864745366428476L)).toString())) {
                    Server_Activity_RO.loadViaOriginParser(activity, url, name);
                } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864762546297660L))).append(activity.secondaryServer).append(StringDecoder.decode(-6849864779726166844L)).toString())) {
                    Server_Activity_RO.loadViaScraperHelper(activity, url, name);
                } else if (!url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864796906036028L))).append(activity.ignoredServer).append(StringDecoder.decode(-6849864814085905212L)).toString())) {
                    if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864831265774396L))).append(activity.tertiaryServer).append(StringDecoder.decode(-6849864848445643580L)).toString())) {
                        Server_Activity_RO.loadDelayed(activity, url, name);
                    } else if (url.matches(new StringBuilder(String.valueOf(StringDecoder.decode(-6849864865625512764L))).append(activity.lastServer).append(StringDecoder.decode(-6849864882805381948L)).toString())) {
                        Server_Activity_RO.loadViaDispatchTask(activity, url, name);
                    }
                }
            }
            // Run the follow-up step ten seconds after all links are dispatched
            new Handler(Looper.getMainLooper()).postDelayed(new HideProgressTask(this, 1), 10000);
        } catch (Exception e) {
            // Any exception inside the loop, including one thrown by a loader call, ends it at
            // once. Remaining links are not dispatched, the delayed follow-up is never scheduled,
            // and only mode 2 of HideProgressTask is posted.
            e.printStackTrace();
            activity.runOnUiThread(new HideProgressTask(this, 2));
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        int i;
        switch (this.mode) {
            case 0:
                e.printStackTrace();
                // Example: the count starts at 0. Failures seen at counts 0, 1 and 2 each raise it
                // and re-enqueue, and the failure seen at 3 posts the task, so there are at most
                // four attempts. Nothing here resets the count after a success.
                i = this.retryCounts[0];
                if (i < 3) {
                    i++;
                    this.retryCounts[0] = i;
                    // newCall makes a fresh Call from the same request, and this callback is
                    // reused, so the retry keeps mode 0.
                    this.client.newCall(this.request).enqueue(this);
                    return;
                }
                // Mode 0 of PageLoadTask is the configuration path's report that all retries
                // failed.
                this.activity.runOnUiThread(new PageLoadTask(this, 0));
                return;
            default:
                e.printStackTrace();
                // Same counter and limit as the mode 0 branch, read from the same shared array
                // element.
                i = this.retryCounts[0];
                if (i < 3) {
                    i++;
                    this.retryCounts[0] = i;
                    this.client.newCall(this.request).enqueue(this);
                    return;
                }
                // Mode 0 of HideProgressTask marks exhausted retries, whereas mode 2 is posted for
                // body or parse errors in handleBody.
                this.activity.runOnUiThread(new HideProgressTask(this, 0));
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                Server_Activity_RO activity = this.activity;
                try {
                    if (response.isSuccessful()) {
                        // The body must be a JSON object holding an array under a fixed key. A
                        // missing key or a wrong type throws JSONException, which the catch below
                        // turns into PageLoadTask mode 2.
                        JSONArray jsonArray = new JSONObject(response.body().string()).getJSONArray(StringDecoder.decode(-6849853217674206012L));
                        // Every entry writes the same fields, so with several entries the last one
                        // wins. An empty array writes nothing, yet PageLoadTask mode 1 is still
                        // posted.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // getString throws when a key is absent. The fields already assigned
                            // from that entry keep their new values, the rest keep their old ones,
                            // and the failure path is taken.
                            activity.bridgeServer = jsonObject.getString(StringDecoder.decode(-6849853239149042492L));
                            activity.checkedServer = jsonObject.getString(StringDecoder.decode(-6849853264918846268L));
                            activity.directServer = jsonObject.getString(StringDecoder.decode(-6849853286393682748L));
                            activity.retryAltServer = jsonObject.getString(StringDecoder.decode(-6849853329343355708L));
                            activity.retryServer = jsonObject.getString(StringDecoder.decode(-6849853359408126780L));
                            activity.embedServer = jsonObject.getString(StringDecoder.decode(-6849853402357799740L));
                            activity.scraperServer = jsonObject.getString(StringDecoder.decode(-6849853445307472700L));
                            activity.delayedServer = jsonObject.getString(StringDecoder.decode(-6849853479667211068L));
                            activity.dispatchedServer = jsonObject.getString(StringDecoder.decode(-6849853509731982140L));
                            activity.playerServer = jsonObject.getString(StringDecoder.decode(-6849853535501785916L));
                            activity.linkServer = jsonObject.getString(StringDecoder.decode(-6849853582746426172L));
                            activity.prefixedServer = jsonObject.getString(StringDecoder.decode(-6849853608516229948L));
                            activity.remoteSourceServer = jsonObject.getString(StringDecoder.decode(-6849853642875968316L));
                            activity.rewrittenServer = jsonObject.getString(StringDecoder.decode(-6849853677235706684L));
                            activity.remoteStreamServer = jsonObject.getString(StringDecoder.decode(-6849853711595445052L));
                            activity.configServer = jsonObject.getString(StringDecoder.decode(-6849853750250150716L));
                            activity.mediaServer = jsonObject.getString(StringDecoder.decode(-6849853780314921788L));
                            activity.remoteBaseServer = jsonObject.getString(StringDecoder.decode(-6849853818969627452L));
                            activity.loaderServer = jsonObject.getString(StringDecoder.decode(-6849853861919300412L));
                            activity.parsedEmbedServer = jsonObject.getString(StringDecoder.decode(-6849853913458907964L));
                            activity.detailServer = jsonObject.getString(StringDecoder.decode(-6849853947818646332L));
                            activity.streamServer = jsonObject.getString(StringDecoder.decode(-6849853986473351996L));
                            activity.keyedServer = jsonObject.getString(StringDecoder.decode(-6849854020833090364L));
                            activity.fileServer = jsonObject.getString(StringDecoder.decode(-6849854046602894140L));
                            activity.extractorServer = jsonObject.getString(StringDecoder.decode(-6849854085257599804L));
                            activity.parsedPageServer = jsonObject.getString(StringDecoder.decode(-6849854119617338172L));
                            activity.remoteFileServer = jsonObject.getString(StringDecoder.decode(-6849854145387141948L));
                            activity.cloudServer = jsonObject.getString(StringDecoder.decode(-6849854175451913020L));
                            activity.resolverServer = jsonObject.getString(StringDecoder.decode(-6849854209811651388L));
                            activity.parsedScriptServer = jsonObject.getString(StringDecoder.decode(-6849854239876422460L));
                            activity.resolverAltServer = jsonObject.getString(StringDecoder.decode(-6849854269941193532L));
                            activity.browserServer = jsonObject.getString(StringDecoder.decode(-6849854287121062716L));
                            activity.singleServer = jsonObject.getString(StringDecoder.decode(-6849854300005964604L));
                            activity.parsedSourceServer = jsonObject.getString(StringDecoder.decode(-6849854325775768380L));
                            activity.agentServer = jsonObject.getString(StringDecoder.decode(-6849854347250604860L));
                            activity.requestServer = jsonObject.getString(StringDecoder.decode(-6849854377315375932L));
                            activity.loaderAltServer = jsonObject.getString(StringDecoder.decode(-6849854407380147004L));
                            activity.pageServer = jsonObject.getString(StringDecoder.decode(-6849854450329819964L));
                            // The header name and value are stored as a pair, read from two
                            // separate keys of the same entry.
                            activity.headerName = jsonObject.getString(StringDecoder.decode(-6849854484689558332L));
                            activity.headerValue = jsonObject.getString(StringDecoder.decode(-6849854519049296700L));
                            activity.frameServer = jsonObject.getString(StringDecoder.decode(-6849854549114067772L));
                            activity.mirrorServer = jsonObject.getString(StringDecoder.decode(-6849854579178838844L));
                            activity.auxiliaryServer = jsonObject.getString(StringDecoder.decode(-6849854604948642620L));
                            activity.backupServer = jsonObject.getString(StringDecoder.decode(-6849854660783217468L));
                            activity.spareServer = jsonObject.getString(StringDecoder.decode(-6849854690847988540L));
                            activity.secondaryServer = jsonObject.getString(StringDecoder.decode(-6849854712322825020L));
                            activity.fallbackServer = jsonObject.getString(StringDecoder.decode(-6849854742387596092L));
                            activity.extraServer = jsonObject.getString(StringDecoder.decode(-6849854776747334460L));
                            activity.reserveServer = jsonObject.getString(StringDecoder.decode(-6849854798222170940L));
                            activity.tertiaryServer = jsonObject.getString(StringDecoder.decode(-6849854849761778492L));
                            activity.lastServer = jsonObject.getString(StringDecoder.decode(-6849854888416484156L));
                            // From here on the fields are the current and outdated host names that
                            // handleBody uses in its replacement chain on each link.
                            activity.embedHost = jsonObject.getString(StringDecoder.decode(-6849854935661124412L));
                            activity.videoHost = jsonObject.getString(StringDecoder.decode(-6849854978610797372L));
                            activity.playerHost = jsonObject.getString(StringDecoder.decode(-6849855017265503036L));
                            activity.mirrorHost = jsonObject.getString(StringDecoder.decode(-6849855064510143292L));
                            activity.cdnHost = jsonObject.getString(StringDecoder.decode(-6849855124639685436L));
                            activity.backupHost = jsonObject.getString(StringDecoder.decode(-6849855184769227580L));
                            activity.spareHost = jsonObject.getString(StringDecoder.decode(-6849855240603802428L));
                            activity.altHost = jsonObject.getString(StringDecoder.decode(-6849855287848442684L));
                            activity.streamHost = jsonObject.getString(StringDecoder.decode(-6849855339388050236L));
                            activity.mediaHost = jsonObject.getString(StringDecoder.decode(-6849855390927657788L));
                            activity.fileHost = jsonObject.getString(StringDecoder.decode(-6849855451057199932L));
                            // Stored for the keyed branch of handleBody, which passes it to
                            // parseWithKey.
                            activity.serverKey = jsonObject.getString(StringDecoder.decode(-6849855498301840188L));
                            activity.oldCdnHost = jsonObject.getString(StringDecoder.decode(-6849855558431382332L));
                            activity.oldPlayerHost = jsonObject.getString(StringDecoder.decode(-6849855622855891772L));
                            activity.oldEmbedHost = jsonObject.getString(StringDecoder.decode(-6849855674395499324L));
                            activity.oldVideoHost = jsonObject.getString(StringDecoder.decode(-6849855717345172284L));
                            activity.oldAltHost = jsonObject.getString(StringDecoder.decode(-6849855760294845244L));
                            activity.oldSpareHost = jsonObject.getString(StringDecoder.decode(-6849855816129420092L));
                            activity.oldBackupHost = jsonObject.getString(StringDecoder.decode(-6849855867669027644L));
                            activity.oldMirrorHost = jsonObject.getString(StringDecoder.decode(-6849855932093537084L));
                            activity.oldShareHost = jsonObject.getString(StringDecoder.decode(-6849856000813013820L));
                            activity.shareHost = jsonObject.getString(StringDecoder.decode(-6849856052352621372L));
                            // These last two values are stored on the activity but are not read
                            // anywhere in this callback.
                            activity.targetUrlPart = jsonObject.getString(StringDecoder.decode(-6849856099597261628L));
                            activity.hostName = jsonObject.getString(StringDecoder.decode(-6849856151136869180L));
                            // Prints only the direct server value from each entry, after all its
                            // fields have been set.
                            System.out.println(new StringBuilder(String.valueOf(StringDecoder.decode(-6849856211266411324L))).append(activity.directServer).toString());
                        }
                        // Posted once, after every entry has been applied, so the UI task runs
                        // only after the loop has written all its fields.
                        activity.runOnUiThread(new PageLoadTask(this, 1));
                    } else {
                        // A non-success status closes the response and posts no task, so neither
                        // mode 1 nor mode 2 of PageLoadTask runs.
                        response.close();
                    }
                } catch (IOException | JSONException e) {
                    // The trace is printed before the failure task is posted.
                    e.printStackTrace();
                    // Body read and JSON failures report through mode 2 of PageLoadTask; other
                    // runtime exceptions are not caught here.
                    activity.runOnUiThread(new PageLoadTask(this, 2));
                }
                return;
            default:
                // Every mode other than 0 shares this path, including the status check, the parse
                // and the link dispatch.
                handleBody(response);
                return;
        }
    }
}
