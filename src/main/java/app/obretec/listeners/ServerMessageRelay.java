/*
 * Relays link results to the server screen in the same way as the event handler. The difference is
 * that it stores a message string, which its creators pass as the requested URL, and uses it as
 * each EpisodeItem's last field. The kind only changes what onEmpty logs. Each source callback
 * appends items to the activity's items list and calls showLoadingDone after each one.
 * onSourceFound and onVideoFound attach fixed labels for servers VM and DO in place of caller
 * labels.
 */
package app.obretec.listeners;

import android.util.Log;

import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;
import com.applovin.impl.hu;

import app.data.EmptyCallback;
import app.data.ErrorMessageListener;
import app.data.EventListener;
import app.data.ResponseListener;
import output.PrintHelper;

import java.util.ArrayList;

import model.EpisodeItem;
import strings.StringDecoder;

public final class ServerMessageRelay implements ErrorMessageListener, EmptyCallback, ResponseListener, EventListener {
    public final int kind;
    public final Server_Activity_DS activity;
    /**
     * Whatever string the creator passed in. The response callback passes the exact URL it
     * requested, so each item records where it came from.
     */
    public final String message;

    public ServerMessageRelay(Server_Activity_DS activity, String message, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onEmpty() {
        // Kind 0 and every other kind differ only in the decoded log tag and text.
        switch (this.kind) {
            case 0:
                Log.d(StringDecoder.decode(-6849553235683416892L), StringDecoder.decode(-6849553261453220668L));
                return;
            default:
                Log.d(StringDecoder.decode(-6849554245000731452L), StringDecoder.decode(-6849554270770535228L));
                return;
        }
    }

    @Override
    public final void onSourceFound(String str, String str2) {
        // Only the second argument is logged and stored as the item's link, under the fixed VM
        // label.
        Log.d(StringDecoder.decode(-6849554180576222012L), str2);
        Server_Activity_DS server_Activity_DS = this.activity;
        server_Activity_DS.items.add(new EpisodeItem(str2, "سيرفر : VM", server_Activity_DS.toolbarTitle, server_Activity_DS.extraLabel, server_Activity_DS.extraDetail, this.message));
        Server_Activity_DS.showLoadingDone(server_Activity_DS);
    }

    @Override
    public final void onSourcesWithLabels(ArrayList arrayList, ArrayList arrayList2) {
        // Same parallel-list rule as elsewhere: arrayList2 must be at least as long as arrayList,
        // or get throws. Empty lists add no items and make no showLoadingDone call.
        int i = 0;
        while (i < arrayList.size()) {
            String str = (String) arrayList.get(i);
            String str2 = (String) arrayList2.get(i);
            Log.d(StringDecoder.decode(-6849553171258907452L), str);
            Server_Activity_DS server_Activity_DS = this.activity;
            server_Activity_DS.items.add(new EpisodeItem(str, str2, server_Activity_DS.toolbarTitle, server_Activity_DS.extraLabel, server_Activity_DS.extraDetail, this.message));
            Server_Activity_DS.showLoadingDone(server_Activity_DS);
            i++;
        }
    }

    @Override
    public final void onSourceReady(String str, String str2) {
        String prefix = StringDecoder.decode(-6849557603665156924L);
        hu.o(-6849557646614829884L, new StringBuilder(), str, prefix);
        Server_Activity_DS server_Activity_DS = this.activity;
        server_Activity_DS.items.add(new EpisodeItem(str, str2, server_Activity_DS.toolbarTitle, server_Activity_DS.extraLabel, server_Activity_DS.extraDetail, this.message));
        Server_Activity_DS.showLoadingDone(server_Activity_DS);
    }

    @Override
    public final void onVideoFound(String str, String str2) {
        String prefix = StringDecoder.decode(-6849556048886995772L);
        // Logs the link, wrapped by decoded text, together with the fixed DO label before the item
        // is added.
        PrintHelper.printJoined(-6849556237865556796L, "سيرفر :  DO",
                hu.g(-6849556096131636028L, new StringBuilder(), str, prefix, -6849556190620916540L));
        Server_Activity_DS server_Activity_DS = this.activity;
        server_Activity_DS.items.add(new EpisodeItem(str, "سيرفر :  DO", server_Activity_DS.toolbarTitle, server_Activity_DS.extraLabel, server_Activity_DS.extraDetail, this.message));
        Server_Activity_DS.showLoadingDone(server_Activity_DS);
    }
}
