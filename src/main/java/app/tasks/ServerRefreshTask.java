/*
 * Calls Server_Activity_HB.showRetry on the wrapped activity; both type branches do the same
 * thing.
 */
package app.tasks;

import com.app.cimacloud.Server_HB.Activity.Server_Activity_HB;

public final class ServerRefreshTask implements Runnable {
   public final int type;
   /**
    * Wrapper whose activity field is the screen to update.
    */
   public final ActivityWrapper holder;

   public ServerRefreshTask(ActivityWrapper holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         ActivityWrapper event = this.holder;
         Server_Activity_HB.showRetry(event.activity);
         return;
      default:
         ActivityWrapper job = this.holder;
         Server_Activity_HB.showRetry(job.activity);
      }
   }
}
