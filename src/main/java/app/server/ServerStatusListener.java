/*
 * Handles results from four source callbacks for Server_Activity_CM, with no mode switch. Found
 * sources become EpisodeItems carrying the activity's title, subtitle and description and the
 * stored category, which are appended to itemList and followed by runOnUi. onDone only logs the
 * response and hides the progress animation, and onError and onEmpty only log.
 */
package app.server;

import android.util.Log;

import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;
import com.applovin.impl.hu;

import app.data.NoticeListener;
import app.data.PairResultCallback;
import app.data.SourceListener;
import app.data.TextListener;
import app.server.callbacks.ViewInflater;

import model.EpisodeItem;

import strings.StringDecoder;

public final class ServerStatusListener
        implements PairResultCallback, SourceListener, TextListener, NoticeListener {
    public final Server_Activity_CM activity;
    public final String category;

    public ServerStatusListener(Server_Activity_CM activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onDone(String jsonResponse) {
        String message = StringDecoder.decode(-6849502464875010876L);
        hu.o(-6849502529299520316L, new StringBuilder(), jsonResponse, message);

        // onDone is the only method here that hides progressAnimation; the item-adding callbacks
        // leave it as it is.
        activity.progressAnimation.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onError(String url) {
        ViewInflater.logText(-6849499978088946492L, url, StringDecoder.decode(-6849499926549338940L));
    }


    /**
     * url is ignored; name is the first field and a fixed label the second.
     */
    @Override
    public void onSourceFound(String url, String name) {
        Log.d(StringDecoder.decode(-6849500845672340284L), name);

        EpisodeItem item = new EpisodeItem(
                name,
                "سيرفر : SN",
                activity.title,
                activity.subtitle,
                activity.description,
                category
        );

        activity.itemList.add(item);
        Server_Activity_CM.runOnUi(activity);
    }

    @Override
    public void onSuccess(String qualityUrl) {
        Log.d(StringDecoder.decode(-6849502267306515260L), StringDecoder.decode(-6849502331731024700L).concat(qualityUrl));
        ViewInflater.logText(-6849502421925337916L, "جودة متوسطة", StringDecoder.decode(-6849502357500828476L));
        // qualityUrl fills the first field, and the same fixed label that was just logged fills
        // the second.
        EpisodeItem item = new EpisodeItem(
                qualityUrl,
                "جودة متوسطة",
                activity.title,
                activity.subtitle,
                activity.description,
                category
        );
        activity.itemList.add(item);
        Server_Activity_CM.runOnUi(activity);
    }

    @Override
    public void onEmpty() {
        String tag = StringDecoder.decode(-6849500910096849724L);
        String message = StringDecoder.decode(-6849500935866653500L);
        Log.d(tag, message);
    }

    /**
     * link is unused, so only name reaches the item, paired with a label that differs from the one
     * in onSourceFound.
     */
    @Override
    public void onSourceReady(String name, String link) {
        Log.d(StringDecoder.decode(-6849499844944960316L), name);

        EpisodeItem item = new EpisodeItem(
                name,
                "سيرفر :  KR",
                activity.title,
                activity.subtitle,
                activity.description,
                category
        );

        activity.itemList.add(item);
        Server_Activity_CM.runOnUi(activity);
    }


    @Override
    public void onPairReceived(String url, String name) {
        String content = StringDecoder.decode(-6849503723300428604L);
        String message = hu.g(-6849503804904807228L, new StringBuilder(), url, content, -6849503916573956924L);

        ViewInflater.logAppended(-6849503998178335548L, new StringBuilder(), name, message);

        // url is the first field and name the second, unlike onSourceReady, where name comes
        // first.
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
