/*
 * Fills the activity's spinner with the given items, preselects the entry at position, attaches an
 * EpisodeSelectListener and makes the spinner visible. The listener receives the parallel keys and
 * values lists, the preferences and the parsed page, and uses them to rebuild the episode list
 * whenever an entry is chosen.
 */
package app.obretec.scrape;

import android.content.SharedPreferences;
import android.view.View;

import com.app.cimacloud.Server_SV.Activity.Episeod_Activity_SV;
import app.history.SpinnerAdapter;
import org.jsoup.nodes.Document;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeListSetupTask implements Runnable {
    public final int position;

    /**
     * Indexed by spinner position alongside values; the key at the chosen position is what gets
     * saved to preferences.
     */
    public final List keys;
    public final SharedPreferences preferences;
    public final List values;
    public final Document repository;

    public final List items;
    public final Episeod_Activity_SV activity;

    public EpisodeListSetupTask(Episeod_Activity_SV activity, ArrayList items, int position, ArrayList keys, SharedPreferences preferences, ArrayList values, Document repository) {
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.keys = keys;
        this.preferences = preferences;
        this.values = values;
        this.repository = repository;
    }

    @Override
    public final void run() {
        List keys = this.keys;
        SharedPreferences preferences = this.preferences;
        List values = this.values;
        Document repository = this.repository;
        int i = Episeod_Activity_SV.ZERO;
        final Episeod_Activity_SV episeod_activity_sv = this.activity;
        // Throws NullPointerException here if activity is null, before any view is touched.
        episeod_activity_sv.getClass();
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(episeod_activity_sv, this.items);
        episeod_activity_sv.spinner.setAdapter(spinnerAdapter);
        // Preselection happens before the listener is attached, and position must be a valid index
        // into items.
        episeod_activity_sv.spinner.setSelection(position);
        episeod_activity_sv.spinner.setOnItemSelectedListener(new EpisodeSelectListener(activity, keys, preferences, values, repository));
        episeod_activity_sv.spinner.setVisibility(View.VISIBLE);
    }
}
