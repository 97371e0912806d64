/*
 * Receives results from several link extractors and from one OkHttp call, and turns each found
 * link into a ServerItem appended to the activity's servers list. Every item copies the activity's
 * current itemTitle, itemImage and itemExtra plus this handler's serverName.
 * Server_Activity_SO.postToUi is called after each single add, so the list is refreshed once per
 * item, not once per batch. kind changes behaviour only in onEmpty, onItems, onResult and onError;
 * empty results and errors are only logged, and onDone hides the loading view.
 */
package app.activity.handlers;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;
import com.applovin.impl.hu;

import helpers.HttpHelper;

import app.data.Callback;
import app.data.ErrorListener;
import app.data.LogListener;
import app.data.NamedValue;
import app.data.NoticeListener;
import app.data.PairResultCallback;
import app.data.PlaylistListener;
import app.data.SourceListener;
import app.data.TextListener;

import app.server.callbacks.ViewInflater;

import model.ServerItem;

import strings.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

// Turns extractor results into server entries of the activity; kind selects the extractor.
public final class ServerEventHandler implements Callback, okhttp3.Callback, PlaylistListener, LogListener, ErrorListener, PairResultCallback, SourceListener, TextListener, NoticeListener {
    /**
     * onEmpty separates 1 and 2, onItems 1, onResult 0 and onError 3; every other value takes the
     * default branch.
     */
    public final int kind;
    public final Server_Activity_SO activity;
    /**
     * Copied into each ServerItem this handler adds.
     */
    public final String serverName;

    public ServerEventHandler(Server_Activity_SO server_Activity_SO, String str, int i) {
        this.kind = i;
        this.activity = server_Activity_SO;
        this.serverName = str;
    }

    @Override
    public final void onEmpty() {
        switch (kind) {
            case 1:
                Log.d(StringDecoder.decode(-6849914210504776508L), StringDecoder.decode(-6849914287814187836L));
                return;
            case 2:
                Log.d(StringDecoder.decode(-6849915645023853372L), StringDecoder.decode(-6849915718038297404L));
                return;
            default:
                Log.d(StringDecoder.decode(-6849919652228340540L), StringDecoder.decode(-6849919677998144316L));
                return;
        }
    }

    @Override
    public final void onItems(ArrayList arrayList) {
        // The raw list holds Strings for kind 1 and NamedValue objects for any other kind; passing
        // the other type throws ClassCastException at the cast.
        int i = this.kind;
        Server_Activity_SO server_Activity_SO = this.activity;
        switch (i) {
            case 1:
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    String name = (String) arrayList.get(i2);
                    String label = StringDecoder.decode(-6849914103130594108L);
                    Log.d(StringDecoder.decode(-6849914150375234364L), name);
                    server_Activity_SO.servers.add(new ServerItem(name, label, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
                    // Called inside the loop, so a list of five links triggers five refreshes.
                    Server_Activity_SO.postToUi(server_Activity_SO);
                }
                return;
            default:
                for (NamedValue namedValue : (ArrayList<NamedValue>) arrayList) {
                    String tag = StringDecoder.decode(-6849915443160390460L);
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecoder.decode(-6849915498994965308L));
                    // The log line is built from a decoded prefix, the value's url, a decoded part
                    // and then its label.
                    HttpHelper.appendDecoded(builder, namedValue.url, -6849915524764769084L);
                    String str = namedValue.label;
                    Log.d(tag, builder.append(str).toString());
                    // A non-empty label gets a fixed suffix; a null or empty label is replaced by
                    // a fixed fallback, so no entry here has an empty label.
                    String label2 = str != null && !str.isEmpty() ? str.concat(StringDecoder.decode(-6849915572009409340L))
                            : StringDecoder.decode(-6849915597779213116L);
                    server_Activity_SO.servers.add(new ServerItem(namedValue.url, label2, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
                    Server_Activity_SO.postToUi(server_Activity_SO);
                }
                return;
        }
    }

    @Override
    public final void onResult(String url) {
        // Both branches add url as the entry and differ only in the decoded label and log tag.
        int i = this.kind;
        Server_Activity_SO server_Activity_SO = this.activity;
        switch (i) {
            case 0:
                String label = StringDecoder.decode(-6849911667884137276L);
                String tag = StringDecoder.decode(-6849911715128777532L);
                ViewInflater.logAppended(-6849911766668385084L, new StringBuilder(), url, tag);
                server_Activity_SO.servers.add(new ServerItem(url, label, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
                Server_Activity_SO.postToUi(server_Activity_SO);
                return;
            default:
                String label2 = StringDecoder.decode(-6849930681704356668L);
                String tag2 = StringDecoder.decode(-6849930728948996924L);
                ViewInflater.logAppended(-6849930780488604476L, new StringBuilder(), url, tag2);
                server_Activity_SO.servers.add(new ServerItem(url, label2, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
                Server_Activity_SO.postToUi(server_Activity_SO);
                return;
        }
    }

    @Override
    public final void onSourceFound(String str, String url) {
        // The first argument is ignored; url becomes the entry, with a fixed label ending in SN.
        Log.d(StringDecoder.decode(-6849919587803831100L), url);
        Server_Activity_SO server_Activity_SO = this.activity;
        server_Activity_SO.servers.add(new ServerItem(url, "\u0633\u064a\u0631\u0641\u0631 : SN", server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    @Override
    public final void onPairReceived(String str, String label) {
        String part = StringDecoder.decode(-6849924664455174972L);
        String tag = hu.g(-6849924746059553596L, new StringBuilder(), str, part, -6849924857728703292L);
        ViewInflater.logAppended(-6849924939333081916L, new StringBuilder(), label, tag);
        Server_Activity_SO server_Activity_SO = this.activity;
        // str is the link and label is used exactly as the extractor gave it.
        server_Activity_SO.servers.add(new ServerItem(str, label, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    @Override
    public final void onDone(String str) {
        String tag = StringDecoder.decode(-6849923556353612604L);
        hu.o(-6849923620778122044L, new StringBuilder(), str, tag);
        // The only callback here that hides loadingView; the item callbacks leave it as it is.
        this.activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onSourceReady(String str, String url) {
        // Unlike onSourceFound, here str becomes the entry and the url argument is ignored; the
        // label is fixed and ends in KR.
        Log.d(StringDecoder.decode(-6849918587076451132L), str);
        Server_Activity_SO server_Activity_SO = this.activity;
        server_Activity_SO.servers.add(new ServerItem(str, "\u0633\u064a\u0631\u0641\u0631 :  KR", server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    @Override
    public final void onSuccess(String str) {
        String label = StringDecoder.decode(-6849916817549925180L);
        System.out.println(StringDecoder.decode(-6849916864794565436L).concat(str));
        Server_Activity_SO server_Activity_SO = this.activity;
        server_Activity_SO.servers.add(new ServerItem(str, label, server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    /**
     * Not an interface override, so it is reached only by direct calls; the entry label is the
     * same fixed text that is logged.
     */
    public final void onMediumQuality(String str) {
        Log.d(StringDecoder.decode(-6849923358785116988L), StringDecoder.decode(-6849923423209626428L).concat(str));
        ViewInflater.logText(-6849923513403939644L, "\u062c\u0648\u062f\u0629 \u0645\u062a\u0648\u0633\u0637\u0629",
                StringDecoder.decode(-6849923448979430204L));
        Server_Activity_SO server_Activity_SO = this.activity;
        server_Activity_SO.servers.add(new ServerItem(str, "\u062c\u0648\u062f\u0629 \u0645\u062a\u0648\u0633\u0637\u0629", server_Activity_SO.itemTitle, server_Activity_SO.itemImage, server_Activity_SO.itemExtra, serverName));
        Server_Activity_SO.postToUi(server_Activity_SO);
    }

    @Override
    public final void onError(String str) {
        // No entry is added and nothing is shown to the user; kind 3 logs at error level, and
        // every other kind logs through logAppended.
        switch (this.kind) {
            case 3:
                Log.e(StringDecoder.decode(-6849916942103976764L), str);
                return;
            default:
                String tag = StringDecoder.decode(-6849918668680829756L);
                ViewInflater.logAppended(-6849918720220437308L, new StringBuilder(), str, tag);
                return;
        }
    }

    /**
     * Answer of the proxied request openHost27 sends: the address the request ended at, after the
     * proxy and any redirects, becomes the entry through onResult.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            onResult(response.request().url().toString());
        }
        // Closed on every path; a non-success status adds nothing.
        response.close();
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Network failures go to the same logging path as extractor errors, with the branch chosen
        // by kind.
        onError(e.getMessage());
    }
}
