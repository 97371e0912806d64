/*
 * Handles a spinner choice by saving the matching key in preferences. It then refills the
 * activity's shared episodes list by running two selector queries over the already parsed page,
 * each built around the chosen value. Link hrefs and title texts are paired by index, the
 * empty-state text is toggled, and a follow-up is posted with runOnUiThread.
 */
package app.obretec.scrape;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.app.cimacloud.Server_SV.Activity.Episeod_Activity_SV;
import app.activity.handlers.DispatchRunnable;
import org.jsoup.nodes.Document;
import app.model.EpisodeItem;
import org.jsoup.select.Elements;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeSelectListener implements AdapterView.OnItemSelectedListener {
    public final Episeod_Activity_SV activity;
    public final List keys;
    public final SharedPreferences preferences;
    public final List values;
    public final Document repository;

    public EpisodeSelectListener(Episeod_Activity_SV activity, List keys, SharedPreferences preferences, List values, Document repository) {
        this.activity = activity;
        this.keys = keys;
        this.preferences = preferences;
        this.values = values;
        this.repository = repository;
    }

    // Remembers the chosen entry and rebuilds the episode list from the parsed page
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // keys and values are both read at the same position, so each must hold at least as many
        // entries as the spinner has items.
        String key = (String) keys.get(position);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(activity.movieId, key);
        edit.apply();
        String value = (String) values.get(position);
        System.out.println(StringDecoder.decode(-6849948754926738236L) + value);
        ArrayList arrayList = activity.episodes;
        // The list is cleared in place, so the list object the activity already holds is reused
        // rather than replaced.
        arrayList.clear();
        String linkQuery = StringDecoder.decode(-6849948819351247676L) + value + StringDecoder.decode(-6849948935315364668L);
        Document document = repository;
        Elements links = document.select(linkQuery);
        Elements titles = document.select(StringDecoder.decode(-6849948978265037628L) + value + StringDecoder.decode(-6849949094229154620L));
        int size = links.size();
        // The count comes from links alone; if titles has fewer matches, eq returns an empty
        // selection and that episode's title is just the decoded prefix.
        for (int index = 0; index < size; index++) {
            String href = links.eq(index).attr(StringDecoder.decode(-6849949145768762172L));
            String title = titles.eq(index).text();
            arrayList.add(new EpisodeItem(StringDecoder.decode(-6849949167243598652L) + title, href, activity.episodeUrl, activity.movieName, activity.movieId, activity.movieName));
        }
        if (!arrayList.isEmpty()) {
            activity.notEpsText.setVisibility(View.GONE);
        } else {
            activity.notEpsText.setVisibility(View.VISIBLE);
        }
        // This is posted only after the list and the empty-state text are settled.
        activity.runOnUiThread(new DispatchRunnable(this, 1));
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
