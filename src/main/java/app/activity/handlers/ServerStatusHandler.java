/*
 * Another set of extractor listeners for Server_Activity_SO: most callbacks append one ServerItem
 * per found link to the activity's servers list and call postToUi after each add. onEmpty only
 * logs, choosing the log pair by kind. postMessage and postList leave the list alone and move work
 * to the UI thread, as an ErrorLogTask or as a ServerListPostTask that receives this handler, the
 * list and serverName.
 */
package app.activity.handlers;

import android.util.Log;

import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;
import com.applovin.impl.hu;

import app.data.EmptyCallback;
import app.data.ErrorMessageListener;
import app.data.EventListener;
import app.data.FoundListener;
import app.data.RecordListener;
import app.data.ResponseListener;
import app.data.StartListener;
import app.data.StatusListener;

import app.server.callbacks.ErrorLogTask;
import app.server.callbacks.ViewInflater;

import model.ServerItem;

import strings.StringDecoder;

import java.util.ArrayList;

public final class ServerStatusHandler implements StatusListener, StartListener, FoundListener, RecordListener, ErrorMessageListener, EmptyCallback, ResponseListener, EventListener {
    public final Server_Activity_SO activity;
    /**
     * onEmpty separates 0, 1, 2 and 4, and onItems separates 0 and 1; kind 3 and any other value
     * take the default branch in both.
     */
    public final int kind;
    public final String serverName;

    public ServerStatusHandler(Server_Activity_SO server_Activity_SO, String str, int i) {
        this.kind = i;
        this.activity = server_Activity_SO;
        this.serverName = str;
    }

    @Override
    public final void onEmpty() {
        switch (this.kind) {
            case 0:
                Log.d(StringDecoder.decode(-6849913553374780220L), StringDecoder.decode(-6849913622094256956L));
                return;
            case 1:
                Log.d(StringDecoder.decode(-6849914743080721212L), StringDecoder.decode(-6849914798915296060L));
                return;
            case 2:
                Log.d(StringDecoder.decode(-6849916126060190524L), StringDecoder.decode(-6849916186189732668L));
                return;
            case 4:
                Log.d(StringDecoder.decode(-6849919033753049916L), StringDecoder.decode(-6849919059522853692L));
                return;
            default:
                Log.d(StringDecoder.decode(-6849922598575905596L), StringDecoder.decode(-6849922624345709372L));
                return;
        }
    }

    @Override
    public final void onItems(ArrayList arrayList) {
        String str;
        int i = this.kind;
        Server_Activity_SO server_Activity_SO = this.activity;
        switch (i) {
            case 0:
                // The loop reuses i, which held kind, as its counter; the switch has already
                // branched on it, and the field itself is not changed.
                for (i = 0; i < arrayList.size(); i++) {
                    str = (String) arrayList.get(i);
                    // All three branches share this shape and differ only in the decoded label and
                    // log tag; an empty list adds nothing and posts nothing.
                    String label = StringDecoder.decode(-6849913454590532412L);
                    Log.d(StringDecoder.decode(-6849913501835172668L), str);
                    server_Activity_SO.servers.add(new ServerItem(str, label, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
                    Server_Activity_SO.postToUi(server_Activity_SO);
                }
                return;
            case 1:
                for (i = 0; i < arrayList.size(); i++) {
                    str = (String) arrayList.get(i);
                    String label = StringDecoder.decode(-6849914631411571516L);
                    Log.d(StringDecoder.decode(-6849914678656211772L), str);
                    server_Activity_SO.servers.add(new ServerItem(str, label, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
                    Server_Activity_SO.postToUi(server_Activity_SO);
                }
                return;
            default:
                for (i = 0; i < arrayList.size(); i++) {
                    str = (String) arrayList.get(i);
                    String label = StringDecoder.decode(-6849916010096073532L);
                    Log.d(StringDecoder.decode(-6849916057340713788L), str);
                    server_Activity_SO.servers.add(new ServerItem(str, label, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
                    Server_Activity_SO.postToUi(server_Activity_SO);
                }
                return;
        }
    }

    @Override
    public final void onSourceFound(String str, String url) {
        // The first argument is ignored; url becomes the entry, with a fixed label ending in VM.
        Log.d(StringDecoder.decode(-6849922534151396156L), url);
        Server_Activity_SO server_Activity_SO = this.activity;
        server_Activity_SO.servers.add(new ServerItem(url, "\u0633\u064a\u0631\u0641\u0631 : VM", server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    @Override
    public final void onSourcesWithLabels(ArrayList arrayList, ArrayList arrayList2) {
        // The lists are paired by index; a shorter label list throws IndexOutOfBoundsException
        // after the earlier pairs were already added.
        for (int i = 0; i < arrayList.size(); i++) {
            String str = (String) arrayList.get(i);
            String str2 = (String) arrayList2.get(i);
            Log.d(StringDecoder.decode(-6849918969328540476L), str);
            Server_Activity_SO server_Activity_SO = this.activity;
            server_Activity_SO.servers.add(new ServerItem(str, str2, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
            Server_Activity_SO.postToUi(server_Activity_SO);
        }
    }

    @Override
    public final void onSourceReady(String str, String label) {
        String tag = StringDecoder.decode(-6849925446139222844L);
        ViewInflater.logAppended(-6849925489088895804L, new StringBuilder(), str, tag);
        Server_Activity_SO server_Activity_SO = this.activity;
        // The label from the extractor is used unchanged.
        server_Activity_SO.servers.add(new ServerItem(str, label, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    @Override
    public final void onVideoFound(String str, String url) {
        String part = StringDecoder.decode(-6849924041684917052L);
        ViewInflater.logText(-6849924230663478076L, "\u0633\u064a\u0631\u0641\u0631 :  DO",
                hu.g(-6849924088929557308L, new StringBuilder(), str, part, -6849924183418837820L));
        Server_Activity_SO server_Activity_SO = this.activity;
        server_Activity_SO.servers.add(new ServerItem(str, "\u0633\u064a\u0631\u0641\u0631 :  DO", server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    @Override
    public final void postMessage(String str) {
        // Runs later on the UI thread as an ErrorLogTask with code 4; nothing is added to servers.
        this.activity.runOnUiThread(new ErrorLogTask(str, 4));
    }

    @Override
    public final void postList(ArrayList arrayList) {
        // This handler, the list and serverName go to a ServerListPostTask with code 5, which runs
        // on the UI thread.
        this.activity.runOnUiThread(new androidx.emoji2.text.ServerListPostTask(5, this, arrayList, this.serverName));
    }
}
