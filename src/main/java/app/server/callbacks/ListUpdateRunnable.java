/*
 * Updates the search screen held by owner.target once a search finishes, so it must run on the UI
 * thread. Mode 0 hides the animation and progress bar. It then either binds a new MediaListAdapter
 * over items in the grid layout, or shows the fav string when items is empty. Any other mode only
 * hides the animation and shows the empty message; it leaves progressBar and the adapter alone.
 * owner.target must be a SearchActivity_BO or the cast throws.
 */
package app.server.callbacks;

import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_BO.Activity.SearchActivity_BO;

import app.adapter.MediaListAdapter;

public final class ListUpdateRunnable implements Runnable {
    public final int mode;
    public final ResponseHandler owner;

    public ListUpdateRunnable(ResponseHandler owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                var target = (SearchActivity_BO) owner.target;
                target.animationView.setVisibility(View.GONE);
                var self = (SearchActivity_BO) owner.target;
                self.progressBar.setVisibility(View.GONE);
                if (!self.items.isEmpty()) {
                    // A fresh adapter is built on each run, so the list shows items as they are at
                    // this moment.
                    self.adapter = new MediaListAdapter(self, 0, self.items);
                    self.animationView.setVisibility(View.GONE);
                    self.offlineText.setVisibility(View.GONE);
                    self.recyclerView.setLayoutManager(self.gridLayoutManager);
                    self.recyclerView.setAdapter(self.adapter);
                } else {
                    self.offlineText.setText(self.getResources().getString(R.string.fav));
                    self.offlineText.setVisibility(View.VISIBLE);
                    self.animationView.setVisibility(View.GONE);
                }
                return;
            }
        } //end of switch
        // Non-zero modes never hide progressBar, so a spinner shown earlier stays visible.
        var target = (SearchActivity_BO) owner.target;
        target.animationView.setVisibility(View.GONE);
        var self = (SearchActivity_BO) owner.target;
        if (self.items.isEmpty()) {
            self.offlineText.setText(self.getResources().getString(R.string.fav));
            self.offlineText.setVisibility(View.VISIBLE);
        }
    }
}
