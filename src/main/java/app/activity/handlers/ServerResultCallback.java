/*
 * Receives results from the link resolvers and turns each link found into a ServerItem in the
 * activity's servers list. Each item gets a label plus the activity's title, image and extra, and
 * the serverName given at construction. postToUi is called after every single item added, so the
 * screen refreshes once per link rather than once per batch. The variant picks the label and log
 * text in onResult and onItems, and the reaction in onError; the other callbacks ignore it.
 */
package app.activity.handlers;

import android.view.View;
import android.util.Log;

import app.actions.DispatchTask;
import app.data.ApiConfig;
import app.data.EntryListCallback;
import app.data.ItemListCallback;
import app.data.ItemPairsCallback;
import app.data.PairCallback;
import app.data.PairResultCallback;
import app.data.StartListener;
import app.data.StringResultCallback;
import app.data.VidtubeListener;
import app.server.callbacks.ViewInflater;

import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;
import com.applovin.impl.hu;

import model.ServerItem;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;

public final class ServerResultCallback implements StartListener, ItemPairsCallback, StringResultCallback, ApiConfig, ItemListCallback, PairCallback, VidtubeListener, EntryListCallback, PairResultCallback {
    public final int variant;
    public final String serverName;
    public final Server_Activity_SO activity;

    public ServerResultCallback(Server_Activity_SO activity, String n, int i) {
        variant = i; this.activity = activity; serverName = n;
    }

    @Override
    public void onEmpty() {
        // Only a log line is written. Nothing is added and postToUi is not called, so an empty
        // result leaves the list and loading view as they were.
        String tag = StringDecoder.decode(-6849919235616512828L);
        String msg =  StringDecoder.decode(-6849919261386316604L);
        android.util.Log.d(tag, msg);
    }

    @Override
    public void onResult(String str) {
        // Variant 1 and every other value, 0 included, differ only in the decoded label and log
        // text given to the new item.
        switch (variant) {
            case 1:
                String tag2 = StringDecoder.decode(-6849914914879413052L);
                String msg2 =  StringDecoder.decode(-6849914962124053308L);
                ViewInflater.logAppended(-6849915026548562748L, new StringBuilder(), str, msg2);
                // Items are appended in the order onResult is called, so they appear in the order
                // the resolvers answer.
                activity.servers.add(new ServerItem(str, tag2, activity.itemTitle, activity.itemImage, activity.itemExtra, serverName));
                Server_Activity_SO.postToUi(activity);
                break;

            default:
                String tag = StringDecoder.decode(-6849916302153849660L);
                String msg =  StringDecoder.decode(-6849916349398489916L);
                ViewInflater.logAppended(-6849916405233064764L, new StringBuilder(), str, msg);
                activity.servers.add(new ServerItem(str, tag, activity.itemTitle, activity.itemImage, activity.itemExtra, serverName));
                Server_Activity_SO.postToUi(activity);
                break;
        }
    }

    @Override
    public void onItemPairs(ArrayList arrayList, ArrayList arrayList2) {
        for (int i = 0; i < arrayList.size(); i++) {
            String str = (String) arrayList.get(i);
            String str2 = (String) arrayList2.get(i);
            String tag = StringDecoder.decode(-6849919175486970684L);
            android.util.Log.d(tag, str);
            activity.servers.add(new ServerItem(str, str2, this.activity.itemTitle, this.activity.itemImage, this.activity.itemExtra, serverName));
            // postToUi runs inside the loop, so three pairs cause three refreshes.
            Server_Activity_SO.postToUi(activity);
        }
    }

    @Override
    public void onItems(ArrayList arrayList) {
        switch (variant) {
            case 0:
                // Every link is logged, but only the one at index 0 becomes a ServerItem. For a
                // list of three links, two are logged and then dropped.
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    String tag = StringDecoder.decode(-6849913738058373948L);
                    ViewInflater.logAppended(-6849913750943275836L, new StringBuilder(), str, tag);
                }
                // An empty list adds nothing and returns without a refresh.
                if (!arrayList.isEmpty()) {
                    String str4 = (String) arrayList.get(0);
                    String tag = StringDecoder.decode(-6849913823957719868L);
                    activity.servers.add(new ServerItem(str4, tag, activity.itemTitle, activity.itemImage, activity.itemExtra, serverName));
                    Server_Activity_SO.postToUi(activity);
                    return;
                }
                return;

            default:
                // This is the same as variant 0 apart from the decoded label and log strings.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    String tag2 = StringDecoder.decode(-6849918131809917756L);
                    ViewInflater.logAppended(-6849918179054558012L, new StringBuilder(), str2, tag2);
                }
                if (!arrayList.isEmpty()) {
                    String str3 = (String) arrayList.get(0);
                    String tag2 = StringDecoder.decode(-6849918252069002044L);
                    activity.servers.add(new ServerItem(str3, tag2, activity.itemTitle, activity.itemImage, activity.itemExtra, serverName));
                    Server_Activity_SO.postToUi(activity);
                    return;
                }
                return;
        }
    }

    @Override
    public void onSourceReady(String str, String str2) {
        String msg =  StringDecoder.decode(-6849924286498052924L);
        ViewInflater.logAppended(-6849924368102431548L, new StringBuilder(), str, msg);
        // Both the link and its label come from the caller, unlike onResult, where the label is
        // decoded here.
        activity.servers.add(new ServerItem(str, str2, activity.itemTitle, activity.itemImage, activity.itemExtra, serverName));
        Server_Activity_SO.postToUi(activity);
    }

    /**
     * The direct link a player page gave (com.bumptech.glide.d_2.y), stored under the label the
     * resolver gives it.
     */
    @Override
    public void onPairReceived(String link, String label) {
        // Uses the same logging and the same decoded strings as onSourceReady.
        ViewInflater.logAppended(-6849924368102431548L, new StringBuilder(), link, StringDecoder.decode(-6849924286498052924L));
        activity.servers.add(new ServerItem(link, label, activity.itemTitle, activity.itemImage, activity.itemExtra, serverName));
        Server_Activity_SO.postToUi(activity);
    }

    @Override
    public void onEntryList(ArrayList arrayList) {
        // Each entry is a String array: index 0 is the link and index 1 its label. A shorter array
        // throws ArrayIndexOutOfBoundsException and stops the loop, but entries added before it
        // stay in the list.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String[] strArr = (String[]) it.next();
            String tag = StringDecoder.decode(-6849923006597798716L);
            String tag2 = StringDecoder.decode(-6849923036662569788L);
            String str2 = strArr[0];
            String tag3 = strArr[1];
            String tag4 = StringDecoder.decode(-6849922985122962236L);
            android.util.Log.d(tag4, tag + str2 + tag2 + tag3);
            activity.servers.add(new ServerItem(str2, tag3, activity.itemTitle, activity.itemImage, activity.itemExtra, serverName));
            Server_Activity_SO.postToUi(activity);
        }
    }

    @Override
    public void onServerFound(String str) {
        String msg =  StringDecoder.decode(-6849925622232881980L);
        // The same fixed label string seeds the log builder and becomes the item's label, so the
        // two always match.
        ViewInflater.logAppended(-6849925665182554940L, new StringBuilder("\u0633\u064a\u0631\u0641\u0631 : FN"), str, msg);
        activity.servers.add(new ServerItem(str, "\u0633\u064a\u0631\u0641\u0631 : FN", activity.itemTitle, activity.itemImage, activity.itemExtra, serverName));
        Server_Activity_SO.postToUi(activity);
    }


    @Override
    public void onError(String str) {
        // Variant 0 logs the error and posts a DispatchTask with code 14 to the UI thread. Variant
        // 3 passes the message to hu.o and hides the loading view. Any other variant only passes
        // the message on.
        switch (variant) {
            case 0:
                String errorMsg = StringDecoder.decode(-6849913871202360124L);
                Log.e(errorMsg, str);
                activity.runOnUiThread(new DispatchTask(this,14));
                break;

            case 3:
                String message = StringDecoder.decode(-6849918299313642300L);
                hu.o(-6849918346558282556L, new StringBuilder(), str, message);
                // The view is changed directly here, not through runOnUiThread, so this branch
                // relies on onError being called on the main thread.
                activity.loadingView.setVisibility(View.GONE);
                break;

            default:
                String key = StringDecoder.decode(-6849925703837260604L);
                // This branch leaves the screen unchanged, so a visible loading view stays
                // visible.
                hu.o(-6849925746786933564L, new StringBuilder(), str, key);
                break;
        }
    }

    @Override
    public void onMessage(String str) {
        String key = StringDecoder.decode(-6849923092497144636L);
        // Messages change no state; only the string is passed on.
        hu.o(-6849923113971981116L, new StringBuilder(), str, key);
    }
}
