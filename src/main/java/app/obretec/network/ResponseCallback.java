/*
 * Handles the asynchronous OkHttp responses behind the server screen, with mode choosing among
 * three requests that share the same retry handling. Mode 1 parses a JSON settings response into
 * host strings, markers and replacements on the activity. Mode 0 scrapes a page for source URLs,
 * rewrites them with those settings and hands each one to the extractor chosen by the marker it
 * contains. Any other mode reads name/code pairs from a page and posts each with postForm. On
 * failure the same request is re-enqueued up to a limit, after which a fallback runnable is posted
 * to the main thread.
 */
package app.obretec.network;

import android.os.Handler;
import android.os.Looper;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;

import app.data.HostChecker;
import app.extractors.DetailRequest;
import app.extractors.FileHostExtractor;
import app.extractors.ScraperHelper;
import app.extractors.VideoLinkHelper;
import app.search.BackgroundTask;

import ud.ViewBridge;

import org.jsoup.select.Elements;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;

import parsing.ResponseParser;

import remote.RemoteClient;

import app.video.Retrier;

import strings.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements Callback {

    /**
     * The screen whose fields hold the settings read in mode 1 and the item list filled by the
     * callbacks that mode 0 creates.
     */
    public final Server_Activity_PM activity;
    /**
     * A mutable counter in slot 0, shared across every retry of the request because this same
     * callback is re-enqueued. The array lets a final field still be incremented.
     */
    public final int[] retryCounts;
    /**
     * The client and request are kept so onFailure can issue a fresh Call for the same request,
     * since an OkHttp Call can run only once.
     */
    public final OkHttpClient httpClient;
    public final Request request;
    // Selects which request this callback handles
    public final int mode;

    public ResponseCallback(Server_Activity_PM activity, int[] retryCounts, OkHttpClient httpClient, Request request, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.retryCounts = retryCounts;
        this.httpClient = httpClient;
        this.request = request;
    }

    /**
     * Reads the array under the decoded key and copies 27 string fields from each entry onto the
     * activity. With several entries, each overwrites the previous one, so the last entry wins.
     * getString throws JSONException when a key is missing, which stops the loop; fields already
     * set keep their values and the exception is only printed. A non-successful response is
     * skipped without touching any field.
     */
    private void parseSettings(Response response) {
        final Server_Activity_PM activity = this.activity;
        try {
            if (response.isSuccessful()) {
                String responseBody = response.body().string();
                JSONObject jsonObject = new JSONObject(responseBody);
                JSONArray dataArray = jsonObject.getJSONArray(StringDecoder.decode(-6849788956373523260L));
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObject = dataArray.getJSONObject(i);
                    activity.serverUrl = dataObject.getString(StringDecoder.decode(-6849788977848359740L));
                    activity.accountName = dataObject.getString(StringDecoder.decode(-6849789003618163516L));
                    activity.serverName = dataObject.getString(StringDecoder.decode(-6849789025092999996L));
                    activity.serverMarker = dataObject.getString(StringDecoder.decode(-6849789055157771068L));
                    activity.userAgent = dataObject.getString(StringDecoder.decode(-6849789098107444028L));
                    activity.accountKey = dataObject.getString(StringDecoder.decode(-6849789141057116988L));
                    activity.cookieValue = dataObject.getString(StringDecoder.decode(-6849789184006789948L));
                    activity.authToken = dataObject.getString(StringDecoder.decode(-6849789218366528316L));
                    activity.serverPath = dataObject.getString(StringDecoder.decode(-6849789248431299388L));
                    activity.multiSourceMarker = dataObject.getString(StringDecoder.decode(-6849789282791037756L));
                    activity.detailMarker = dataObject.getString(StringDecoder.decode(-6849789317150776124L));
                    activity.serverTagReplacement = dataObject.getString(StringDecoder.decode(-6849789355805481788L));
                    activity.mainHostReplacement = dataObject.getString(StringDecoder.decode(-6849789398755154748L));
                    activity.recyclerPathReplacement = dataObject.getString(StringDecoder.decode(-6849789437409860412L));
                    activity.mirrorHostReplacement = dataObject.getString(StringDecoder.decode(-6849789484654500668L));
                    activity.serverLabelReplacement = dataObject.getString(StringDecoder.decode(-6849789544784042812L));
                    activity.backupHostReplacement = dataObject.getString(StringDecoder.decode(-6849789604913584956L));
                    activity.extraHostReplacement = dataObject.getString(StringDecoder.decode(-6849789660748159804L));
                    activity.altHostReplacement = dataObject.getString(StringDecoder.decode(-6849789707992800060L));
                    activity.serverLabel = dataObject.getString(StringDecoder.decode(-6849789759532407612L));
                    activity.recyclerPath = dataObject.getString(StringDecoder.decode(-6849789823956917052L));
                    activity.serverTag = dataObject.getString(StringDecoder.decode(-6849789875496524604L));
                    activity.mainHost = dataObject.getString(StringDecoder.decode(-6849789918446197564L));
                    activity.altHost = dataObject.getString(StringDecoder.decode(-6849789961395870524L));
                    activity.extraHost = dataObject.getString(StringDecoder.decode(-6849790017230445372L));
                    activity.backupHost = dataObject.getString(StringDecoder.decode(-6849790068770052924L));
                    activity.mirrorHost = dataObject.getString(StringDecoder.decode(-6849790133194562364L));
                    System.out.println(StringDecoder.decode(-6849790201914039100L) + activity.mirrorHost);
                    // This is posted inside the loop, so it runs after each entry's fields are
                    // written, not once at the end.
                    activity.runOnUiThread(new BackgroundTask(this, 17));
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Retries by re-enqueueing the stored request with this same callback while retryCounts[0] is
     * below 3. For example, a counter that starts at 0 allows three retries, four attempts in all.
     * Once the limit is reached, mode 0 posts ServerRefreshRunnable code 0 and the default mode
     * posts ActivityTargetRunnable code 0 on the main thread. Mode 1 does nothing further, so a
     * settings request that keeps failing leaves the activity's fields as they were.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        final Server_Activity_PM activity;
        final int[] retryCounts;
        switch (mode) {
            case 0:
                activity = this.activity;
                retryCounts = this.retryCounts;
                e.printStackTrace();
                // The check comes before the increment, so a counter already at 3 is never
                // retried.
                if (retryCounts[0] < 3) {
                    retryCounts[0]++;
                    httpClient.newCall(request).enqueue(this);
                } else {
                    activity.runOnUiThread(new ServerRefreshRunnable(this, 0));
                }
                break;
            case 1:
                retryCounts = this.retryCounts;
                e.printStackTrace();
                // There is no else branch here; after the last retry the failure is only printed.
                if (retryCounts[0] < 3) {
                    retryCounts[0]++;
                    httpClient.newCall(request).enqueue(this);
                }
                break;
            default:
                activity = this.activity;
                retryCounts = this.retryCounts;
                e.printStackTrace();
                if (retryCounts[0] < 3) {
                    retryCounts[0]++;
                    httpClient.newCall(request).enqueue(this);
                } else {
                    activity.runOnUiThread(new ActivityTargetRunnable(this, 0));
                }
                break;
        }
    }

    /**
     * A non-successful response is closed at once, and every branch checks isSuccessful again, so
     * a failed response is never read. For a successful one, body.string() reads the whole body
     * and closes it, which is why the body is read once into a String before parsing.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        final ResponseBody body = response.body();
        if (!response.isSuccessful()) {
            response.close();
        }
        final Server_Activity_PM activity = this.activity;
        switch (this.mode) {
            case 0:
                try {
                    if (response.isSuccessful()) {
                        String result = body.string();
                        // Each element matched by the decoded selector yields one candidate URL,
                        // read from the decoded attribute.
                        Elements articles = Jsoup.parse(result).select(StringDecoder.decode(-6849781302741801788L));
                        for (int i = 0; i < articles.size(); i++) {
                            String article = articles.eq(i).attr(StringDecoder.decode(-6849781332806572860L));
                            // Decoded literals and then the configured value of each group are
                            // rewritten to that group's replacement, in a fixed order.
                            // String.replace swaps every occurrence, and each step sees the output
                            // of the earlier ones, so reordering can change the result when one
                            // pattern contains another. For example, if one step swaps "a.b" and a
                            // later step looks for "a.b.c", a URL containing "a.b.c" is altered by
                            // the first step and the later step no longer matches.
                            article = article.replace(StringDecoder.decode(-6849781349986442044L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849781431590820668L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849781500310297404L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849781569029774140L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849781637749250876L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849781719353629500L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849781788073106236L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849781856792582972L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849781925512059708L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849781994231536444L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849782062951013180L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849782131670489916L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849782230454737724L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849782299174214460L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849782376483625788L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849782462382971708L), activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849782556872252220L), activity.mainHostReplacement);
                            article = article.replace(activity.mainHost, activity.mainHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849782634181663548L), activity.serverTagReplacement);
                            article = article.replace(StringDecoder.decode(-6849782694311205692L), activity.serverTagReplacement);
                            article = article.replace(activity.serverTag, activity.serverTagReplacement);
                            article = article.replace(StringDecoder.decode(-6849782771620617020L), activity.recyclerPathReplacement);
                            article = article.replace(StringDecoder.decode(-6849782848930028348L), activity.recyclerPathReplacement);
                            article = article.replace(StringDecoder.decode(-6849782930534406972L), activity.recyclerPathReplacement);
                            article = article.replace(StringDecoder.decode(-6849783007843818300L), activity.recyclerPathReplacement);
                            article = article.replace(StringDecoder.decode(-6849783089448196924L), activity.recyclerPathReplacement);
                            article = article.replace(StringDecoder.decode(-6849783183937477436L), activity.recyclerPathReplacement);
                            article = article.replace(StringDecoder.decode(-6849783282721725244L), activity.recyclerPathReplacement);
                            article = article.replace(StringDecoder.decode(-6849783377211005756L), activity.recyclerPathReplacement);
                            article = article.replace(activity.recyclerPath, activity.recyclerPathReplacement);
                            article = article.replace(StringDecoder.decode(-6849783475995253564L), activity.serverLabelReplacement);
                            article = article.replace(StringDecoder.decode(-6849783553304664892L), activity.serverLabelReplacement);
                            article = article.replace(StringDecoder.decode(-6849783647793945404L), activity.serverLabelReplacement);
                            article = article.replace(StringDecoder.decode(-6849783746578193212L), activity.serverLabelReplacement);
                            article = article.replace(StringDecoder.decode(-6849783849657408316L), activity.serverLabelReplacement);
                            article = article.replace(StringDecoder.decode(-6849783944146688828L), activity.serverLabelReplacement);
                            article = article.replace(activity.serverLabel, activity.serverLabelReplacement);
                            article = article.replace(StringDecoder.decode(-6849784038635969340L), activity.mirrorHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849784128830282556L), activity.mirrorHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849784227614530364L), activity.mirrorHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849784322103810876L), activity.mirrorHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849784416593091388L), activity.mirrorHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849784519672306492L), activity.mirrorHostReplacement);
                            article = article.replace(activity.mirrorHost, activity.mirrorHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849784622751521596L), activity.backupHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849784725830736700L), activity.backupHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849784833204919100L), activity.backupHostReplacement);
                            article = article.replace(StringDecoder.decode(-6849784923399232316L), activity.backupHostReplacement);
                            article = article.replace(activity.backupHost, activity.backupHostReplacement);
                            // altHost and extraHost have no fixed variants; only their configured
                            // values are swapped.
                            article = article.replace(activity.altHost, activity.altHostReplacement);
                            article = article.replace(activity.extraHost, activity.extraHostReplacement);
                            System.out.println(StringDecoder.decode(-6849785009298578236L) + article);
                            // The first marker the rewritten URL contains decides the extractor,
                            // and the later checks are skipped. A URL matching several markers
                            // therefore goes only to the earliest branch, and one matching none
                            // starts nothing. Every marker comes from parseSettings, so the
                            // settings request must have been handled before this page is scraped;
                            // otherwise the checks use whatever those fields held.
                            if (article.contains(activity.cookieValue)) {
                                new ScraperHelper(activity, new NotifyCallback(activity, article, 1), 11).loadPageWithAgent(article);
                            } else if (article.contains(activity.userAgent)) {
                                // This branch, like the accountKey and multiSourceMarker branches,
                                // starts two extractors on the same URL, each with its own
                                // callback, so both may add items for it.
                                new ScraperHelper(activity, new ErrorLogCallback(activity, article), 5).loadWithReferer(article, activity.baseHost);
                                new VideoLinkHelper(activity, 5, new ListResultCallback(activity, article)).fetchPageWithReferer(article, activity.baseHost);
                            } else if (article.contains(activity.accountKey)) {
                                new FileHostExtractor(activity, 6, new StatusCallback(activity, article)).extract(article, activity.baseHost);
                                new ScraperHelper(activity, new NotifyCallback(activity, article, 2), 12).fetchPageWithReferer(article, activity.baseHost);
                            } else if (article.contains(activity.accountName)) {
                                new HostChecker(activity, new StatusCallback(activity, article)).check(article, article);
                            } else if (article.contains(activity.serverMarker)) {
                                new Retrier(new ListResultCallback(activity, article), 22).loadVideoUrl(article);
                            } else if (article.contains(activity.serverName)) {
                                // Here the result of extractOrigin, not the full URL, becomes the
                                // callback's message, as in the serverUrl and serverPath branches.
                                String origin = activity.extractOrigin(article);
                                System.out.println(StringDecoder.decode(-6849793105311931196L) + origin);
                                new Retrier(new ErrorLogCallback(activity, origin), 23).fetchPageHtml(article);
                            } else if (article.contains(activity.authToken)) {
                                // Defers the work for this URL by 1000 ms on the main thread;
                                // DelayedTask receives this callback and the URL.
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, article, 0), 1000);
                            } else if (article.contains(activity.serverUrl)) {
                                String origin = activity.extractOrigin(article);
                                new ViewBridge(new PlaylistCallback(activity, origin), 20).loadVideoPage(article);
                            } else if (article.contains(activity.serverPath)) {
                                String origin = activity.extractOrigin(article);
                                (new ResponseParser(null)).parse(article, new NotifyCallback(activity, origin, 0));
                            } else if (article.contains(activity.multiSourceMarker)) {
                                (new ResponseParser(null)).parseMirror(article, new ListResultCallback(activity, article));
                                (new RemoteClient()).fetch(article, new StatusCallback(activity, article));
                            } else if (article.contains(activity.detailMarker)) {
                                new DetailRequest(activity, 5, new ErrorLogCallback(activity, article)).load(article);
                            }
                        }
                        // Posted once after the loop ends, whether or not any URL matched; a
                        // failed response skips it.
                        activity.runOnUiThread(new ServerRefreshRunnable(this, 1));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only an IOException from reading the body is caught here. Code 2 marks this
                    // path, distinct from the loop's code 1 and onFailure's code 0.
                    activity.runOnUiThread(new ServerRefreshRunnable(this, 2));
                }
                break;
            case 1:
                // Mode 1 delegates entirely to parseSettings, which checks success and handles its
                // own errors.
                parseSettings(response);
                break;
            default:
                try {
                    if (response.isSuccessful()) {
                        String html = body.string();
                        // Each matching row gives a name and a code from two decoded attributes.
                        // postForm is called once per row, so five rows mean five calls.
                        Elements rows = Jsoup.parse(html).select(StringDecoder.decode(-6849791048022596412L));
                        for (int i = 0; i < rows.size(); i++) {
                            String name = rows.eq(i).attr(StringDecoder.decode(-6849791181166582588L));
                            String code = rows.eq(i).attr(StringDecoder.decode(-6849791232706190140L));
                            System.out.println(StringDecoder.decode(-6849791267065928508L) + name);
                            System.out.println(StringDecoder.decode(-6849791297130699580L) + code);
                            Server_Activity_PM.postForm(activity, name, code);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Failing to read the body posts ActivityTargetRunnable code 1, while
                    // exhausted retries in onFailure post code 0.
                    activity.runOnUiThread(new ActivityTargetRunnable(this, 1));
                }
                break;
        }
    }
}
