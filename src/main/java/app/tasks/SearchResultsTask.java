/*
 * Posted from a ResponseHandler to update SearchActivity_HB once a search finishes. Type 0 hides
 * the loaders and shows either the results grid or, when the result list is empty, a message from
 * a string resource; any other type shows a decoded error message.
 */
package app.tasks;

import android.view.View;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_HB.Activity.SearchActivity_HB;

import app.adapter.MediaListAdapter;
import app.server.callbacks.ResponseHandler;

import strings.StringDecoder;

public final class SearchResultsTask implements Runnable {
   public final int type;
   public final ResponseHandler holder;

   public SearchResultsTask(ResponseHandler holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         ResponseHandler holder = this.holder;
         ((SearchActivity_HB)holder.target).progressBar.setVisibility(View.GONE);
         SearchActivity_HB activity = (SearchActivity_HB)holder.target;
         activity.animationView.setVisibility(View.GONE);
         // Each non-empty run creates a new MediaListAdapter over the activity's results and
         // stores it on the activity before attaching it with the grid layout manager.
         if (!activity.results.isEmpty()) {
            activity.adapter = new MediaListAdapter(activity, 10, activity.results);
            activity.progressBar.setVisibility(View.GONE);
            activity.messageText.setVisibility(View.GONE);
            activity.recyclerView.setLayoutManager(activity.gridLayoutManager);
            activity.recyclerView.setAdapter(activity.adapter);
         } else {
            activity.messageText.setText(activity.getResources().getString(R.string.fav));
            activity.messageText.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
         }

         return;
      // Any type other than 0 is the failure path: the decoded message is shown and the progress
      // bar is hidden.
      default:
         ((SearchActivity_HB)this.holder.target).messageText.setText(StringDecoder.decode(-6849661013592742716L));
         SearchActivity_HB searchActivity = (SearchActivity_HB)this.holder.target;
         searchActivity.messageText.setVisibility(View.VISIBLE);
         searchActivity.progressBar.setVisibility(View.GONE);
      }
   }
}
