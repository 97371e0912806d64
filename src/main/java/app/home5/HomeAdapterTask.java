/*
 * Fills the series row of the HomeFragment reached through its holder. Action 0 builds a
 * MediaListAdapter of type 20 over seriesItems and lays it out as a horizontal list; every other
 * action hides the loading animation and shows the error state. Success changes no visibility
 * here: seriesList is made visible only by HomeActionTask's action 0 when movies exist.
 */
package app.home5;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MediaListAdapter;

public final class HomeAdapterTask implements Runnable {
    public final int action;
    public final HomeFragmentHolder owner;

    public HomeAdapterTask(HomeFragmentHolder homeFragmentHolder, int ofAction) {
        this.action = ofAction;
        this.owner = homeFragmentHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.owner.fragment.seriesAdapter = new MediaListAdapter(this.owner.fragment.getContext(), 20, this.owner.fragment.seriesItems);
                this.owner.fragment.seriesList.setAdapter(this.owner.fragment.seriesAdapter);
                this.owner.fragment.getContext();
                // Orientation 0 is horizontal, matching the movie row.
                this.owner.fragment.seriesList.setLayoutManager(new LinearLayoutManager(this.owner.fragment.getContext(), 0, false));
                this.owner.fragment.seriesAdapter.notifyDataSetChanged();
                this.owner.fragment.seriesList.setHasFixedSize(true);
                return;
            case 1:
                this.owner.fragment.loadingAnimation.setVisibility(View.GONE);
                HomeFragment.showErrorState(this.owner.fragment);
                return;
            default:
                this.owner.fragment.loadingAnimation.setVisibility(View.GONE);
                HomeFragment.showErrorState(this.owner.fragment);
                return;
        }
    }
}
