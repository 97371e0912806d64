/*
 * Receives results from several source-lookup callbacks and turns each found link into an
 * EpisodeItem on Server_Activity_CM.itemList. Each item copies the activity's title, subtitle and
 * description plus the category given at construction. After each add, the code calls
 * Server_Activity_CM.runOnUi, so every appended item is followed by that call. Failures and empty
 * results are only logged, except that onError in mode 0 also hides the progress animation.
 */
package app.server;

import android.util.Log;
import android.view.View;

import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;
import com.applovin.impl.hu;

import app.data.ArrayCallback;
import app.data.ListCallback;
import app.data.PairListListener;
import app.data.UrlListener;
import app.data.VbCallback;
import app.data.VidtubeListener;
import app.server.callbacks.ViewInflater;

import model.EpisodeItem;

import strings.StringDecoder;

import java.util.ArrayList;

public final class ServerListListener
        implements ListCallback, ArrayCallback, UrlListener, VidtubeListener, PairListListener, VbCallback {
    public final Server_Activity_CM activity;
    public final String category;
    /**
     * mode only affects onError: 0 logs with one message and hides the progress animation, while
     * any other value only logs.
     */
    public final int mode;

    public ServerListListener(Server_Activity_CM activity, String category, int mode) {
        this.activity = activity;
        this.category = category;
        this.mode = mode;
    }

    @Override
    public void onEmpty() {
        String tag = StringDecoder.decode(-6849500493485022012L);
        String message = StringDecoder.decode(-6849500519254825788L);
        Log.d(tag, message);
    }

    @Override
    public void onError(String message) {
        switch (mode) {
            case 0:
                String error = StringDecoder.decode(-6849499557182151484L);
                hu.o(-6849499604426791740L, new StringBuilder(), message, error);
                // Only mode 0 hides progressAnimation, so for other modes the progress view keeps
                // its state after an error.
                activity.progressAnimation.setVisibility(View.GONE);
                return;

            default:
                String logErrorcontent = StringDecoder.decode(-6849504762682514236L);
                hu.o(-6849504805632187196L, new StringBuilder(), message, logErrorcontent);
                return;
        }
    }

    @Override
    public void onLoadError(String message) {
        String content = StringDecoder.decode(-6849502001018542908L);
        hu.o(-6849502022493379388L, new StringBuilder(), message, content);
    }

    @Override
    public void onSourcesWithLabels(ArrayList<String> urlList, ArrayList<String> nameList) {
        // nameList is read at the same index as urlList, so it must be at least as long; a shorter
        // nameList throws IndexOutOfBoundsException, and extra names are ignored.
        for (int i = 0; i < urlList.size(); i++) {
            String url = urlList.get(i);
            String name = nameList.get(i);

            String tag = StringDecoder.decode(-6849500433355479868L);
            Log.d(tag, url);

            EpisodeItem item = new EpisodeItem(
                    url,
                    name,
                    activity.title,
                    activity.subtitle,
                    activity.description,
                    category
            );

            activity.itemList.add(item);
            // runOnUi runs once per entry inside the loop, so three sources give three adds and
            // three calls.
            Server_Activity_CM.runOnUi(activity);
        }
    }

    @Override
    public void onSourceReady(String name, String url) {
        String content = StringDecoder.decode(-6849503195019451196L);
        ViewInflater.logAppended(-6849503276623829820L, new StringBuilder(), name, content);

        // Here the first argument is name and the second is url, the reverse of the url-then-name
        // order in onSourcesWithLabels.
        EpisodeItem item = new EpisodeItem(
                name,
                url,
                activity.title,
                activity.subtitle,
                activity.description,
                category
        );

        activity.itemList.add(item);
        Server_Activity_CM.runOnUi(activity);
    }

    @Override
    public void onUrlReady(String name) {
        String content = StringDecoder.decode(-6849504681078135612L);
        ViewInflater.logAppended(-6849504724027808572L, new StringBuilder("سيرفر : FN"), name, content);

        // The second field is a fixed label rather than a value from the callback, so every item
        // from this path carries the same one.
        EpisodeItem item = new EpisodeItem(
                name,
                "سيرفر : FN",
                activity.title,
                activity.subtitle,
                activity.description,
                category
        );

        activity.itemList.add(item);
        Server_Activity_CM.runOnUi(activity);
    }

    @Override
    public void onListReceived(ArrayList<String> list) {
        for (String name : list) {
            String content = StringDecoder.decode(-6849499389678426940L);
            ViewInflater.logAppended(-6849499436923067196L, new StringBuilder(), name, content);
        }

        // Every entry is logged, but only the first becomes an item; an empty list adds nothing
        // and skips runOnUi. For [a, b], only a is added.
        if (!list.isEmpty()) {
            EpisodeItem item = new EpisodeItem(
                    list.get(0),
                    StringDecoder.decode(-6849499509937511228L),
                    activity.title,
                    activity.subtitle,
                    activity.description,
                    category
            );
            activity.itemList.add(item);
            Server_Activity_CM.runOnUi(activity);
        }
    }

    @Override
    public void onPairsListReceived(ArrayList<String[]> pairsList) {
        // Each pair must hold at least two elements, name at 0 and url at 1; a shorter array
        // throws ArrayIndexOutOfBoundsException before its item is added.
        for (String[] pair : pairsList) {
            String name = pair[0];
            String url = pair[1];

            Log.d(StringDecoder.decode(-6849501893644360508L),
                    StringDecoder.decode(-6849501915119196988L) + name + StringDecoder.decode(-6849501945183968060L) + url);

            EpisodeItem item = new EpisodeItem(
                    name,
                    url,
                    activity.title,
                    activity.subtitle,
                    activity.description,
                    category
            );
            activity.itemList.add(item);
            Server_Activity_CM.runOnUi(activity);
        }
    }

}
