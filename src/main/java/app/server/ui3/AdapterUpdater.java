/*
 * Runnable that fills the episode spinner of one of three episode screens and wires its selection
 * listener. Mode 0 serves the FS activity, 1 the HB activity, and any other value the PO activity.
 * The host is cast to the matching type, so a host that does not fit the mode throws
 * ClassCastException when run. Items feed the spinner and position sets the first selection, while
 * sources, values and prefs go on to a SourceSelectedListener for later choices.
 */
package app.server.ui3;

import android.view.View;
import android.content.SharedPreferences;

import app.adapter.ItemAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.history.SpinnerAdapter;

import com.app.cimacloud.Server_FS.Activity.Episeod_Activity_FS;
import com.app.cimacloud.Server_HB.Activity.Episeod_Activity_HB;
import com.app.cimacloud.Server_PO.Activity.Episeod_Activity_PO;

import java.util.ArrayList;
import java.util.List;

public final class AdapterUpdater implements Runnable {
    public final int mode;
    public final AppCompatActivity activity;
    public final int position;
    public final List sources;
    public final List values;
    public final SharedPreferences prefs;
    public final List items;
    public AdapterUpdater(AppCompatActivity host, ArrayList items, int position, ArrayList sources, ArrayList values, SharedPreferences prefs,int mode) {
        this.mode=mode;
        this.activity = host;
        this.items = items;
        this.position = position;
        this.sources = sources;
        this.values = values;
        this.prefs = prefs;
    }
    /**
     * Fixes mode 1 for the HB screen; here prefs comes before sources and values, unlike the
     * general constructor.
     */
    public AdapterUpdater(Episeod_Activity_HB host, ArrayList items, int position, SharedPreferences prefs, ArrayList sources, ArrayList values) {
        this.mode=1;
        this.activity = host;
        this.items = items;
        this.position = position;
        this.sources = sources;
        this.values = values;
        this.prefs = prefs;
    }


    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Episeod_Activity_FS fs = (Episeod_Activity_FS) this.activity;
                List sourceList = this.sources;
                List valueList = this.values;
                SharedPreferences preferences = this.prefs;
                int defaultPosition = Episeod_Activity_FS.DEFAULT_POSITION;
                SpinnerAdapter spinnerAdapter = new SpinnerAdapter(fs, this.items);
                fs.spinner.setAdapter(spinnerAdapter);
                fs.spinner.setSelection(this.position);
                // Sources become the listener's names list, which it reads as URLs, and mode 0
                // routes later selections through its FS branch.
                fs.spinner.setOnItemSelectedListener(new SourceSelectedListener(fs, sourceList, valueList, preferences, 0));
                break;

            case 1:
                Episeod_Activity_HB act = (Episeod_Activity_HB) this.activity;
                int defaultValue = Episeod_Activity_HB.DEFAULT_VALUE;
                SpinnerAdapter adapter = new SpinnerAdapter(act, this.items);
                act.spinnerEps.setAdapter(adapter);
                act.spinnerEps.setSelection(this.position);
                // The four-argument constructor sets listener mode 1, the HB branch.
                act.spinnerEps.setOnItemSelectedListener(new SourceSelectedListener(act, this.prefs, this.sources, this.values));
                // The adapter is created once with ItemAdapter type 5 and kept on the activity;
                // later runs only tell it that act.episodes changed.
                if (act.adapter == null) {
                    ItemAdapter itemadapter = new ItemAdapter(act, act.episodes, 5);
                    act.adapter = itemadapter;
                    act.episodeList.setAdapter(act.adapter);
                } else {
                    act.adapter.notifyDataSetChanged();
                }

                act.episodeList.setLayoutManager(act.layoutManager);
                act.episodeList.setHasFixedSize(true);
                // Progress is hidden, and the list and spinner shown, only once the adapter and
                // layout manager are in place.
                act.progressView.setVisibility(View.GONE);
                act.episodeList.setVisibility(View.VISIBLE);
                act.spinnerEps.setVisibility(View.VISIBLE);
                break;
            default:

                Episeod_Activity_PO po = (Episeod_Activity_PO) this.activity;
                List lista = this.sources;
                List valori = this.values;
                SharedPreferences prefe = this.prefs;
                int poso = Episeod_Activity_PO.DEFAULT_POSITION;
                SpinnerAdapter adapter2 = new SpinnerAdapter(po, this.items);
                po.epsSpinner.setAdapter(adapter2);
                po.epsSpinner.setSelection(this.position);
                // Mode 2 is neither 0 nor 1, so the listener takes its default PO branch.
                po.epsSpinner.setOnItemSelectedListener(new SourceSelectedListener(po, lista, valori, prefe, 2));
                break;

        }
    }
}
