/*
 * Runnable holding a ServerHolder whose activity is a Server_Activity_HB: type 1 reveals dnsLayout
 * and wires the click handler of dnsButton, and every other type reloads the screen through
 * refresh.
 */
package app.tasks;

import android.view.View;
import com.app.cimacloud.Server_HB.Activity.Server_Activity_HB;

import network.ServerHolder;


public final class ServerTask implements Runnable {
   public final int type;
   public final ServerHolder holder;

   public ServerTask(ServerHolder holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   @Override
   public final void run() {
      ServerHolder holder;
      switch(this.type) {
      case 0:
         holder = this.holder;
         Server_Activity_HB.refresh((Server_Activity_HB)holder.activity);
         return;
      case 1:
         // Type 1 only shows the DNS layout and sets its listener; it does not refresh.
         holder = this.holder;
         ((Server_Activity_HB)holder.activity).dnsLayout.setVisibility(View.VISIBLE);
         ((Server_Activity_HB)holder.activity).dnsButton.setOnClickListener(new g.b_2(this, 21));
         return;
      default:
         holder = this.holder;
         Server_Activity_HB.refresh((Server_Activity_HB)holder.activity);
      }
   }
}
