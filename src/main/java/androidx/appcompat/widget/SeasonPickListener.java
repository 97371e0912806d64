package androidx.appcompat.widget;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;
import com.app.cimacloud.Server_RO.Activity.Episeod_Activity_RO;
import com.app.cimacloud.Server_SO.Activity.Episeod_Activity_SO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.activity.handlers.DispatchRunnable;
import app.moitems.EpisodeDetail;
import app.parse.ScrapeCallback;
import app.server.callbacks.ResponseHandler;
import app.tasks.ActivityTask;
import model.EpisodeItem;
import strings.StringDecoder;

/**
 * Season picker listener whose work is selected by type: 2 is the MO episode screen, 3 the RO one
 * and 4 the SO one. c is the ActivityTask that filled the picker: its extra holds the season
 * entries in picker order and its payload the preferences the pick is remembered in. The picked
 * season's "episodes" array then replaces the screen's episode list, each episode read by the names
 * the source's film branch and season reader read the same values by, and the list is shown again.
 */
public final class SeasonPickListener implements AdapterView.OnItemSelectedListener {
    public final int type;
    public final Object c;

    public SeasonPickListener(Object c, int type) {
        this.type = type;
        this.c = c;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        ActivityTask task = (ActivityTask) this.c;
        JSONObject entry = (JSONObject) ((List) task.extra).get(position);
        SharedPreferences preferences = (SharedPreferences) task.payload;
        switch (this.type) {
            case 2: {
                Episeod_Activity_MO activity = (Episeod_Activity_MO) ((ResponseHandler) task.target).target;
                try {
                    String name = entry.getJSONObject(StringDecoder.decode(-6849678111857548092L)).getString(StringDecoder.decode(-6849678141922319164L));
                    preferences.edit().putString(activity.episodeExtraF, name).apply();
                    // An episode is the film's entry with its own name and its two links.
                    activity.items.clear();
                    JSONArray episodes = entry.optJSONArray("episodes");
                    for (int i = 0; episodes != null && i < episodes.length(); i++) {
                        JSONObject episode = episodes.getJSONObject(i);
                        activity.items.add(new EpisodeDetail(episode.optString(StringDecoder.decode(-6849678141922319164L)), activity.episodeExtraF, activity.episodeExtraB, activity.episodeExtraG, activity.episodeExtraF, episode.optString(StringDecoder.decode(-6849677776850099004L)), activity.episodeExtraG, activity.episodeExtraL, activity.episodeExtraM, activity.episodeExtraN, activity.episodeExtraO, activity.episodeExtraP, activity.episodeExtraQ, activity.episodeExtraS, episode.optString(StringDecoder.decode(-6849677794029968188L)), activity.episodeExtraV));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(new androidx.activity.d_2(task.target, 19));
                return;
            }
            case 3: {
                Episeod_Activity_RO activity = (Episeod_Activity_RO) ((ScrapeCallback) task.target).target;
                String key = entry.optString(StringDecoder.decode(-6849831175902042940L), StringDecoder.decode(-6849831188786944828L));
                preferences.edit().putString(activity.serverUrl, key).apply();
                // An episode is the film's entry with its own name and key (the server screen's id).
                activity.listEps.clear();
                JSONArray episodes = entry.optJSONArray("episodes");
                for (int i = 0; episodes != null && i < episodes.length(); i++) {
                    JSONObject episode = episodes.optJSONObject(i);
                    String episodeKey = episode.optString(StringDecoder.decode(-6849831175902042940L), StringDecoder.decode(-6849831188786944828L));
                    activity.listEps.add(new EpisodeItem(episode.optString(StringDecoder.decode(-6849831004103351100L), StringDecoder.decode(-6849831029873154876L)), episodeKey, activity.mainTitle, activity.imgIntent, episodeKey, activity.imgIntent, activity.timeIntent, activity.categIntent, activity.dateIntent, activity.statusIntent, activity.rateIntent));
                }
                activity.runOnUiThread(new androidx.activity.d_2(this, 28));
                return;
            }
            default: {
                Episeod_Activity_SO activity = (Episeod_Activity_SO) ((ScrapeCallback) task.target).target;
                String key = entry.optString(StringDecoder.decode(-6849904469518949180L), StringDecoder.decode(-6849904482403851068L));
                preferences.edit().putString(activity.seriesId, key).apply();
                // An episode is the film's entry with its own name and key, and its links array (read
                // by the list's name for a title's links) as the film's videoUrl holds them.
                activity.episodes.clear();
                JSONArray episodes = entry.optJSONArray("episodes");
                for (int i = 0; episodes != null && i < episodes.length(); i++) {
                    JSONObject episode = episodes.optJSONObject(i);
                    String episodeKey = episode.optString(StringDecoder.decode(-6849904469518949180L), StringDecoder.decode(-6849904482403851068L));
                    activity.episodes.add(new EpisodeItem(episode.optString(StringDecoder.decode(-6849904366439734076L), StringDecoder.decode(-6849904392209537852L)), episodeKey, activity.name, activity.posterUrl, episodeKey, activity.posterUrl, activity.description, activity.duration, activity.host, episode.optString(StringDecoder.decode(-6849909498925652796L)), activity.language, activity.episodeNum));
                }
                activity.runOnUiThread(new DispatchRunnable(this, 0));
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
