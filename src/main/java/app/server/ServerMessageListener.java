/*
 * Callback sink for string results from server lookups made for Server_Activity_CM. Each success
 * path builds an EpisodeItem from the received value and a label, plus the activity's title,
 * subtitle and description and the stored category. It appends that item to itemList and calls
 * runOnUi. Errors and empty results are logged, while postMessage hands its follow-up to
 * BackgroundTask on the main thread. mode only changes which decoded strings onSuccess and onError
 * use.
 */
package app.server;

import android.util.Log;

import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;
import com.applovin.impl.hu;

import app.data.ErrorListener;
import app.data.FailureListener;
import app.data.MessageListener;
import app.data.StatusListener;
import app.data.StringResponseCallback;
import app.server.callbacks.ViewInflater;

import model.EpisodeItem;

import strings.StringDecoder;

public final class ServerMessageListener
        implements StringResponseCallback, MessageListener, FailureListener, StatusListener, ErrorListener {
    public final Server_Activity_CM activity;
    public final String category;
    public final int mode;

    public ServerMessageListener(Server_Activity_CM activity, String category, int mode) {
        this.activity = activity;
        this.category = category;
        this.mode = mode;
    }

    @Override
    public void onSuccess(String resultUrl) {
        switch (mode) {
            case 0:
                String prefix = StringDecoder.decode(-6849499686031170364L);
                String logSuccessMessage = StringDecoder.decode(-6849499638786530108L);

                System.out.println(prefix.concat(resultUrl));

                // resultUrl is the first field and a decoded string the second; the mode 0 and
                // default branches build the same item shape.
                activity.itemList.add(new EpisodeItem(
                        resultUrl,
                        logSuccessMessage,
                        activity.title,
                        activity.subtitle,
                        activity.description,
                        category
                ));

                Server_Activity_CM.runOnUi(activity);
                return;

            default:
                String SuccessMessage = StringDecoder.decode(-6849520233154714428L);
                String SuccessLogMessage = StringDecoder.decode(-6849520185910074172L);

                // Same steps as mode 0, apart from the decoded prefix and label.
                System.out.println(SuccessMessage.concat(resultUrl));

                activity.itemList.add(new EpisodeItem(
                        resultUrl,
                        SuccessLogMessage,
                        activity.title,
                        activity.subtitle,
                        activity.description,
                        category
                ));

                Server_Activity_CM.runOnUi(activity);
                return;
        }
    }

    @Override
    public void onError(String message) {
        // Both branches only log at error level, under different tags; nothing else in the
        // activity is changed here.
        switch (mode ) {
            case 0:
                String ErrorMsg = StringDecoder.decode(-6849499776225483580L);
                Log.e(ErrorMsg,message);
                return;

            default:
                String ErrorLogMsg = StringDecoder.decode(-6849520310464125756L);
                Log.e(ErrorLogMsg,message);
                return;
        }
    }

    @Override
    public void postMessage(String message) {
        String tag = StringDecoder.decode(-6849502194292071228L);
        String log = StringDecoder.decode(-6849502232946776892L) + message;
        Log.e(tag, log);

        // The failure reaction is posted through runOnUiThread, so BackgroundTask step 2 runs on
        // the main thread whatever thread delivered the failure.
        BackgroundTask holder = new BackgroundTask(this, 2);
        activity.runOnUiThread(holder);
    }

    /**
     * url is not used; name fills the first field and a fixed label the second, so two calls with
     * the same name but different urls give identical items.
     */
    public void onMessageReceived(String url, String name) {
        Log.d(StringDecoder.decode(-6849500635218942780L), name);

        EpisodeItem item = new EpisodeItem(
                name,
                "سيرفر : SM",
                activity.title,
                activity.subtitle,
                activity.description,
                category
        );

        activity.itemList.add(item);
        Server_Activity_CM.runOnUi(activity);
    }

    /**
     * message fills the first field and the fixed label fileName the second; the same label is
     * also passed to ViewInflater.logText.
     */
    public void onStatus(String message) {
        String LM = StringDecoder.decode(-6849502056853117756L);
        String fileName = "سيرفر :  FM";

        ViewInflater.logText(-6849502159932332860L, fileName,
                hu.g(-6849502095507823420L, new StringBuilder(), message, LM, -6849502121277627196L));

        EpisodeItem item = new EpisodeItem(
                message,
                fileName,
                activity.title,
                activity.subtitle,
                activity.description,
                category
        );

        activity.itemList.add(item);
        Server_Activity_CM.runOnUi(activity);
    }

    /**
     * Logs only; itemList and runOnUi are left untouched when there is nothing to add.
     */
    public void onNoMessage() {
        String tag = StringDecoder.decode(-6849500703938419516L);
        String message = StringDecoder.decode(-6849500729708223292L);
        Log.d(tag, message);
    }

    public void onResultReceived(String url, String name) {
        String content = StringDecoder.decode(-6849503555796704060L);
        ViewInflater.logAppended(-6849503611631278908L, new StringBuilder(), url, content);

        // url goes into the first field and name into the second, matching onSourcesWithLabels rather
        // than onPairReceived.
        EpisodeItem item = new EpisodeItem(
                url,
                name,
                activity.title,
                activity.subtitle,
                activity.description,
                category
        );

        activity.itemList.add(item);
        Server_Activity_CM.runOnUi(activity);
    }
}
