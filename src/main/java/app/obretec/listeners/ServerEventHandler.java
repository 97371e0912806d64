/*
 * Receives the results of several link-extraction callbacks for one server and turns each link it
 * gets into an EpisodeItem. Each item is appended to the activity's shared items list, tagged with
 * the toolbar title, the extra label and detail, and the server name given at construction. Every
 * append is followed by a call to showLoadingDone. Empty and error results are only logged.
 * Messages and lists are handed to the UI thread through task objects.
 */
package app.obretec.listeners;

import android.util.Log;

import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;
import com.applovin.impl.hu;

import app.data.LinkListener;
import app.data.RecordListener;
import app.data.ServerListener;
import app.data.VbCallback;
import app.data.VidtubeListener;

import app.server.callbacks.ErrorLogTask;

import java.util.ArrayList;

import model.EpisodeItem;
import strings.StringDecoder;

public final class ServerEventHandler implements ServerListener, RecordListener, VidtubeListener, LinkListener, VbCallback {
    public final Server_Activity_DS activity;
    /**
     * Stored as the last EpisodeItem argument, so every item added by this handler carries the
     * same server name.
     */
    public final String serverName;

    public ServerEventHandler(Server_Activity_DS activity, String serverName) {
        this.activity = activity;
        this.serverName = serverName;
    }

    @Override
    public final void onEmpty() {
        Log.d(StringDecoder.decode(-6849553437546879804L), StringDecoder.decode(-6849553463316683580L));
    }

    @Override
    public final void onSourcesWithLabels(ArrayList arrayList, ArrayList arrayList2) {
        // Reads two parallel lists: arrayList holds links and arrayList2 holds their labels, both
        // taken at index i. If the label list is shorter, get throws IndexOutOfBoundsException.
        // For example, two links give two items and two showLoadingDone calls. Empty lists add
        // nothing and never call showLoadingDone.
        int i = 0;
        while (i < arrayList.size()) {
            String str = (String) arrayList.get(i);
            String str2 = (String) arrayList2.get(i);
            Log.d(StringDecoder.decode(-6849553377417337660L), str);
            Server_Activity_DS server_Activity_DS = this.activity;
            server_Activity_DS.items.add(new EpisodeItem(str, str2, server_Activity_DS.toolbarTitle, server_Activity_DS.extraLabel, server_Activity_DS.extraDetail, this.serverName));
            Server_Activity_DS.showLoadingDone(server_Activity_DS);
            i++;
        }
    }

    @Override
    public final void onSourceReady(String str, String str2) {
        String prefix = StringDecoder.decode(-6849556444023987004L);
        // Only logs the link under a decoded prefix. The item is added after this.
        hu.o(-6849556525628365628L, new StringBuilder(), str, prefix);
        Server_Activity_DS server_Activity_DS = this.activity;
        server_Activity_DS.items.add(new EpisodeItem(str, str2, server_Activity_DS.toolbarTitle, server_Activity_DS.extraLabel, server_Activity_DS.extraDetail, this.serverName));
        Server_Activity_DS.showLoadingDone(server_Activity_DS);
    }

    @Override
    public final void postMessage(String str) {
        // postMessage may be called off the main thread, so the message is shown through
        // ErrorLogTask (kind 2) on the UI thread.
        this.activity.runOnUiThread(new ErrorLogTask(str, 2));
    }

    @Override
    public final void postList(ArrayList arrayList) {
        // Passes this handler and the server name into a task that runs on the UI thread.
        this.activity.runOnUiThread(new androidx.emoji2.text.ServerListPostTask(4, this, arrayList, this.serverName));
    }

    @Override
    public final void onFnServer(String str) {
        String prefix = StringDecoder.decode(-6849557779758816060L);
        // The item below gets a fixed Arabic label naming server FN in place of a label from the
        // caller.
        hu.o(-6849557822708489020L, new StringBuilder("سيرفر : FN"), str, prefix);
        Server_Activity_DS server_Activity_DS = this.activity;
        server_Activity_DS.items.add(new EpisodeItem(str, "سيرفر : FN", server_Activity_DS.toolbarTitle, server_Activity_DS.extraLabel, server_Activity_DS.extraDetail, this.serverName));
        Server_Activity_DS.showLoadingDone(server_Activity_DS);
    }

    @Override
    public final void onError(String str) {
        // Errors are only logged. No item is added and showLoadingDone is not called.
        String prefix = StringDecoder.decode(-6849557861363194684L);
        hu.o(-6849557904312867644L, new StringBuilder(), str, prefix);
    }
}
