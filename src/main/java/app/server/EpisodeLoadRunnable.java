/*
 * Updates the episode screen's views after a load and picks its branch by mode: 0 means the load
 * failed, and any other value means results are in. The failure branch hides the progress
 * animation, shows the home layout and binds the retry button to an EpisodeRetryListener with
 * action 1, which checks the network and reloads. The success branch may add a fallback item to an
 * empty list, then reverses the list, binds or refreshes the adapter and reveals the list. It
 * changes views, so it must run on the UI thread.
 */
package app.server;

import android.view.View;

import androidx.fragment.app.l_2;

import app.adapter.ItemAdapter;
import com.app.cimacloud.Server_CM.Activity.Episeod_Activity_CM;
import strings.StringDecoder;
import model.SeriesItem;

import java.util.Collections;

public final class EpisodeLoadRunnable implements Runnable {
    public final int mode;
    public final l_2 holder;

    public EpisodeLoadRunnable(l_2 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        String typeDom;

        switch (mode) {
            case 0:
                Episeod_Activity_CM activityError = (Episeod_Activity_CM) holder.c;
                activityError.progressAnim.setVisibility(View.GONE);
                activityError.homeLayout.setVisibility(View.VISIBLE);
                activityError.retryButton.setOnClickListener(new EpisodeRetryListener(activityError, 1));
                break;
            default:
                Episeod_Activity_CM activityStart = (Episeod_Activity_CM) holder.c;
                if(!activityStart.episodes.isEmpty()){
                    activityStart.noEpisodesText.setVisibility(View.GONE);
                }else{
                    // An empty list gets one SeriesItem built from the activity's own apiUrl,
                    // episodeId, imageUrl and seriesName. This happens only when apiUrl is
                    // non-empty and contains either decoded marker; otherwise the empty-list text
                    // is shown.
                    boolean handleSeries = activityStart.apiUrl != null && !activityStart.apiUrl.isEmpty() && ( activityStart.apiUrl.contains(StringDecoder.decode(-6849480934203956028L)) ||  activityStart.apiUrl.contains(StringDecoder.decode(-6849480964268727100L) ));
                    if (handleSeries) {
                        typeDom = StringDecoder.decode(-6849480990038530876L);
                        activityStart.episodes.add(new SeriesItem(typeDom,  activityStart.apiUrl,  activityStart.episodeId,  activityStart.imageUrl,  activityStart.seriesName,  activityStart.imageUrl));
                        activityStart.episodeSpinner.setVisibility(View.GONE);
                    }else{
                        activityStart.noEpisodesText.setVisibility(View.VISIBLE);
                    }
                }
                // Reverses the activity's list in place, so running this branch twice on the same
                // list brings back the earlier order.
                Collections.reverse(activityStart.episodes);
                // The adapter is created and attached only on the first run; later runs only
                // notify it.
                if (activityStart.episodeAdapter == null) {
                    activityStart.episodeAdapter = new ItemAdapter(activityStart, activityStart.episodes, 1);
                    activityStart.episodeList.setAdapter(activityStart.episodeAdapter);
                } else {
                    activityStart.episodeAdapter.notifyDataSetChanged();
                }
                activityStart.episodeList.setVisibility(View.VISIBLE);
                activityStart.episodeList.setLayoutManager(activityStart.layoutManager);
                activityStart.episodeList.setHasFixedSize(true);
                activityStart.progressAnim.setVisibility(View.GONE);
                break;
        }
    }
}
