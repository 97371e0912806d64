/*
 * Runnable bound to a Server_Activity_RO. Kind 0 triggers a server fetch. Any other kind sets up
 * the recycler view to show the activity's servers list and hides the loading animation.
 */
package app.activity.handlers2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ServerAdapter;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

public final class RecyclerSetupTask implements Runnable {
    public final int kind;
    public final Server_Activity_RO activity;

    public RecyclerSetupTask(Server_Activity_RO activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
    Server_Activity_RO sa = activity;
    switch (kind) {
      case 0: {
        Server_Activity_RO.fetchServers(sa);
        break;
        }
      default: {
        // Attach the server list adapter and hide the progress view
          sa.recyclerView.setHasFixedSize(true);
          // Orientation 1 equals LinearLayoutManager.VERTICAL, and false keeps normal, not
          // reversed, item order.
          LinearLayoutManager lm = new LinearLayoutManager(sa, 1, false);
          sa.recyclerView.setLayoutManager(lm);
          ServerAdapter adapter = new ServerAdapter(sa, 9, sa.servers);
          sa.recyclerView.setAdapter(adapter);
          sa.loadingAnimation.setVisibility(View.GONE);
        break;
      }
    }
  }
}
