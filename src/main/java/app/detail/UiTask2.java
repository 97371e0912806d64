package app.detail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.Server_PO.Activity.Server_Activity_PO;

import app.adapter.ServerAdapter;
import app.server.callbacks.ResponseHandler2;
import helpers.HttpHelper;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * UI-thread task of Server_Activity_PO. Modes 1 and 2 (posted after a server was added to items)
 * attach the server list adapter over items and hide the loading animation. Mode 3 (no network
 * callback could be registered) loads the list through resetList, which posts mode 4. Mode 4
 * requests the episode's page, the first intent value (title), and hands the answer to
 * ResponseHandler2 kind 6 with that address as its keyword.
 */
public final class UiTask2 implements Runnable {
    public final int mode;
    public final Server_Activity_PO activity;

    public UiTask2(Server_Activity_PO activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Server_Activity_PO activity = this.activity;
        switch (mode) {
            case 1:
            case 2: {
                activity.videoList.setHasFixedSize(true);
                LinearLayoutManager manager = new LinearLayoutManager(activity, 1, false);
                activity.videoList.setLayoutManager(manager);
                ServerAdapter adapter = new ServerAdapter(activity, 8, activity.items);
                activity.videoList.setAdapter(adapter);
                activity.loadingAnimation.setVisibility(View.GONE);
                return;
            }
            case 3:
                Server_Activity_PO.resetList(activity);
                return;
            case 4: {
                OkHttpClient client = new OkHttpClient();
                Request request = HttpHelper.buildRequest(activity.title);
                // A fresh counter for this request; ResponseHandler2 retries up to three times
                // before hiding the loading animation (ResponseTask 16).
                int[] retries = new int[]{0};
                client.newCall(request).enqueue(new ResponseHandler2(activity, retries, client, request, activity.title, 6));
                return;
            }
            default:
                return;
        }
    }
}
