/*
 * Converts scraper callbacks into ServerEntry rows on the activity's items list, calling
 * Server_Activity_SV.hideError after each added row. The mode chooses the branch in onEmpty,
 * onItems and onResult; the other callbacks ignore it. Some callbacks end a loading state instead
 * of adding rows, by hiding activity.progressBar directly or by posting ServerScreen with selector
 * 2. onSourcesWithLabels pairs two parallel lists by index. The callbacks that touch progressBar
 * do so without runOnUiThread, so Android requires them to arrive on the UI thread.
 */
package app.obretec.scrape;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.applovin.impl.hu;

import app.data.DataListener;
import app.data.EmptyListener;
import app.data.HideListener;
import app.data.ListListener;
import app.data.ListResultCallback;
import app.data.MessageListener;
import app.data.PairListener;
import app.data.ProxyListener;
import app.data.ResultListener;
import app.data.TextListener;
import app.model.ServerEntry;
import strings.StringDecoder;
import app.server.callbacks.ViewInflater;

import java.util.ArrayList;

/**
 * Receives scraper callbacks and adds the found links to the activity's server list.
 * The mode selects the behaviour for the scraper source that created this handler.
 */
public final class ServerNoticeHandler implements
        EmptyListener, ListResultCallback, ResultListener, ListListener,
        ProxyListener, PairListener, DataListener, MessageListener, HideListener, TextListener {

    /**
     * This class tests 0, 1, 4 and 5 in onEmpty, 0 and 1 in onItems, and 2 in onResult. Other
     * values take the default branch.
     */
    public final int mode;
    public final Server_Activity_SV activity;
    public final String sourceLabel;

    public ServerNoticeHandler(Server_Activity_SV activity, String sourceLabel, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.sourceLabel = sourceLabel;
    }

    @Override
    public final void onEmpty() {
        // An empty result never adds a row. Depending on mode it is logged, posted to the UI, or
        // ends loading.
        switch (mode) {
            case 0:
                Log.d(StringDecoder.decode(-6849960935453989692L), StringDecoder.decode(-6849960986993597244L));
                return;
            case 1:
                // Mode 1 posts ServerScreen with selector 2 instead of logging.
                activity.runOnUiThread(new ServerScreen(this, 2));
                return;
            case 4:
                // Mode 4 treats an empty result as the end of loading. It logs an error and hides
                // progressBar on the calling thread.
                Log.e(StringDecoder.decode(-6849974374406658876L), StringDecoder.decode(-6849974434536201020L));
                // close progress
                activity.progressBar.setVisibility(View.GONE);
                return;
            case 5:
                Log.d(StringDecoder.decode(-6848852687862733628L), StringDecoder.decode(-6848852713632537404L));
                return;
            default:
                Log.d(StringDecoder.decode(-6848853718654884668L), StringDecoder.decode(-6848853744424688444L));
                return;
        }
    }

    @Override
    public final void onItems(ArrayList items) {
        // Modes 0 and 1 add one row per URL with a decoded label. The default mode logs every URL
        // but lists only the first.
        switch (mode) {
            case 0: {
                for (int i = 0; i < items.size(); i++) {
                    String url = (String) items.get(i);
                    String item = StringDecoder.decode(-6849960828079807292L);
                    Log.d(StringDecoder.decode(-6849960875324447548L), url);
                    activity.items.add(new ServerEntry(url, item, activity.quality, activity.title, activity.extra, sourceLabel));
                    Server_Activity_SV.hideError(activity);
                }
                return;
            }
            case 1: {
                for (int i = 0; i < items.size(); i++) {
                    String url = (String) items.get(i);
                    String item = StringDecoder.decode(-6849970234058185532L);
                    Log.d(StringDecoder.decode(-6849970281302825788L), url);
                    activity.items.add(new ServerEntry(url, item, activity.quality, activity.title, activity.extra, sourceLabel));
                    Server_Activity_SV.hideError(activity);
                }
                return;
            }
            default: {
                // This is an unchecked cast. A non-String element throws ClassCastException when
                // the loop reaches it.
                for (String url : (ArrayList<String>) items) {
                    String tag = StringDecoder.decode(-6849974035104242492L);
                    ViewInflater.logAppended(-6849974095233784636L, new StringBuilder(), url, tag);
                }
                // After logging, add first item
                if (!items.isEmpty()) {
                    // With three URLs this makes three log calls and one row for items.get(0). An
                    // empty list makes no row and no hideError call.
                    String url = (String) items.get(0);
                    String item = StringDecoder.decode(-6849974168248228668L);
                    String combined = hu.g(-6849974249852607292L, new StringBuilder(), url, item, -6849974322867051324L);
                    activity.items.add(new ServerEntry(url, combined, activity.quality, activity.title, activity.extra, sourceLabel));
                    Server_Activity_SV.hideError(activity);
                }
                return;
            }
        }
    }

    @Override
    public final void onResult(String url) {
        // Mode 2 and the default differ only in the decoded label and the log text. Each adds
        // exactly one row for url.
        switch (mode) {
            case 2: {
                String item = StringDecoder.decode(-6849971290620140348L);
                String s5 = StringDecoder.decode(-6849971337864780604L);
                ViewInflater.logAppended(-6849971397994322748L, new StringBuilder(), url, s5);
                activity.items.add(new ServerEntry(url, item, activity.quality, activity.title, activity.extra, sourceLabel));
                Server_Activity_SV.hideError(activity);
                return;
            }
            default: {
                String item = StringDecoder.decode(-6849972841103334204L);
                String s3 = StringDecoder.decode(-6849972888347974460L);
                ViewInflater.logAppended(-6849972922707712828L, new StringBuilder(), url, s3);
                activity.items.add(new ServerEntry(url, item, activity.quality, activity.title, activity.extra, sourceLabel));
                Server_Activity_SV.hideError(activity);
                return;
            }
        }
    }

    @Override
    public final void onServerError(String unused, String message) {
        // The second argument becomes the row's URL, and the label is a fixed literal. The log tag
        // key is the same one onError uses.
        Log.d(StringDecoder.decode(-6848853654230375228L), message);
        activity.items.add(new ServerEntry(message, "\u0633\u064a\u0631\u0641\u0631 :  BG", activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public final void onSourcesWithLabels(ArrayList urls, ArrayList labels) {
        // Index i pairs urls[i] with labels[i], and the loop runs over urls. Extra labels are
        // ignored. If urls has 3 entries and labels 2, two rows are added before get(2) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < urls.size(); i++) {
            String url = (String) urls.get(i);
            String item = (String) labels.get(i);
            Log.d(StringDecoder.decode(-6848852614848289596L), url);
            activity.items.add(new ServerEntry(url, item, activity.quality, activity.title, activity.extra, sourceLabel));
            Server_Activity_SV.hideError(activity);
        }
    }

    @Override
    public final void onDetail(String url, String message) {
        String line = StringDecoder.decode(-6848856493203757884L);
        String s = hu.g(-6848856574808136508L, new StringBuilder(), url, line, -6848856686477286204L);
        ViewInflater.logAppended(-6848856768081664828L, new StringBuilder(), message, s);
        activity.items.add(new ServerEntry(url, message, activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public final void onSuccess(String url) {
        String line = StringDecoder.decode(-6848855093044419388L);
        // The same fixed literal is both logged and used as the row's label.
        ViewInflater.logText(-6848855324972653372L, "\u0633\u064a\u0631\u0641\u0631 : TP",
                hu.g(-6848855174648798012L, new StringBuilder(), url, line, -6848855243368274748L));
        activity.items.add(new ServerEntry(url, "\u0633\u064a\u0631\u0641\u0631 : TP", activity.quality, activity.title, activity.extra, sourceLabel));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public final void onDone(String name) {
        String line = StringDecoder.decode(-6848855363627359036L);
        hu.o(-6848855445231737660L, new StringBuilder(), name, line);
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onError(String message) {
        // As in the screen's other resolver callbacks, a failed lookup is only logged.
        Log.e(StringDecoder.decode(-6848853654230375228L), message);
    }
}
