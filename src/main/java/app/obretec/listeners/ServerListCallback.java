/*
 * Receives results from link extractors through five listener interfaces and turns each found link
 * into an EpisodeItem on the server activity's items list. Every item copies the activity's
 * toolbarTitle, extraLabel and extraDetail plus this callback's tag. showLoadingDone is called
 * after each single addition. The mode field only picks which log strings onStart writes.
 */
package app.obretec.listeners;

import android.util.Log;

import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;
import com.applovin.impl.hu;

import callbacks.ItemListener;
import callbacks.ListListener;
import callbacks.ResultListener;
import callbacks.ServerTaskHolder;
import app.data.StringResponseCallback;
import model.EpisodeItem;
import output.PrintHelper;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;

public final class ServerListCallback implements ServerTaskHolder, ResultListener, ListListener, ItemListener, StringResponseCallback {
    public final int mode;
    public final Server_Activity_DS activity;
    /**
     * Copied unchanged onto every item this callback adds.
     */
    public final String tag;

    public ServerListCallback(Server_Activity_DS activity, String tag, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onStart() {
        switch (this.mode) {
            case 0:
                Log.d(StringDecoder.decode(-6849552552783616828L), StringDecoder.decode(-6849552621503093564L));
                return;
            default:
                Log.d(StringDecoder.decode(-6849553648000277308L), StringDecoder.decode(-6849553673770081084L));
                return;
        }
    }

    @Override
    public final void onVideoFound(String label, String url) {
        Log.d(StringDecoder.decode(-6849553579280800572L), url);
        Server_Activity_DS activity = this.activity;
        // The label argument is not used; every item from here gets the same fixed literal name.
        activity.items.add(new EpisodeItem(url, "\u0633\u064a\u0631\u0641\u0631 : SM", activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
        Server_Activity_DS.showLoadingDone(activity);
    }

    @Override
    public final void onLinksFound(ArrayList urls, ArrayList names) {
        // Example: three urls and one name give an item named with that name, then two items with
        // the default label.
        for (int i = 0; i < urls.size(); i++) {
            String url = (String) urls.get(i);
            // Names may be fewer than links; missing ones get a default label
            String name = i < names.size() ? (String) names.get(i) : StringDecoder.decode(-6849552428229565244L);
            Log.d(StringDecoder.decode(-6849552475474205500L), url);
            Server_Activity_DS activity = this.activity;
            activity.items.add(new EpisodeItem(url, name, activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
            // Called inside the loop, so it runs once per link, three times for three urls.
            Server_Activity_DS.showLoadingDone(activity);
        }
    }

    @Override
    public final void onSourceFound(String url, String name) {
        String prefix = StringDecoder.decode(-6849556654477384508L);
        hu.o(-6849556710311959356L, new StringBuilder(), url, prefix);
        Server_Activity_DS activity = this.activity;
        activity.items.add(new EpisodeItem(url, name, activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
        Server_Activity_DS.showLoadingDone(activity);
    }

    @Override
    public final void onSuccess(String url) {
        String name = StringDecoder.decode(-6849567774147713852L);
        System.out.println(StringDecoder.decode(-6849567821392354108L).concat(url));
        Server_Activity_DS activity = this.activity;
        activity.items.add(new EpisodeItem(url, name, activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
        Server_Activity_DS.showLoadingDone(activity);
    }

    @Override
    public final void onPairsFound(ArrayList pairs) {
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            // Each pair needs at least two entries, index 0 the url and index 1 the name, or the
            // indexing throws.
            String[] pair = (String[]) it.next();
            String url = pair[0];
            String name = pair[1];
            Log.d(StringDecoder.decode(-6849555202778438460L), StringDecoder.decode(-6849555224253274940L) + url + StringDecoder.decode(-6849555254318046012L) + name);
            Server_Activity_DS activity = this.activity;
            activity.items.add(new EpisodeItem(url, name, activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
            Server_Activity_DS.showLoadingDone(activity);
        }
    }

    @Override
    public final void onError(String message) {
        // Only logged. No item is added and showLoadingDone is not called.
        Log.e(StringDecoder.decode(-6849567911586667324L), message);
    }

    @Override
    public final void onMessage(String message) {
        String prefix = StringDecoder.decode(-6849555310152620860L);
        hu.o(-6849555331627457340L, new StringBuilder(), message, prefix);
    }
}
