/*
 * Converts scraper callbacks into ServerEntry rows on the activity's items list, calling
 * Server_Activity_SV.hideError after each added row. The mode matters only in onStart, addLinks
 * and onError. Mode 2 of addLinks takes plain URL strings. Other modes take NamedValue items,
 * whose label builds the row's label. hideStatus ends loading by hiding progressBar directly.
 * onError can post an ActionRunnable to the UI thread.
 */
package app.obretec.scrape;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.applovin.impl.hu;

import app.activity.handlers.ActionRunnable;
import app.data.EntryListCallback;
import app.data.HostListener;
import app.data.MirrorListener;
import app.data.NamedValue;
import app.data.NoticeListener;
import app.data.PairResultCallback;
import app.data.ProgressListener;
import app.data.QualityListener;
import app.data.ResolveListener;
import app.data.StatusCallback;
import app.data.StreamListener;
import helpers.HttpHelper;
import app.model.ServerEntry;
import strings.StringDecoder;
import app.server.callbacks.ViewInflater;

import java.util.ArrayList;

/**
 * Receives scraper callbacks and adds the found links to the activity's server list.
 * The mode selects the behaviour for the scraper source that created this handler.
 */
public final class ServerStatusHandler implements
        StatusCallback, EntryListCallback, StreamListener, ResolveListener, QualityListener,
        NoticeListener, MirrorListener, HostListener, ProgressListener, PairResultCallback {

    /**
     * This class tests 2 and 3 in onStart, 2 in addLinks, and 1 and 4 in onError. Any other value
     * takes the default branch.
     */
    public final int mode;
    public final Server_Activity_SV activity;
    public final String sourceLabel;

    public ServerStatusHandler(Server_Activity_SV activity, String sourceLabel, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.sourceLabel = sourceLabel;
    }

    @Override
    public final void onStart() {
        // Only logs, with a distinct message per mode. No row is added.
        switch (mode) {
            case 2:
                Log.d(StringDecoder.decode(-6849971097346612028L), StringDecoder.decode(-6849971174656023356L));
                return;
            case 3:
                Log.d(StringDecoder.decode(-6849972682189544252L), StringDecoder.decode(-6849972755203988284L));
                return;
            default:
                Log.d(StringDecoder.decode(-6848853512496454460L), StringDecoder.decode(-6848853538266258236L));
                return;
        }
    }

    @Override
    public final void addLinks(ArrayList links) {
        // The element type depends on mode: Strings for mode 2 and NamedValue for the rest. The
        // wrong type throws ClassCastException at the first element, and earlier rows stay added.
        switch (mode) {
            case 2: {
                for (int i = 0; i < links.size(); i++) {
                    String url = (String) links.get(i);
                    String item = StringDecoder.decode(-6849970989972429628L);
                    Log.d(StringDecoder.decode(-6849971037217069884L), url);
                    activity.items.add(new ServerEntry(url, item, activity.quality, activity.title, activity.extra, sourceLabel));
                    Server_Activity_SV.hideError(activity);
                }
                return;
            }
            default: {
                for (NamedValue entry : (ArrayList<NamedValue>) links) {
                    String tag = StringDecoder.decode(-6849972480326081340L);
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(-6849972536160656188L));
                    // The log message is a decoded prefix, then entry.url passed through
                    // HttpHelper.appendDecoded, then the label.
                    HttpHelper.appendDecoded(sb, entry.url, -6849972561930459964L);
                    StringBuilder msgSb = sb;
                    String n = entry.label;
                    // A null label is appended as the text "null" in the log, but it still takes
                    // the fallback branch below.
                    Log.d(tag, msgSb.append(n).toString());
                    // A non-empty label such as "720" becomes "720" plus a decoded suffix. A null
                    // or empty label is replaced by a decoded fallback.
                    String quality = (n != null && !n.isEmpty())
                            ? n.concat(StringDecoder.decode(-6849972609175100220L))
                            : StringDecoder.decode(-6849972634944903996L);
                    // The entry's URL is the NamedValue url, and its label is the quality text
                    // built above.
                    activity.items.add(new ServerEntry(entry.url, quality, activity.quality, activity.title, activity.extra, sourceLabel));
                    Server_Activity_SV.hideError(activity);
                }
                return;
            }
        }
    }

    @Override
    public final void onLog(String url) {
        // Despite the name, this adds one row with a decoded fixed label, in every mode.
        String item = StringDecoder.decode(-6849960617626409788L);
        String tag = StringDecoder.decode(-6849960664871050044L);
        ViewInflater.logAppended(-6849960716410657596L, new StringBuilder(), url, tag);
        activity.items.add(new ServerEntry(url, item, activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public final void onServerError(String unused, String message) {
        // The second argument becomes the row's URL, and the first is ignored. The label is a
        // fixed literal.
        Log.d(StringDecoder.decode(-6848853448071945020L), message);
        activity.items.add(new ServerEntry(message, "\u0633\u064a\u0631\u0641\u0631 : SN", activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public final void onPairReceived(String url, String message) {
        // message is the row's label, while url feeds the log text.
        String line = StringDecoder.decode(-6848856102361733948L);
        String s = hu.g(-6848856183966112572L, new StringBuilder(), url, line, -6848856295635262268L);
        ViewInflater.logAppended(-6848856377239640892L, new StringBuilder(), message, s);
        activity.items.add(new ServerEntry(url, message, activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public final void hideStatus(String name) {
        // Adds no row. name only feeds the logging call, and the progressBar is hidden directly,
        // so callers must be on the UI thread.
        String line = StringDecoder.decode(-6848854994260171580L);
        hu.o(-6848855058684681020L, new StringBuilder(), name, line);
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onSourceReady(String url, String item) {
        // The item argument is ignored, and the row always gets a fixed literal label.
        Log.d(StringDecoder.decode(-6848852447344565052L), url);
        activity.items.add(new ServerEntry(url, "\u0633\u064a\u0631\u0641\u0631 :  KR", activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public final void onSuccess(String label) {
        String item = StringDecoder.decode(-6849973854715616060L);
        // The argument named label is used as the row's URL. The row's label is decoded from a
        // fixed key.
        System.out.println(StringDecoder.decode(-6849973901960256316L).concat(label));
        activity.items.add(new ServerEntry(label, item, activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public final void onMediumQuality(String url) {
        // Logs the URL, then adds a row with a fixed literal label.
        ViewInflater.logText(-6848854968490367804L, url, StringDecoder.decode(-6848854904065858364L));
        activity.items.add(new ServerEntry(url, "\u062c\u0648\u062f\u0629 \u0645\u062a\u0648\u0633\u0637\u0629", activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public final void onNotice(String url) {
        // Logs the URL with Log.d and adds a row with a decoded fixed label.
        String item = StringDecoder.decode(-6849969963475245884L);
        Log.d(StringDecoder.decode(-6849970010719886140L), url);
        activity.items.add(new ServerEntry(url, item, activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public final void onError(String message) {
        // Adds no row. Mode 1 posts an ActionRunnable carrying the message with selector 18. Mode
        // 4 logs through Log.e, and other modes log through ViewInflater.
        switch (mode) {
            case 1: {
                ActionRunnable runnable = new ActionRunnable(this, message, 18);
                activity.runOnUiThread(runnable);
                return;
            }
            case 4:
                Log.e(StringDecoder.decode(-6849973979269667644L), message);
                return;
            default:
                ViewInflater.logAppended(-6848852580488551228L, new StringBuilder(), message, StringDecoder.decode(-6848852528948943676L));
                return;
        }
    }
}
