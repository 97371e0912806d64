/*
 * Another set of extractor listeners for Server_Activity_SO. Each success callback wraps a link in
 * a ServerItem carrying the activity's current title, image and extra plus serverName, appends it
 * to servers and calls postToUi. Labels come from the extractor in onSourcesWithLabels and
 * onLinkWithLabel; elsewhere they are fixed text or built from the link. kind changes behaviour
 * only in onEmpty, onResult and onLinkWithLabel. onLoadFailed, and onEmpty with kind 3, hide the
 * loading view; other empty and failure paths only log.
 */
package app.activity.handlers;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;
import com.applovin.impl.hu;

import app.data.DataListener;
import app.data.HideListener;
import app.data.ListListener;
import app.data.MessageListener;
import app.data.PairListener;
import app.data.ProxyListener;
import app.data.ResultListener;
import app.data.StringResultCallback;
import app.data.VbCallback;

import app.server.callbacks.ViewInflater;

import model.ServerItem;

import strings.StringDecoder;

import java.util.ArrayList;

public final class ServerResultHandler implements ResultListener, ListListener, ProxyListener, PairListener, DataListener, MessageListener, HideListener, VbCallback, StringResultCallback {
    public final Server_Activity_SO activity;
    /**
     * onEmpty separates 3 and 4, onResult 1 and onLinkWithLabel 0; all other values use the
     * default branch.
     */
    public final int kind;
    public final String serverName;

    public ServerResultHandler(Server_Activity_SO server_Activity_SO, String str, int i) {
        this.kind = i;
        this.activity = server_Activity_SO;
        this.serverName = str;
    }

    @Override
    public final void onEmpty() {
        switch (this.kind) {
            case 3:
                Log.e(StringDecoder.decode(-6849917487564823356L), StringDecoder.decode(-6849917547694365500L));
                // kind 3 is the only empty case that also hides loadingView.
                this.activity.loadingView.setVisibility(View.GONE);
                return;
            case 4:
                Log.d(StringDecoder.decode(-6849918827594619708L), StringDecoder.decode(-6849918853364423484L));
                return;
            default:
                Log.d(StringDecoder.decode(-6849922413892311868L), StringDecoder.decode(-6849922439662115644L));
                return;
        }
    }

    @Override
    public final void onItems(ArrayList arrayList) {
        // Every link is logged, including those that are not added; the elements must be Strings
        // or the cast throws.
        for (String s : (ArrayList<String>) arrayList) {
            String tag = StringDecoder.decode(-6849917148262406972L);
            ViewInflater.logAppended(-6849917208391949116L, new StringBuilder(), s, tag);
        }
        // Only the first link becomes a server entry.
        if (!arrayList.isEmpty()) {
            String str = (String) arrayList.get(0);
            String part = StringDecoder.decode(-6849917281406393148L);
            // The label comes from hu.g, which is given the link and a decoded part.
            String label = hu.g(-6849917363010771772L, new StringBuilder(), str, part, -6849917436025215804L);
            Server_Activity_SO server_Activity_SO = this.activity;
            server_Activity_SO.servers.add(new ServerItem(str, label, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
            Server_Activity_SO.postToUi(server_Activity_SO);
        }
    }

    @Override
    public final void onResult(String str) {
        int i = this.kind;
        Server_Activity_SO server_Activity_SO = this.activity;
        switch (i) {
            case 1:
                String label = StringDecoder.decode(-6849914403778304828L);
                String tag = StringDecoder.decode(-6849914451022945084L);
                ViewInflater.logAppended(-6849914511152487228L, new StringBuilder(), str, tag);
                server_Activity_SO.servers.add(new ServerItem(str, label, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
                Server_Activity_SO.postToUi(server_Activity_SO);
                return;
            default:
                String label2 = StringDecoder.decode(-6849915803937643324L);
                String tag2 = StringDecoder.decode(-6849915851182283580L);
                ViewInflater.logAppended(-6849915885542021948L, new StringBuilder(), str, tag2);
                server_Activity_SO.servers.add(new ServerItem(str, label2, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
                Server_Activity_SO.postToUi(server_Activity_SO);
                return;
        }
    }

    /**
     * Not an interface override; the first argument is ignored, and url becomes the entry with a
     * fixed label ending in BG.
     */
    public final void onSourceFound(String str, String url) {
        Log.d(StringDecoder.decode(-6849922349467802428L), url);
        Server_Activity_SO server_Activity_SO = this.activity;
        server_Activity_SO.servers.add(new ServerItem(url, "\u0633\u064a\u0631\u0641\u0631 :  BG", server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    @Override
    public final void onSourcesWithLabels(ArrayList arrayList, ArrayList arrayList2) {
        // The two lists are paired by index, and extra labels are ignored. With three links and
        // two labels, the first two entries are added and published, then get throws
        // IndexOutOfBoundsException on the third.
        for (int i = 0; i < arrayList.size(); i++) {
            String str = (String) arrayList.get(i);
            String str2 = (String) arrayList2.get(i);
            Log.d(StringDecoder.decode(-6849918754580175676L), str);
            Server_Activity_SO server_Activity_SO = this.activity;
            server_Activity_SO.servers.add(new ServerItem(str, str2, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
            Server_Activity_SO.postToUi(server_Activity_SO);
        }
    }

    public final void onLinkWithLabel(String str, String label) {
        int i = this.kind;
        Server_Activity_SO server_Activity_SO = this.activity;
        switch (i) {
            // kind 0 logs only the link, while other kinds log the label under a tag built from
            // the link; both add the same entry.
            case 0:
                String part = StringDecoder.decode(-6849911878337534780L);
                ViewInflater.logAppended(-6849911959941913404L, new StringBuilder(), str, part);
                server_Activity_SO.servers.add(new ServerItem(str, label, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
                Server_Activity_SO.postToUi(server_Activity_SO);
                return;
            default:
                String part2 = StringDecoder.decode(-6849925055297198908L);
                String tag = hu.g(-6849925136901577532L, new StringBuilder(), str, part2, -6849925248570727228L);
                ViewInflater.logAppended(-6849925330175105852L, new StringBuilder(), label, tag);
                server_Activity_SO.servers.add(new ServerItem(str, label, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
                Server_Activity_SO.postToUi(server_Activity_SO);
                return;
        }
    }

    public final void onUrl(String str) {
        String part = StringDecoder.decode(-6849923655137860412L);
        // The fixed label ending in TP is logged with text built from the link, then reused as the
        // entry label.
        ViewInflater.logText(-6849923887066094396L, "\u0633\u064a\u0631\u0641\u0631 : TP",
                hu.g(-6849923736742239036L, new StringBuilder(), str, part, -6849923805461715772L));
        Server_Activity_SO server_Activity_SO = this.activity;
        server_Activity_SO.servers.add(new ServerItem(str, "\u0633\u064a\u0631\u0641\u0631 : TP", server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    public final void onLoadFailed(String str) {
        String tag = StringDecoder.decode(-6849923925720800060L);
        hu.o(-6849924007325178684L, new StringBuilder(), str, tag);
        // The loading view is hidden even though no entry is added.
        this.activity.loadingView.setVisibility(View.GONE);
    }
}
