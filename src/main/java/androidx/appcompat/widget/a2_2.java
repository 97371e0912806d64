package androidx.appcompat.widget;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;
import com.app.cimacloud.Server_RO.Activity.Episeod_Activity_RO;
import com.app.cimacloud.Server_SO.Activity.Episeod_Activity_SO;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.activity.handlers.DispatchRunnable;
import app.parse.ScrapeCallback;
import app.server.callbacks.ResponseHandler;
import app.tasks.ActivityTask;
import strings.StringDecoder;

/**
 * Season picker listener whose work is selected by type: 2 is the MO episode screen, 3 the RO one
 * and 4 the SO one. c is the ActivityTask that filled the picker: its extra holds the season
 * entries in picker order and its payload the preferences the pick is remembered in. The RO and SO
 * screens then redraw their episode list.
 */
public final class a2_2 implements AdapterView.OnItemSelectedListener {
    public final int type;
    public final Object c;

    public a2_2(Object c, int type) {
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
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                Episeod_Activity_RO activity = (Episeod_Activity_RO) ((ScrapeCallback) task.target).target;
                String key = entry.optString(StringDecoder.decode(-6849831175902042940L), StringDecoder.decode(-6849831188786944828L));
                preferences.edit().putString(activity.serverUrl, key).apply();
                activity.runOnUiThread(new androidx.activity.d_2(this, 28));
                return;
            }
            default: {
                Episeod_Activity_SO activity = (Episeod_Activity_SO) ((ScrapeCallback) task.target).target;
                String key = entry.optString(StringDecoder.decode(-6849904469518949180L), StringDecoder.decode(-6849904482403851068L));
                preferences.edit().putString(activity.seriesId, key).apply();
                activity.runOnUiThread(new DispatchRunnable(this, 0));
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
