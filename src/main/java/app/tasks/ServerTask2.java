package app.tasks;

import com.app.cimacloud.Server_HB.Activity.Server_Activity_HB;

import app.data.ServerCallback;

/**
 * Runs on the UI thread after the HB host check. Type 1 follows a found source: videoItems is
 * bound to the list. Type 0 (the request failed) and any other type (the answer could not be read)
 * bring up the retry panel.
 */
public final class ServerTask2 implements Runnable {
   public final int type;
   public final ServerCallback callback;

   public ServerTask2(ServerCallback callback, int type) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final void run() {
      Server_Activity_HB activity = (Server_Activity_HB) this.callback.owner;
      switch (this.type) {
      case 1:
         new ServerSetupTask(activity, 1).run();
         return;
      default:
         Server_Activity_HB.showRetry(activity);
      }
   }
}
