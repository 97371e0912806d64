/*
 * Runnable that performs one of two actions on the Server_Activity_RO held by a ServerHolder,
 * chosen by kind: start a server fetch, or show the retry state.
 */
package app.activity.handlers2;

import android.view.View;

import app.search.RunnableWrapper;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

import network.ServerHolder;

public final class ActivityActionTask implements Runnable {
    public final int kind;
    public final ServerHolder holder;

    public ActivityActionTask(ServerHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
    switch (kind) {
      case 0:
        Server_Activity_RO.fetchServers((Server_Activity_RO) holder.activity);
        break;
      // Kind 1 shows checkLayout and wires retryButton to a RunnableWrapper built with this task
      // and code 16. Every kind other than 1, including the default, fetches servers.
      case 1:
          ((Server_Activity_RO) holder.activity).checkLayout.setVisibility(View.VISIBLE);
          ((Server_Activity_RO) holder.activity).retryButton
                  .setOnClickListener(new RunnableWrapper(this, 16));

        break;
      default:
          Server_Activity_RO.fetchServers((Server_Activity_RO) holder.activity);
        break;
    }
  }
}
