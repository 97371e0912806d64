/*
 * Turns results from many scraper callback interfaces into ServerEntry rows appended to the
 * activity's items list. Each row carries the activity's quality, title and extra, plus this
 * handler's sourceLabel. The mode given at construction picks the label and log text in several
 * callbacks, and chooses which of two parsing paths onResponse runs over an OkHttp page. Every row
 * added is followed by a Server_Activity_SV.hideError call on the same activity. Some callbacks
 * add nothing and instead post a ServerScreen, ActionRunnable or TaskRunnable to the UI thread,
 * passing this handler and a numeric selector. Because all three fields are final, a handler stays
 * bound to one activity, label and mode for its whole life.
 */
package app.obretec.scrape;

import android.util.Log;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.applovin.impl.hu;

import app.activity.handlers.ActionRunnable;
import app.data.DetailListener;
import app.data.ErrorListener;
import app.data.FailureCallback;
import app.data.LinkCallback;
import app.data.LogListener;
import app.data.PairResultCallback;
import app.data.PlaylistListener;
import app.data.ServerErrorListener;
import app.data.TextListener;
import com.androidnetworking.error.ANError;
import org.jsoup.nodes.Element;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.model.ServerEntry;
import org.jsoup.Jsoup;
import app.data.SourceListener;
import app.tasks2.TaskRunnable;
import strings.StringDecoder;
import app.server.callbacks.ViewInflater;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives scraper callbacks and adds the found links to the activity's server list.
 * The mode selects the behaviour for the scraper source that created this handler.
 */
public final class ScrapeResultHandler implements
        LinkCallback, PlaylistListener, LogListener, TextListener,
        ServerErrorListener, DetailListener, PairResultCallback, ErrorListener,
        FailureCallback, SourceListener, Callback, app.callbacks.SelectionCallback {

    /**
     * Branch selector. This class tests 0, 3 and 4 in onEmpty, 0 and 3 in onItems, 1 in onError,
     * and 0 in onFailure and onResponse. Any other value takes each method's default branch.
     */
    public final int mode;
    /**
     * Supplies the items list, the quality, title, extra and referer fields, and runOnUiThread
     * that the callbacks use.
     */
    public final Server_Activity_SV activity;
    /**
     * Passed as the last argument of every ServerEntry built here and forwarded to extractLinks in
     * onUrlSelected.
     */
    public final String sourceLabel;

    public ScrapeResultHandler(Server_Activity_SV activity, String sourceLabel, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.sourceLabel = sourceLabel;
    }

    @Override
    public void onEmpty() {
        // Only logs, with a distinct message for modes 0, 3 and 4 and a shared one for the rest.
        // No row is added and no UI work is posted.
        if (mode == 0) {
            Log.d(StringDecoder.decode(-6849960450122685244L), StringDecoder.decode(-6849960501662292796L));
            return;
        }
        if (mode == 3) {
            Log.d(StringDecoder.decode(-6849972162498501436L), StringDecoder.decode(-6849972214038108988L));
            return;
        }
        if (mode == 4) {
            Log.d(StringDecoder.decode(-6849973691506858812L), StringDecoder.decode(-6849973738751499068L));
            return;
        }
        Log.d(StringDecoder.decode(-6848853306338024252L), StringDecoder.decode(-6848853332107828028L));
    }

    @Override
    public void onItems(ArrayList links) {
        // Each element becomes one row. The three branches differ only in the decoded label and
        // log tag. An empty list adds nothing. A non-String element throws ClassCastException
        // part-way through, and rows added before it stay.
        switch (mode) {
            case 0:
                for (int i = 0; i < links.size(); i++) {
                    String str2 = (String) links.get(i);
                    String str3 = StringDecoder.decode(-6849960351338437436L);
                    Log.d(StringDecoder.decode(-6849960398583077692L), str2);
                    activity.items.add(new ServerEntry(str2, str3, activity.quality, activity.title, activity.extra, sourceLabel));
                    // Runs once per element, so n links give n hideError calls.
                    Server_Activity_SV.hideError(activity);
                }
                return;
            case 3:
                for (int i2 = 0; i2 < links.size(); i2++) {
                    String str4 = (String) links.get(i2);
                    String str5 = StringDecoder.decode(-6849972055124319036L);
                    Log.d(StringDecoder.decode(-6849972102368959292L), str4);
                    activity.items.add(new ServerEntry(str4, str5, activity.quality, activity.title, activity.extra, sourceLabel));
                    Server_Activity_SV.hideError(activity);
                }
                return;
            default:
                for (int i3 = 0; i3 < links.size(); i3++) {
                    String str6 = (String) links.get(i3);
                    String str7 = StringDecoder.decode(-6849973588427643708L);
                    Log.d(StringDecoder.decode(-6849973635672283964L), str6);
                    activity.items.add(new ServerEntry(str6, str7, activity.quality, activity.title, activity.extra, sourceLabel));
                    Server_Activity_SV.hideError(activity);
                }
                return;
        }
    }

    @Override
    public void onLinkFound(String url) {
        // Adds exactly one row. Its label is decoded from a fixed key, whatever the mode.
        String item = StringDecoder.decode(-6849970770929097532L);
        String tag = StringDecoder.decode(-6849970818173737788L);
        ViewInflater.logAppended(-6849970865418378044L, new StringBuilder(), url, tag);
        activity.items.add(new ServerEntry(url, item, activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public void onSourceFound(String unused, String message) {
        Log.d(StringDecoder.decode(-6848853237618547516L), message);
        // The second argument, not the first, becomes the row's URL. The first argument is
        // ignored, and the label is a fixed literal.
        activity.items.add(new ServerEntry(message, "\u0633\u064a\u0631\u0641\u0631 : SM", activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public void onDetail(String url, String item) {
        // The caller supplies the row's label directly as item.
        String tag = StringDecoder.decode(-6848855934858009404L);
        ViewInflater.logAppended(-6848855990692584252L, new StringBuilder(), url, tag);
        activity.items.add(new ServerEntry(url, item, activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public void onPairReceived(String url, String message) {
        // Same row as onDetail, but logged through Log.d with the URL only.
        Log.d(StringDecoder.decode(-6849969731547011900L), url);
        activity.items.add(new ServerEntry(url, message, activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public void onSuccess(String url) {
        String line = StringDecoder.decode(-6848849367853013820L);
        // Prints to standard output rather than the Android log, then adds a row with a decoded
        // fixed label.
        System.out.println(StringDecoder.decode(-6848849415097654076L).concat(url));
        activity.items.add(new ServerEntry(url, line, activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public void onDone(String message) {
        // Adds no row. It logs the message as an error and posts ServerScreen with selector 4 to
        // the UI thread.
        Log.e(StringDecoder.decode(-6848854831051414332L), StringDecoder.decode(-6848854869706119996L) + message);
        ServerScreen runnable = new ServerScreen(this, 4);
        activity.runOnUiThread(runnable);
    }

    @Override
    public void onFailed(String url) {
        String item = StringDecoder.decode(-6848854693612460860L);
        ViewInflater.logText(-6848854796691675964L, "\u0633\u064a\u0631\u0641\u0631 :  FM",
                hu.g(-6848854732267166524L, new StringBuilder(), url, item, -6848854758036970300L));
        // The row's label is the same fixed literal passed to the logging call just above.
        activity.items.add(new ServerEntry(url, "\u0633\u064a\u0631\u0641\u0631 :  FM", activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public void onError(String message) {
        // Mode 1 logs through ViewInflater, and every other mode through Log.e. Neither branch
        // adds a row or posts UI work.
        switch (mode) {
            case 1:
                String tag = StringDecoder.decode(-6849969804561455932L);
                ViewInflater.logAppended(-6849969847511128892L, new StringBuilder(), message, tag);
                return;
            default:
                Log.e(StringDecoder.decode(-6848849505291967292L), message);
                return;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // OkHttp delivers this on a background thread, so UI work is posted with runOnUiThread.
        // Mode 0 posts ServerScreen with selector 1. Other modes post an ActionRunnable carrying
        // the IOException with selector 19.
        switch (mode) {
            case 0:
                activity.runOnUiThread(new ServerScreen(this, 1));
                return;
            default:
                activity.runOnUiThread(new ActionRunnable(this, e, 19));
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is taken before the status check. An unsuccessful response is closed at once,
        // and the isSuccessful checks below then return before the body is read.
        ResponseBody body = response.body();
        if (!response.isSuccessful()) {
            response.close();
        }

        // In mode 0, each element matched by a decoded selector yields a URL from an attribute and
        // a service name. The name is the text of a nested element with a decoded regex replaced.
        if (mode == 0) {
            try {
                if (!response.isSuccessful()) return;
                Element doc = Jsoup.parse(body.string());
                Iterator<Element> it = doc.select(StringDecoder.decode(-6849962369973066556L)).iterator();
                while (it.hasNext()) {
                    Element el = it.next();
                    String url = el.attr(StringDecoder.decode(-6849962777994959676L));
                    String servicePart = el.select(StringDecoder.decode(-6849962799469796156L)).text()
                            .replaceAll(StringDecoder.decode(-6849962846714436412L), StringDecoder.decode(-6849962881074174780L));
                    System.out.println(StringDecoder.decode(-6849962885369142076L) + url);
                    System.out.println(StringDecoder.decode(-6849962928318815036L) + servicePart);
                    // When the activity's referer contains a decoded marker, each link is probed
                    // before being listed. Otherwise every link is listed directly, with a
                    // different label prefix.
                    boolean matchesSource = activity.referer.contains(StringDecoder.decode(-6849962988448357180L));
                    if (matchesSource) {
                        // Only links that answer with a 2xx/3xx status are listed here
                        boolean reachable = false;
                        try {
                            // This is a blocking request made on the OkHttp callback thread. Each
                            // probe may wait up to 5 s to connect and 5 s to read, so three links
                            // that all time out can hold the thread for up to 30 s.
                            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                            conn.setRequestMethod(StringDecoder.decode(-6848871186286877500L));
                            conn.setConnectTimeout(5000);
                            conn.setReadTimeout(5000);
                            conn.setInstanceFollowRedirects(true);
                            int code = conn.getResponseCode();
                            conn.disconnect();
                            // Redirects are followed, so the code checked is the final one. For
                            // example, 301 leading to 200 counts as reachable, while 404 or 500
                            // drops the link.
                            reachable = code >= 200 && code < 400;
                        } catch (IOException e) {
                            // Any IOException, timeouts included, drops only this link. Other
                            // exceptions reach the outer catch and stop processing of the
                            // remaining elements.
                            reachable = false;
                        }
                        if (reachable) {
                            activity.items.add(new ServerEntry(url,
                                    StringDecoder.decode(-6849963014218160956L) + servicePart,
                                    activity.quality, activity.title, activity.extra, sourceLabel));
                        }
                    } else {
                        activity.items.add(new ServerEntry(url,
                                StringDecoder.decode(-6849963039987964732L) + servicePart,
                                activity.quality, activity.title, activity.extra, sourceLabel));
                    }
                    // Runs for every element, including those dropped as unreachable.
                    Server_Activity_SV.hideError(activity);
                }
            } catch (Exception e2) {
                // Failures are only printed. Rows added before the failure remain in the list.
                e2.printStackTrace();
            }
            return;
        }

        // In the other modes no row is added here. The page HTML is scanned with a decoded regex
        // whose group 1 is a hash and group 2 a server name.
        try {
            if (!response.isSuccessful()) return;
            String html = body.string();
            try {
                Element doc = Jsoup.parse(html);
                System.out.println(StringDecoder.decode(-6848857725859371836L) + doc);
                String servers = doc.html();
                System.out.println(StringDecoder.decode(-6848857751629175612L) + servers);

                // The pattern must define at least two groups, or group(2) throws and the inner
                // catch ends the scan.
                Pattern p = Pattern.compile(StringDecoder.decode(-6848857807463750460L));
                Matcher m = p.matcher(servers);
                String excluded = StringDecoder.decode(-6848858172535970620L);
                while (m.find()) {
                    String hash = m.group(1);
                    String serverName = m.group(2);
                    // Names containing the excluded substring are skipped. Each other match is
                    // handed to a TaskRunnable with selector 22, posted to the UI thread with its
                    // hash and name.
                    if (!serverName.contains(excluded)) {
                        System.out.println(StringDecoder.decode(-6848858284205120316L) + hash
                                + StringDecoder.decode(-6848858318564858684L) + serverName);
                        activity.runOnUiThread(new TaskRunnable(22, this, hash, serverName));
                    }
                }
            } catch (Exception e) {
                // The inner catch covers parsing and matching. The outer catch covers failures
                // reading the body.
                e.printStackTrace();
            }
            return;
        } catch (Exception e3) {
            e3.printStackTrace();
            return;
        }
    }

    @Override
    public void onUrlSelected(String url) {
        try {
            // Forwards the chosen URL and this handler's sourceLabel to extractLinks. Any
            // exception is swallowed without logging.
            Server_Activity_SV.extractLinks(activity, url, sourceLabel);
        } catch (Exception e) {
            // silently ignore
        }
    }

    @Override
    public void onEpisodeSelected(ANError episodeSelection) {
        // The ANError argument is not used. It only posts ServerScreen with selector 6.
        ServerScreen runnable = new ServerScreen(this, 6);
        activity.runOnUiThread(runnable);
    }
}
