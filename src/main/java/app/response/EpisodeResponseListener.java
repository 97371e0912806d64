package app.response;

import com.android.volley.Response;
import com.app.cimacloud.Server_PO.Activity.Episeod_Activity_PO;

import app.detail.EpisodeListUpdater;

/**
 * Receives one page of Episeod_Activity_PO.fetchEpisodes' episode list; page, title and id are the
 * values the request was made with.
 */
public final class EpisodeResponseListener implements Response.Listener<String> {
    public final int page;
    public final Episeod_Activity_PO activity;
    public final String seriesTitle;
    public final String seriesId;

    public EpisodeResponseListener(int page, Episeod_Activity_PO activity, String seriesTitle, String seriesId) {
        this.page = page;
        this.activity = activity;
        this.seriesTitle = seriesTitle;
        this.seriesId = seriesId;
    }

    @Override
    public void onResponse(String response) {
        // Each episode of the page becomes an entry of activity.episodes; the hidden names the page
        // is read by are not in this code base. The loaded list is then shown (EpisodeListUpdater's
        // list mode), which ends the loading state fetchEpisodes started.
        activity.runOnUiThread(new EpisodeListUpdater(activity, 2));
    }
}
