/*
 * Another listener bundle for the server activity. Each result method appends an EpisodeItem built
 * from the activity's title fields and this callback's tag, then calls showLoadingDone. Some
 * handlers ignore the label they receive and store a fixed literal name instead. onDone hides the
 * progress bar directly, while onEmpty only logs. mode matters only in onError.
 */
package app.obretec.listeners;

import android.view.View;
import android.util.Log;

import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;
import com.applovin.impl.hu;

import app.data.ErrorListener;
import app.data.NoticeListener;
import app.data.PairResultCallback;
import app.data.SourceListener;
import app.data.TextListener;
import model.EpisodeItem;
import output.PrintHelper;
import strings.StringDecoder;

public final class ServerResultCallback implements PairResultCallback, SourceListener, TextListener, NoticeListener, ErrorListener {
    public final int mode;
    public final Server_Activity_DS activity;
    public final String tag;

    public ServerResultCallback(Server_Activity_DS activity, String tag, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onEmpty() {
        Log.d(StringDecoder.decode(-6849553854158707516L), StringDecoder.decode(-6849553879928511292L));
    }

    @Override
    public final void onSourceFound(String label, String url) {
        Log.d(StringDecoder.decode(-6849553789734198076L), url);
        Server_Activity_DS activity = this.activity;
        // label is not used; every item from here carries the same fixed name.
        activity.items.add(new EpisodeItem(url, "\u0633\u064a\u0631\u0641\u0631 : SN", activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
        Server_Activity_DS.showLoadingDone(activity);
    }

    @Override
    public final void onPairReceived(String url, String name) {
        String prefix = StringDecoder.decode(-6849556821981109052L);
        String line = hu.g(-6849556903585487676L, new StringBuilder(), url, prefix, -6849557015254637372L);
        hu.o(-6849557096859015996L, new StringBuilder(), name, line);
        Server_Activity_DS activity = this.activity;
        // Unlike the fixed-name handlers, this one keeps the caller's name for the item.
        activity.items.add(new EpisodeItem(url, name, activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
        Server_Activity_DS.showLoadingDone(activity);
    }

    @Override
    public final void onDone(String message) {
        String prefix = StringDecoder.decode(-6849555563555691324L);
        hu.o(-6849555627980200764L, new StringBuilder(), message, prefix);
        // A direct view change, so the caller must deliver onDone on the main thread.
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onSourceReady(String url, String label) {
        Log.d(StringDecoder.decode(-6849552789006818108L), url);
        Server_Activity_DS activity = this.activity;
        // As in onSourceFound, the label argument is ignored in favour of a fixed name.
        activity.items.add(new EpisodeItem(url, "\u0633\u064a\u0631\u0641\u0631 :  KR", activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
        Server_Activity_DS.showLoadingDone(activity);
    }

    @Override
    public final void onSuccess(String url) {
        String name = StringDecoder.decode(-6849567980306144060L);
        System.out.println(StringDecoder.decode(-6849568027550784316L).concat(url));
        Server_Activity_DS activity = this.activity;
        activity.items.add(new EpisodeItem(url, name, activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
        Server_Activity_DS.showLoadingDone(activity);
    }

    public final void onQualityFound(String url) {
        Log.d(StringDecoder.decode(-6849555365987195708L), StringDecoder.decode(-6849555430411705148L).concat(url));
        Server_Activity_DS activity = this.activity;
        // The same fixed name is printed and then stored, so the printed line and the list entry
        // match.
        PrintHelper.printJoined(-6849555520606018364L, "\u062c\u0648\u062f\u0629 \u0645\u062a\u0648\u0633\u0637\u0629", StringDecoder.decode(-6849555456181508924L));
        activity.items.add(new EpisodeItem(url, "\u062c\u0648\u062f\u0629 \u0645\u062a\u0648\u0633\u0637\u0629", activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.tag));
        Server_Activity_DS.showLoadingDone(activity);
    }

    @Override
    public final void onError(String message) {
        // The two mode paths report the message differently. Neither adds an item, calls
        // showLoadingDone or hides the progress bar.
        switch (this.mode) {
            case 0:
                String prefix = StringDecoder.decode(-6849552870611196732L);
                hu.o(-6849552922150804284L, new StringBuilder(), message, prefix);
                return;
            default:
                Log.e(StringDecoder.decode(-6849568104860195644L), message);
                return;
        }
    }
}
