package app.response;

import com.android.volley.Response;
import com.app.cimacloud.Server_PO.Activity.Episeod_Activity_PO;

import app.detail.EpisodeListUpdater;
import app.detail.ShowRetryRunnable;
import app.kappadata.Episode;
import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives one page of Episeod_Activity_PO.fetchEpisodes' episode list; page, poster and id are
 * the values the request was made with. The poster is the fourth value fetchEpisodes is handed,
 * the one value the page's rows share: the intent's episodeUrl (read by a key as long as the info
 * screen's image key), or the chosen season's value from the saved season list.
 */
public final class EpisodeResponseListener implements Response.Listener<String> {
    public final int page;
    public final Episeod_Activity_PO activity;
    public final String poster;
    public final String seriesId;

    public EpisodeResponseListener(int page, Episeod_Activity_PO activity, String poster, String seriesId) {
        this.page = page;
        this.activity = activity;
        this.poster = poster;
        this.seriesId = seriesId;
    }

    @Override
    public void onResponse(String response) {
        // The page is a JSON array read by the same names as the source's list that loadEpisodes
        // reads: each entry's title is shown, and its link is the page the server screen requests
        // (the row's id); every row shows the poster, as the FO rows show their title's image.
        // Entries are appended to activity.episodes, which the adapter wraps; the loaded list is
        // then shown (EpisodeListUpdater's list mode), which ends the loading state fetchEpisodes
        // started. An answer that is no such array shows the retry layout instead.
        try {
            JSONArray episodeArray = new JSONArray(response);
            for (int i = 0; i < episodeArray.length(); i++) {
                JSONObject episodeObj = episodeArray.getJSONObject(i);
                Episode episode = new Episode();
                episode.title = episodeObj.optString(StringDecoder.decode(-6849814790601808700L), StringDecoder.decode(-6849814816371612476L));
                episode.id = episodeObj.optString(StringDecoder.decode(-6849815499271412540L), StringDecoder.decode(-6849815525041216316L));
                episode.image = poster;
                episode.thumbnail = poster;
                activity.episodes.add(episode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.runOnUiThread(new ShowRetryRunnable(activity, 1));
            return;
        }
        activity.runOnUiThread(new EpisodeListUpdater(activity, 2));
    }
}
