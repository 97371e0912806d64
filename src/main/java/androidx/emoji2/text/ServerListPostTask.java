package androidx.emoji2.text;

import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;

import java.util.ArrayList;

import app.activity.handlers.ServerStatusHandler;
import app.obretec.listeners.ServerEventHandler;
import app.obretec.scrape.ServerEventListener;
import app.server.ServerErrorCallback;
import app.server.callbacks.ListCallback;
import model.EpisodeItem;

/**
 * UI-thread task posted by a server-list listener's postList. type picks the listener class held in
 * target; every link in list is added to that listener's screen, which is refreshed after each add.
 * Listeners with an onItems callback add the links the same way onItems does (its per-kind name);
 * the others label each link with tag.
 */
public final class ServerListPostTask implements Runnable {
    public final int type;
    public final Object target;
    public final ArrayList list;
    public final String tag;

    public ServerListPostTask(int type, Object target, ArrayList list, String tag) {
        this.type = type;
        this.target = target;
        this.list = list;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (type) {
            case 2:
                // Server_Activity_BO: same entries as onItems, which uses the listener's label.
                ((ListCallback) target).onItems(list);
                return;
            case 3: {
                ServerErrorCallback callback = (ServerErrorCallback) target;
                Server_Activity_CM activity = callback.activity;
                for (int i = 0; i < list.size(); i++) {
                    String link = (String) list.get(i);
                    activity.itemList.add(new EpisodeItem(link, tag, activity.title, activity.subtitle, activity.description, callback.tag));
                    Server_Activity_CM.runOnUi(activity);
                }
                return;
            }
            case 4: {
                ServerEventHandler handler = (ServerEventHandler) target;
                Server_Activity_DS activity = handler.activity;
                for (int i = 0; i < list.size(); i++) {
                    String link = (String) list.get(i);
                    activity.items.add(new EpisodeItem(link, tag, activity.toolbarTitle, activity.extraLabel, activity.extraDetail, handler.serverName));
                    Server_Activity_DS.showLoadingDone(activity);
                }
                return;
            }
            case 5:
                // Server_Activity_SO: same entries as onItems, tagged with the handler's serverName.
                ((ServerStatusHandler) target).onItems(list);
                return;
            default:
                // 6, Server_Activity_SV: same entries as onItems, tagged with the listener's tag.
                ((ServerEventListener) target).onItems(list);
                return;
        }
    }
}
