package app.tasks;

import android.view.View;

import com.app.cimacloud.Server_HB.Activity.Episeod_Activity_HB;

import app.data.ServerCallback;

/**
 * Runs on the UI thread when the HB episode request gives no list: type 0 after the request
 * failed, type 1 after an unsuccessful answer. Both hide the progress and show the retry panel.
 */
public final class EpisodeTask implements Runnable {
   public final int type;
   public final ServerCallback callback;

   public EpisodeTask(ServerCallback callback, int type) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final void run() {
      Episeod_Activity_HB activity = (Episeod_Activity_HB) this.callback.owner;
      activity.progressView.setVisibility(View.GONE);
      activity.homeLayout.setVisibility(View.VISIBLE);
   }
}
