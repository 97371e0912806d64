/*
 * Collects a second set of scraping callbacks for the same activity: each accepted link becomes a
 * ServerEntry in activity.items, carrying the activity's quality, title and extra plus this
 * listener's tag, followed by a hideError call. mode matters only in onEmpty, onError, addEntries
 * and onResult, where it picks labels, log calls and follow-up actions; the remaining callbacks
 * behave the same for every mode. onEmpty, addNote and the non-mode-1 branches of onError only log
 * and never change the list.
 */
package app.obretec.scrape;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.applovin.impl.hu;

import app.data.LogListener;
import app.data.ScrapeListener;
import app.data.ItemListener;
import app.data.StringResultCallback;
import app.data.VidtubeListener;
import app.data.ActionListener;
import app.data.PairListener;
import app.data.EntryListener;
import app.data.PairListListener;
import app.data.VbCallback;

import app.model.ServerEntry;
import app.server.callbacks.ViewInflater;
import strings.StringDecoder;

import java.util.ArrayList;

public final class ServerLogListener implements LogListener, ScrapeListener,ItemListener,StringResultCallback,ActionListener,PairListener,EntryListener,VidtubeListener,PairListListener,VbCallback {

    public final Server_Activity_SV activity;
    public final String tag;
    public final int mode;
    public ServerLogListener(Server_Activity_SV activity, String tag, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.tag = tag;
    }

    /**
     * Every item gets the same server name and is logged before it is added; mode is ignored here,
     * and an empty list changes nothing.
     */
    @Override
    public void onItems(ArrayList<String> items) {
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            String serverName = StringDecoder.decode(-6849961347770850108L);
            // إظهار الروابط في السجل
            Log.d(StringDecoder.decode(-6849961395015490364L), item);
            activity.items.add(new ServerEntry(item, serverName, activity.quality, activity.title, activity.extra, tag));
            Server_Activity_SV.hideError(activity);
        }
    }

    @Override
    public void onEmpty() {

        // Mode 0 has its own log pair, and all other modes share the default one; nothing is added
        // to items.
        switch (mode) {
            case 0:
                Log.d(StringDecoder.decode(-6849961455145032508L), StringDecoder.decode(-6849961506684640060L));
                break;
            default:
                Log.d(StringDecoder.decode(-6848853095884626748L), StringDecoder.decode(-6848853121654430524L));
                break;
        }
    }

    @Override
    public void onError(String error) {
        // Mode 1 logs with Log.e and posts a ServerScreen built with this listener and 3 to the UI
        // thread; mode 4 logs through hu.o and hides the progress bar; every other mode only logs
        // through hu.o.
        switch (mode) {
            case 1:
                Log.e(StringDecoder.decode(-6849970758044195644L), error);
                activity.runOnUiThread(new ServerScreen(this,3));
                break;
            case 4: {
                String suffix = StringDecoder.decode(-6848849286248635196L);
                hu.o(-6848849333493275452L, new StringBuilder(), error, suffix);
                // The view is changed directly rather than through runOnUiThread, so mode 4
                // depends on onError being called on the main thread.
                activity.progressBar.setVisibility(View.GONE);
                break;
            }
            default: {
                String suffix = StringDecoder.decode(-6848857141743819580L);
                hu.o(-6848857184693492540L, new StringBuilder(), error, suffix);
                break;
            }
        }
    }

    @Override
    public void addEntries(ArrayList<String> entries) {
        // Every entry is logged, but only the first becomes a ServerEntry: a list of three links
        // logs three lines and adds one entry. An empty list skips both steps.
        switch (mode) {
            case 1:
               for (String entry : entries) {
                    String suffix = StringDecoder.decode(-6849970624900209468L);
                    // طباعة كل عنصر من العناصر داخل القائمة
                    ViewInflater.logAppended(-6849970637785111356L, new StringBuilder(), entry, suffix);
                }
                // تحقق مما إذا كانت القائمة غير فارغة قبل محاولة الوصول إلى أول رابط
                if (!entries.isEmpty()) {
                    String firstLink = entries.get(0); // الرابط الأول في القائمة
                    String serverName = StringDecoder.decode(-6849970710799555388L);
                    activity.items.add(new ServerEntry(firstLink, serverName, activity.quality, activity.title, activity.extra, tag));
                    Server_Activity_SV.hideError(activity);
                }
                break;
            default:
                // Same steps as mode 1, with different constants for the suffix, log key and
                // server name.
                for (String entry : entries) {
                    String suffix = StringDecoder.decode(-6849975018651753276L);
                    // طباعة كل عنصر من العناصر داخل القائمة
                    ViewInflater.logAppended(-6848849165989550908L, new StringBuilder(), entry, suffix);
                }

                // تحقق مما إذا كانت القائمة غير فارغة قبل محاولة الوصول إلى أول رابط
                if (!entries.isEmpty()) {
                    String firstLink = entries.get(0); // الرابط الأول في القائمة
                    String serverName = StringDecoder.decode(-6848849239003994940L);
                    activity.items.add(new ServerEntry(firstLink, serverName, activity.quality, activity.title, activity.extra, tag));
                    Server_Activity_SV.hideError(activity);
                }
                break;
        }
    }

    @Override
    public void onSourceReady(String link, String name) {
        String suffix = StringDecoder.decode(-6848855724404611900L);
        ViewInflater.logAppended(-6848855806008990524L, new StringBuilder(), link, suffix);
        // The entry's server name comes from the caller rather than from a fixed constant.
        activity.items.add(new ServerEntry(link, name, activity.quality, activity.title, activity.extra, tag));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public void onResult(String result) {
        // Mode 2 and every other mode run the same steps (log, add one entry under a fixed name,
        // clear the error) and differ only in the constants.
        switch (mode) {
            case 2: {
                String serverName = StringDecoder.decode(-6849971801721248572L);
                String suffix = StringDecoder.decode(-6849971848965888828L);
                ViewInflater.logAppended(-6849971913390398268L, new StringBuilder(), result, suffix);
                activity.items.add(new ServerEntry(result, serverName, activity.quality, activity.title, activity.extra, tag));
                Server_Activity_SV.hideError(activity);
                break;
            }
            default: {
                String serverName = StringDecoder.decode(-6849973339319540540L);
                String suffix = StringDecoder.decode(-6849973386564180796L);
                ViewInflater.logAppended(-6849973442398755644L, new StringBuilder(), result, suffix);
                activity.items.add(new ServerEntry(result, serverName, activity.quality, activity.title, activity.extra, tag));
                Server_Activity_SV.hideError(activity);
                break;
            }
        }
    }

    @Override
    public void addPairList(ArrayList<String[]> pairs) {
        // Each array must hold at least two elements, the link first and the name second; a
        // shorter array throws ArrayIndexOutOfBoundsException and stops the loop, with the earlier
        // pairs already added.
        for (String[] pair : pairs) {
            String link = pair[0];
            String videoName = pair[1];
            Log.d(StringDecoder.decode(-6848854289885535036L), StringDecoder.decode(-6848854311360371516L)  + link + StringDecoder.decode(-6848854341425142588L)  + videoName);
            activity.items.add(new ServerEntry(link, videoName, activity.quality, activity.title, activity.extra, tag));
            Server_Activity_SV.hideError(activity);
        }
    }

    @Override
    public void addFinished(String server) {
        String suffix = StringDecoder.decode(-6848857060139440956L);
        // Here the StringBuilder starts out holding the label literal, unlike the other
        // logAppended calls, which pass an empty builder; the same literal then becomes the
        // entry's server name.
        ViewInflater.logAppended(-6848857103089113916L, new StringBuilder("\u0633\u064a\u0631\u0641\u0631 : FN"), server, suffix);
        activity.items.add(new ServerEntry(server, "\u0633\u064a\u0631\u0641\u0631 : FN", activity.quality, activity.title, activity.extra, tag));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public void addNote(String note) {
        // Only logs the note; nothing is added to items, and hideError is not called.
        String suffix = StringDecoder.decode(-6848854397259717436L);
        hu.o(-6848854418734553916L, new StringBuilder(), note, suffix);
    }

    @Override
    public void onSourcesWithLabels(ArrayList<String> links, ArrayList<String> names) {
        // Pairing is by index, so names must be at least as long as links, or names.get throws
        // partway through, after the earlier entries were added.
        for (int i = 0; i < links.size(); i++) {
            String link = links.get(i);
            String videoName = names.get(i);
            Log.d(StringDecoder.decode(-6848853035755084604L), link);
            activity.items.add(new ServerEntry(link, videoName, activity.quality, activity.title, activity.extra, tag));
            Server_Activity_SV.hideError(activity);
        }
    }


}
