/*
 * Receives scraping results through several listener interfaces and turns each found link into a
 * ServerEntry appended to the activity's items list, stamped with the activity's quality, title
 * and extra and with this listener's tag. After each append, hideError is called on the activity.
 * The mode field picks the server label and log tag in onItems and the message logged by onEmpty;
 * the other callbacks ignore it. postList and postMessage hand work to the UI thread instead of
 * changing the list themselves.
 */
package app.obretec.scrape;

import android.util.Log;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.applovin.impl.hu;

import app.data.ServerListener;
import app.data.StatusListener;
import app.data.StartListener;
import app.data.FoundListener;
import app.data.RecordListener;
import app.data.ErrorMessageListener;
import app.data.EmptyCallback;
import app.data.ResponseListener;
import app.data.EventListener;

import app.model.ServerEntry;
import app.server.callbacks.ErrorLogTask;
import app.server.callbacks.ViewInflater;
import strings.StringDecoder;

import java.util.ArrayList;

public final class ServerEventListener implements ServerListener, StatusListener, StartListener, FoundListener, RecordListener, ErrorMessageListener, EmptyCallback, ResponseListener, EventListener {

    public final Server_Activity_SV activity;
    public final String tag;
    public final int mode;
    public ServerEventListener(Server_Activity_SV activity, String tag, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.tag = tag;
    }

    /**
     * Each link becomes one entry under a fixed server name for this mode; an empty list adds
     * nothing and leaves the error view as it was.
     */
    @Override
    public void onItems(ArrayList<String> items) {
        switch (mode) {
            case 1:
                for (int i = 0; i < items.size(); i++) {
                    String item = items.get(i);
                    String serverName = StringDecoder.decode(-6849970341432367932L);
                    // إظهار الروابط في السجل
                    Log.d(StringDecoder.decode(-6849970388677008188L), item);
                    activity.items.add(new ServerEntry(item, serverName, activity.quality, activity.title, activity.extra, tag));
                    // hideError runs once per item rather than once after the loop, so the error
                    // view is cleared as soon as the first link is added.
                    Server_Activity_SV.hideError(activity);
                }
                break;
            case 2:
                for (int i = 0; i < items.size(); i++) {
                    String item = items.get(i);
                    String serverName = StringDecoder.decode(-6849971518253407036L);
                    // إظهار الروابط في السجل
                    Log.d(StringDecoder.decode(-6849971565498047292L), item);
                    activity.items.add(new ServerEntry(item, serverName, activity.quality, activity.title, activity.extra, tag));
                    Server_Activity_SV.hideError(activity);
                }
                break;
            default:
                for (int i = 0; i < items.size(); i++) {
                    String item = items.get(i);
                    String serverName = StringDecoder.decode(-6849973047261764412L);
                    // إظهار الروابط في السجل
                    Log.d(StringDecoder.decode(-6849973094506404668L), item);
                    activity.items.add(new ServerEntry(item, serverName, activity.quality, activity.title, activity.extra, tag));
                    Server_Activity_SV.hideError(activity);
                }
                break;
        }
    }

    @Override
    public void onFnServer(String message) {
        String serverName = StringDecoder.decode(-6849961102957714236L);
        String suffix = StringDecoder.decode(-6849961150202354492L);
        ViewInflater.logAppended(-6849961210331896636L, new StringBuilder(), message, suffix);
        activity.items.add(new ServerEntry(message, serverName, activity.quality, activity.title, activity.extra, tag));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public void postList(ArrayList<String> items) {
        // runOnUiThread makes the task run on the main thread; the task receives this listener,
        // the raw list and the tag.
        activity.runOnUiThread(new androidx.emoji2.text.ServerListPostTask(6, this, items, tag));
    }

    @Override
    public void postMessage(String message) {
        // Unlike postList, this task gets only the message and the value 5, not this listener, so
        // it has no access to the activity or the tag.
        activity.runOnUiThread(new ErrorLogTask(message, 5));
    }
    

    /**
     * Only logs; nothing is added to items. Modes 1, 2, 3 and 5 each have their own log pair, and
     * every other mode shares the default pair.
     */
    @Override
    public void onEmpty() {
        switch (mode) {
            case 1:
                Log.d(StringDecoder.decode(-6849970440216615740L), StringDecoder.decode(-6849970508936092476L));
                break;
            case 2:
                Log.d(StringDecoder.decode(-6849971629922556732L), StringDecoder.decode(-6849971685757131580L));
                break;
            case 3:
                Log.d(StringDecoder.decode(-6849973163225881404L), StringDecoder.decode(-6849973223355423548L));
                break;
            case 5:
                Log.d(StringDecoder.decode(-6848852894021163836L), StringDecoder.decode(-6848852919790967612L));
                break;
            default:
                Log.d(StringDecoder.decode(-6848853903338478396L), StringDecoder.decode(-6848853929108282172L));
                break;
        }
    }

    @Override
    public void onSourceFound(String server, String error) {
        // The second argument is what gets logged and stored as the entry's link; the first
        // argument is not read.
        Log.d(StringDecoder.decode(-6848853838913968956L), error);
        activity.items.add(new ServerEntry(error, "\u0633\u064a\u0631\u0641\u0631 : VM", activity.quality, activity.title, activity.extra, tag));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public void onSourcesWithLabels(ArrayList<String> links, ArrayList<String> names) {
        // Links and names are paired by index, so names must have at least as many elements as
        // links: with 3 links and 2 names, two entries are added and the third pass throws
        // IndexOutOfBoundsException. Extra names are ignored.
        for (int i = 0; i < links.size(); i++) {
            String link = links.get(i);
            String videoName = names.get(i);
            Log.d(StringDecoder.decode(-6848852829596654396L), link);
            activity.items.add(new ServerEntry(link, videoName, activity.quality, activity.title, activity.extra, tag));
            Server_Activity_SV.hideError(activity);
        }
    }

    @Override
    public void onSourceReady(String link, String name) {
        String suffix = StringDecoder.decode(-6848856884045781820L);
        // The entry's server name comes from the caller rather than from a fixed constant.
        ViewInflater.logAppended(-6848856926995454780L, new StringBuilder(), link, suffix);
        activity.items.add(new ServerEntry(link, name, activity.quality, activity.title, activity.extra, tag));
        Server_Activity_SV.hideError(activity);
    }

    @Override
    public void onVideoFound(String link, String doneMessage) {
        // doneMessage is not read; the link is logged through hu.g and ViewInflater.logText and
        // stored under the same label literal used in the log call.
        String suffix = StringDecoder.decode(-6848855479591476028L);
        ViewInflater.logText(-6848855668570037052L, "\u0633\u064a\u0631\u0641\u0631 :  DO",
                hu.g(-6848855526836116284L, new StringBuilder(), link, suffix, -6848855621325396796L));
        activity.items.add(new ServerEntry(link, "\u0633\u064a\u0631\u0641\u0631 :  DO", activity.quality, activity.title, activity.extra, tag));
        Server_Activity_SV.hideError(activity);
    }
}
