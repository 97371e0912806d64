/*
 * Adds one server entry to the server activity's items list and then calls showLoadingDone. It is
 * packaged as a Runnable so it can be queued on a thread. The two modes differ only in the decoded
 * label given to the new EpisodeItem.
 */
package app.obretec.listeners;

import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;

import model.EpisodeItem;
import strings.StringDecoder;

public final class ServerItemAdder implements Runnable {
    public final int mode;
    public final Server_Activity_DS activity;
    public final String text;

    public ServerItemAdder(Server_Activity_DS activity, String text, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Server_Activity_DS activity = this.activity;
        switch (mode) {
            case 0:
                // The same text is passed as both the first and the last EpisodeItem argument.
                activity.items.add(new EpisodeItem(this.text, StringDecoder.decode(-6849552131876821820L), activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.text));
                Server_Activity_DS.showLoadingDone(activity);
                return;
            default:
                activity.items.add(new EpisodeItem(this.text, StringDecoder.decode(-6849552737467210556L), activity.toolbarTitle, activity.extraLabel, activity.extraDetail, this.text));
                Server_Activity_DS.showLoadingDone(activity);
                return;
        }
    }
}
