/*
 * Runnable for Server_Activity_HB: type 0 reloads the screen through refresh, and any other type
 * binds the videoItems list to videoList and hides the progress bar.
 */
package app.tasks;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.Server_HB.Activity.Server_Activity_HB;

import app.adapter.ServerAdapter;

public final class ServerSetupTask implements Runnable {
   public final int type;
   public final Server_Activity_HB activity;

   public ServerSetupTask(Server_Activity_HB activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void run() {
      Server_Activity_HB server;
      switch(this.type) {
      case 0:
         server = this.activity;
         Server_Activity_HB.refresh(server);
         return;
      default:
         server = this.activity;
         // Fixed size lets RecyclerView skip re-measuring the list itself when its items change.
         server.videoList.setHasFixedSize(true);
         // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not laid
         // out in reverse.
         LinearLayoutManager layoutManager = new LinearLayoutManager(server, 1, false);
         server.videoList.setLayoutManager(layoutManager);
         ServerAdapter adapter = new ServerAdapter(server, 5, server.videoItems);
         server.videoList.setAdapter(adapter);
         server.progressBar.setVisibility(View.GONE);
      }

   }
}
