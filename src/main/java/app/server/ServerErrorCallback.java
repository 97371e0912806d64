/*
 * Collects video sources that server lookups find for Server_Activity_CM. Each found URL becomes
 * an EpisodeItem in activity.itemList, labeled with a server name and carrying the activity's
 * title, subtitle and description plus this callback's tag. Every addition is followed by
 * Server_Activity_CM.runOnUi(activity). The type field matters only to onEmpty, which picks its
 * log line by it. postMessage and postList do no list work themselves; they wrap their argument in
 * a task and post it with runOnUiThread.
 */
package app.server;

import android.util.Log;

import app.data.EmptyCallback;
import app.data.ErrorMessageListener;
import app.data.EventListener;
import app.data.RecordListener;
import app.data.ResponseListener;
import app.server.callbacks.ErrorLogTask;
import app.server.callbacks.ViewInflater;
import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;
import com.applovin.impl.hu;

import strings.StringDecoder;
import model.EpisodeItem;

import java.util.ArrayList;

public final class ServerErrorCallback implements RecordListener, ErrorMessageListener, EmptyCallback, ResponseListener, EventListener {
    public final Server_Activity_CM activity;
    public final String tag;
    public final int type;

    public ServerErrorCallback(Server_Activity_CM activity, String tag, int type) {
        this.type = type;
        this.activity = activity;
        this.tag = tag;
    }

    /**
     * Only logs: type 1 uses one message and any other type another. No item is added and no view
     * changes.
     */
    @Override
    public final void onEmpty() {

        switch (this.type) {
            case 1:
                Log.d(StringDecoder.decode(-6849500291621559100L), StringDecoder.decode(-6849500317391362876L));
                break;
            default:
                Log.d(StringDecoder.decode(-6849501300938873660L), StringDecoder.decode(-6849501326708677436L));
                break;
        }
    }

    @Override
    public final void onSourceFound(String source, String input) {
        String serverLabel =
                "سيرفر : VM";
        Log.d(StringDecoder.decode(-6849501236514364220L), input);
        activity.itemList.add(new EpisodeItem(input, serverLabel, activity.title, activity.subtitle, activity.description, tag));
        Server_Activity_CM.runOnUi(activity);
    }

    @Override
    public final void onSourcesWithLabels(ArrayList result, ArrayList key) {

        // result and key are paired by index, so key needs at least as many entries as result.
        // With 3 results and 2 keys, two items are added before get(2) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < result.size(); i++) {
            String input = (String) result.get(i);
            String serverLabel =
                    (String) key.get(i);
            Log.d(StringDecoder.decode(-6849500227197049660L), input);
            activity.itemList.add(new EpisodeItem(input, serverLabel, activity.title, activity.subtitle, activity.description, tag));
            // runOnUi runs once per item, so n results cause n calls.
            Server_Activity_CM.runOnUi(activity);
        }
    }


    @Override
    public final void onSourceReady(String url, String ext) {
        String backupServer = StringDecoder.decode(-6849504504984476476L);
        ViewInflater.logAppended(-6849504547934149436L, new StringBuilder(), url, backupServer);
        // Here the label is ext; the decoded text goes only into the log.
        activity.itemList.add(new EpisodeItem(url, ext, activity.title, activity.subtitle, activity.description, tag));
        Server_Activity_CM.runOnUi(activity);
    }

    @Override
    public final void onVideoFound(String file, String extra) {
        String iniputMp4 = file;
        String suffix = StringDecoder.decode(-6849502950206315324L);
        String serverLabel =
                "سيرفر :  DO";
        ViewInflater.logText(-6849503139184876348L, serverLabel,
                hu.g(-6849502997450955580L, new StringBuilder(), iniputMp4, suffix, -6849503091940236092L));
        // The item gets the fixed DO server label; the other string built above is only logged.
        activity.itemList.add(new EpisodeItem(iniputMp4, serverLabel, activity.title, activity.subtitle, activity.description, tag));
        Server_Activity_CM.runOnUi(activity);

    }

    @Override
    public final void postMessage(String ext) {
        // ErrorLogTask receives ext and mode 1 and runs on the UI thread, so this method can be
        // called from any thread.
        ErrorLogTask errorLogTask = new ErrorLogTask(ext, 1);
        activity.runOnUiThread(errorLogTask);
    }

    @Override
    public final void postList(ArrayList links) {
        androidx.emoji2.text.ServerListPostTask refreshTask = new androidx.emoji2.text.ServerListPostTask(3, this, links, tag);
        activity.runOnUiThread(refreshTask);
    }

}
