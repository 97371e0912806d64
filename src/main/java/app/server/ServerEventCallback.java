/*
 * Handles results of other server lookups for Server_Activity_CM. Success methods append
 * EpisodeItems to activity.itemList, each carrying a server label, the activity's title, subtitle
 * and description, and this callback's tag. They call Server_Activity_CM.runOnUi(activity) after
 * every addition. Failure paths add nothing: onFailure logs a message chosen by type and hides
 * progressAnimation only for type 0. onError, and onDone through it, always hide it.
 */
package app.server;

import android.util.Log;
import android.view.View;

import app.data.DataListener;
import app.data.HideListener;
import app.data.MessageListener;
import app.data.PairListener;
import app.data.ProxyListener;
import app.data.TextListener;
import app.server.callbacks.ViewInflater;
import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;
import com.applovin.impl.hu;

import strings.StringDecoder;
import model.EpisodeItem;

import java.util.ArrayList;

public final class ServerEventCallback implements ProxyListener, PairListener, DataListener, MessageListener, HideListener, TextListener {
    public final Server_Activity_CM activity;
    public final String tag;
    public final int type;

    public ServerEventCallback(Server_Activity_CM activity, String tag, int type) {
        this.type = type;
        this.activity = activity;
        this.tag = tag;

    }

    /**
     * Type 0 is logged as an error and also hides the progress view; type 1 and any other type
     * only log at debug level.
     */
    public final void onFailure() {
        switch (this.type) {
            case 0:
                Log.e(StringDecoder.decode(-6849498745433332540L),
                        StringDecoder.decode(-6849498805562874684L));
                activity.progressAnimation.setVisibility(View.GONE);
                break;
            case 1:
                Log.d(StringDecoder.decode(-6849500085463128892L),
                        StringDecoder.decode(-6849500111232932668L));
                break;
            default:
                Log.d(StringDecoder.decode(-6849501116255279932L),
                        StringDecoder.decode(-6849501142025083708L));
                break;
        }

    }

    /**
     * Every link is logged, but only the first becomes an item; an empty list logs nothing and
     * adds nothing. Three links give three log calls and one item.
     */
    public final void onLinks(ArrayList links) {
        for (String input : (ArrayList<String>) links) {
            String prefix = StringDecoder.decode(-6849498406130916156L);
            ViewInflater.logAppended(-6849498466260458300L, new StringBuilder(), input, prefix);
        }
        if (!links.isEmpty()) {

            // The emptiness check above guards this read of index 0.
            String video = (String) links.get((0));

            String backupServer = StringDecoder.decode(-6849498539274902332L);

            String serverLabel = hu.g(-6849498620879280956L, new StringBuilder(), video, backupServer, -6849498693893724988L);

            activity.itemList.add(new EpisodeItem(video, serverLabel, activity.title, activity.subtitle, activity.description, tag));
            Server_Activity_CM.runOnUi(activity);

        }
    }


    public final void onLink(String source, String url) {
        String input = url;
        String serverLabel =
                "سيرفر : " + " BG";
        Log.d(StringDecoder.decode(-6849501051830770492L), input);
        activity.itemList.add(new EpisodeItem(input, serverLabel, activity.title, activity.subtitle, activity.description, tag));
        Server_Activity_CM.runOnUi(activity);
    }

    public final void onLinksWithLabels(ArrayList result, ArrayList key) {

        // key must have at least result.size() entries; otherwise get(i) throws after the earlier
        // items have already been added.
        for (int i = 0; i < result.size(); i++) {
            String input = (String) result.get(i);
            String serverLabel =
                    (String) key.get(i);
            Log.d(StringDecoder.decode(-6849500012448684860L), input);
            activity.itemList.add(new EpisodeItem(input, serverLabel, activity.title, activity.subtitle, activity.description, tag));
            Server_Activity_CM.runOnUi(activity);
        }
    }


    /**
     * The item's label is ext; the label computed below is used only for logging.
     */
    public final void onVideo(String url, String ext) {
        String backupServer = StringDecoder.decode(-6849504114142452540L);
        String serverLabel = hu.g(-6849504195746831164L, new StringBuilder(), url, backupServer, -6849504307415980860L);
        ViewInflater.logAppended(-6849504389020359484L, new StringBuilder(), ext, serverLabel);
        activity.itemList.add(new EpisodeItem(url, ext, activity.title, activity.subtitle, activity.description, tag));
        Server_Activity_CM.runOnUi(activity);
    }

    /**
     * The item gets the fixed TP label; the built string below goes only to the log.
     */
    @Override
    public final void onSuccess(String url) {
        String input = url;
        String suffix = StringDecoder.decode(-6849502563659258684L);
        String serverLabel =
                "سيرفر : TP";
        ViewInflater.logText(-6849502795587492668L, serverLabel,
                hu.g(-6849502645263637308L, new StringBuilder(), input, suffix, -6849502713983114044L));
        activity.itemList.add(new EpisodeItem(input, serverLabel, activity.title, activity.subtitle, activity.description, tag));
        Server_Activity_CM.runOnUi(activity);

    }

    /**
     * Adds no item; it only logs and hides the progress view.
     */
    @Override
    public final void onError(String ext) {
        String input = ext;
        String backupServer = StringDecoder.decode(-6849502834242198332L);
        hu.o(-6849502915846576956L, new StringBuilder(), input, backupServer);
        activity.progressAnimation.setVisibility(View.GONE);

    }

    /** The lookup has ended: as an error, it hides the progress view. */
    @Override
    public final void onDone(String message) {
        onError(message);
    }
}
