package androidx.appcompat.widget;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;
import com.app.cimacloud.Server_DS.Activity.Episeod_Activity_DS;
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;
import com.app.cimacloud.Server_FO.Activity.Server_Activity_FO;
import com.app.cimacloud.Server_FS.Activity.Server_Activity_FS;
import com.app.cimacloud.Server_HB.Activity.Server_Activity_HB;
import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;
import com.app.cimacloud.Server_MP.Activity.Server_Activity_MP;
import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;
import com.app.cimacloud.Server_PO.Activity.Server_Activity_PO;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;
import com.app.cimacloud.R;

import app.adapter.EpisodeViewHolder;
import app.adapter.ItemAdapter;
import app.history.HistoryAdapter;
import app.history.HistoryDeleteListener;
import strings.StringDecoder;

/**
 * Click listener whose work is selected by type. d is the object the listener was made for and c
 * the second object handed in. The even types from 2 to 28 are the episode cards of ItemAdapter
 * (d the adapter, c the holder): they open the source's server screen for the row, at most once a
 * second, and mark the row as seen when marking is on; type 26 (SM, which has no server screen)
 * only marks it. The odd types from 3 to 29 are the rows' seen toggles (d the holder, c the row's
 * item). Type 17 is the delete button of a history row (d the HistoryAdapter, c the HistoryHolder).
 */
public final class c_2 implements View.OnClickListener {
    public final int type;
    public final Object d;
    public final Object c;

    public c_2(Object d, int type, Object c) {
        this.type = type;
        this.d = d;
        this.c = c;
    }

    @Override
    public final void onClick(View view) {
        if (c instanceof RecyclerView.ViewHolder && ((RecyclerView.ViewHolder) c).getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (this.type) {
            case 2: {
                ItemAdapter adapter = (ItemAdapter) this.d;
                EpisodeViewHolder holder = (EpisodeViewHolder) this.c;
                app.alphadata.Episode item = (app.alphadata.Episode) adapter.items.get(holder.getAdapterPosition());
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Intent intent = new Intent(view.getContext(), Server_Activity_BO.class);
                    intent.putExtra(StringDecoder.decode(-6849458832302250812L), item.id);
                    intent.putExtra(StringDecoder.decode(-6849458849482119996L), item.title);
                    intent.putExtra(StringDecoder.decode(-6849458870956956476L), item.image);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                if (adapter.visible) {
                    adapter.preferences.edit().putString(item.id, StringDecoder.decode(-6849461108634917692L)).apply();
                    holder.visibleImage.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 3: {
                EpisodeViewHolder holder = (EpisodeViewHolder) this.d;
                app.alphadata.Episode item = (app.alphadata.Episode) this.c;
                SharedPreferences preferences = holder.adapter.preferences;
                if (preferences.getString(item.id, StringDecoder.decode(-6849461104339950396L)).equals(StringDecoder.decode(-6849461108634917692L))) {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849461104339950396L)).apply();
                    holder.visibleImage.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849461108634917692L)).apply();
                    holder.visibleImage.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 4: {
                ItemAdapter adapter = (ItemAdapter) this.d;
                app.beta.EpisodeHolder holder = (app.beta.EpisodeHolder) this.c;
                model.SeriesItem item = (model.SeriesItem) adapter.items.get(holder.getAdapterPosition());
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Intent intent = new Intent(view.getContext(), Server_Activity_CM.class);
                    intent.putExtra(StringDecoder.decode(-6849520782910528316L), item.id);
                    intent.putExtra(StringDecoder.decode(-6849520800090397500L), item.title);
                    intent.putExtra(StringDecoder.decode(-6849520821565233980L), item.image);
                    intent.putExtra(StringDecoder.decode(-6849521435745557308L), item.link);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                if (adapter.visible) {
                    adapter.preferences.edit().putString(item.id, StringDecoder.decode(-6849524815884819260L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 5: {
                app.beta.EpisodeHolder holder = (app.beta.EpisodeHolder) this.d;
                model.SeriesItem item = (model.SeriesItem) this.c;
                SharedPreferences preferences = holder.adapter.preferences;
                if (preferences.getString(item.id, StringDecoder.decode(-6849524811589851964L)).equals(StringDecoder.decode(-6849524815884819260L))) {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849524811589851964L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849524815884819260L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 6: {
                ItemAdapter adapter = (ItemAdapter) this.d;
                app.gamma.EpisodeHolder holder = (app.gamma.EpisodeHolder) this.c;
                app.gammadata.Episode item = (app.gammadata.Episode) adapter.items.get(holder.getAdapterPosition());
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Intent intent = new Intent(view.getContext(), Server_Activity_DS.class);
                    intent.putExtra(StringDecoder.decode(-6849568787759995708L), item.id);
                    intent.putExtra(StringDecoder.decode(-6849568804939864892L), item.title);
                    intent.putExtra(StringDecoder.decode(-6849568826414701372L), item.image);
                    // The server request names the show as well as the episode.
                    intent.putExtra(StringDecoder.decode(-6849569406235286332L), ((Episeod_Activity_DS) adapter.context).showId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                if (adapter.visible) {
                    adapter.preferences.edit().putString(item.id, StringDecoder.decode(-6849571699747822396L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 7: {
                app.gamma.EpisodeHolder holder = (app.gamma.EpisodeHolder) this.d;
                app.gammadata.Episode item = (app.gammadata.Episode) this.c;
                SharedPreferences preferences = holder.adapter.preferences;
                if (preferences.getString(item.id, StringDecoder.decode(-6849571695452855100L)).equals(StringDecoder.decode(-6849571699747822396L))) {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849571695452855100L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849571699747822396L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 8: {
                ItemAdapter adapter = (ItemAdapter) this.d;
                app.delta.EpisodeHolder holder = (app.delta.EpisodeHolder) this.c;
                app.foitems.EpisodeEntry item = (app.foitems.EpisodeEntry) adapter.items.get(holder.getAdapterPosition());
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Intent intent = new Intent(view.getContext(), Server_Activity_FO.class);
                    intent.putExtra(StringDecoder.decode(-6849592251166333756L), item.showTitle);
                    intent.putExtra(StringDecoder.decode(-6849592268346202940L), item.title);
                    intent.putExtra(StringDecoder.decode(-6849592289821039420L), item.id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                if (adapter.visible) {
                    adapter.preferences.edit().putString(item.id, StringDecoder.decode(-6849592972720839484L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 9: {
                app.delta.EpisodeHolder holder = (app.delta.EpisodeHolder) this.d;
                app.foitems.EpisodeEntry item = (app.foitems.EpisodeEntry) this.c;
                SharedPreferences preferences = holder.adapter.preferences;
                if (preferences.getString(item.id, StringDecoder.decode(-6849592968425872188L)).equals(StringDecoder.decode(-6849592972720839484L))) {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849592968425872188L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849592972720839484L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 10: {
                ItemAdapter adapter = (ItemAdapter) this.d;
                app.epsilon.EpisodeHolder holder = (app.epsilon.EpisodeHolder) this.c;
                models.CommentModel item = (models.CommentModel) adapter.items.get(holder.getAdapterPosition());
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Intent intent = new Intent(view.getContext(), Server_Activity_FS.class);
                    intent.putExtra(StringDecoder.decode(-6849625661716929340L), item.id);
                    intent.putExtra(StringDecoder.decode(-6849625678896798524L), item.title);
                    intent.putExtra(StringDecoder.decode(-6849625700371635004L), item.image);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                if (adapter.visible) {
                    adapter.preferences.edit().putString(item.id, StringDecoder.decode(-6849626430516075324L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 11: {
                app.epsilon.EpisodeHolder holder = (app.epsilon.EpisodeHolder) this.d;
                models.CommentModel item = (models.CommentModel) this.c;
                SharedPreferences preferences = holder.adapter.preferences;
                if (preferences.getString(item.id, StringDecoder.decode(-6849626426221108028L)).equals(StringDecoder.decode(-6849626430516075324L))) {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849626426221108028L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849626430516075324L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 12: {
                ItemAdapter adapter = (ItemAdapter) this.d;
                app.zeta.EpisodeHolder holder = (app.zeta.EpisodeHolder) this.c;
                episodes.EpisodeItem item = (episodes.EpisodeItem) adapter.items.get(holder.getAdapterPosition());
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Intent intent = new Intent(view.getContext(), Server_Activity_HB.class);
                    intent.putExtra(StringDecoder.decode(-6849664960667687740L), item.title);
                    intent.putExtra(StringDecoder.decode(-6849664977847556924L), item.id);
                    // The episode's page: the server screen asks it for the players, or pings it
                    // when its server method is the page's.
                    intent.putExtra(StringDecoder.decode(-6849664999322393404L), item.id);
                    intent.putExtra(StringDecoder.decode(-6849665042272066364L), item.id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                if (adapter.visible) {
                    adapter.preferences.edit().putString(item.id, StringDecoder.decode(-6849665935625263932L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 13: {
                app.zeta.EpisodeHolder holder = (app.zeta.EpisodeHolder) this.d;
                episodes.EpisodeItem item = (episodes.EpisodeItem) this.c;
                SharedPreferences preferences = holder.adapter.preferences;
                if (preferences.getString(item.id, StringDecoder.decode(-6849665931330296636L)).equals(StringDecoder.decode(-6849665935625263932L))) {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849665931330296636L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849665935625263932L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 15: {
                ItemAdapter adapter = (ItemAdapter) this.d;
                app.eta.EpisodeHolder holder = (app.eta.EpisodeHolder) this.c;
                app.moitems.EpisodeDetail item = (app.moitems.EpisodeDetail) adapter.items.get(holder.getAdapterPosition());
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Intent intent = new Intent(view.getContext(), Server_Activity_MO.class);
                    intent.putExtra(StringDecoder.decode(-6849693560854911804L), item.id);
                    intent.putExtra(StringDecoder.decode(-6849693578034780988L), item.title);
                    intent.putExtra(StringDecoder.decode(-6849693599509617468L), item.image);
                    intent.putExtra(StringDecoder.decode(-6849693642459290428L), item.id);
                    intent.putExtra(StringDecoder.decode(-6849693659639159612L), item.source);
                    intent.putExtra(StringDecoder.decode(-6849693681113996092L), item.name);
                    intent.putExtra(StringDecoder.decode(-6849693693998897980L), item.season);
                    intent.putExtra(StringDecoder.decode(-6849693732653603644L), item.number);
                    intent.putExtra(StringDecoder.decode(-6849693749833472828L), item.year);
                    intent.putExtra(StringDecoder.decode(-6849693788488178492L), item.type);
                    intent.putExtra(StringDecoder.decode(-6849693805668047676L), item.rating);
                    intent.putExtra(StringDecoder.decode(-6849693844322753340L), item.description);
                    intent.putExtra(StringDecoder.decode(-6849693900157328188L), item.server);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                if (adapter.visible) {
                    adapter.preferences.edit().putString(item.id, StringDecoder.decode(-6849696782080383804L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 16: {
                app.eta.EpisodeHolder holder = (app.eta.EpisodeHolder) this.d;
                app.moitems.EpisodeDetail item = (app.moitems.EpisodeDetail) this.c;
                SharedPreferences preferences = holder.adapter.preferences;
                if (preferences.getString(item.id, StringDecoder.decode(-6849696777785416508L)).equals(StringDecoder.decode(-6849696782080383804L))) {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849696777785416508L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849696782080383804L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 17: {
                // Asks before the row is removed; HistoryDeleteListener mode 1 deletes it and mode 0
                // leaves it.
                HistoryAdapter adapter = (HistoryAdapter) this.d;
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                builder.setTitle(StringDecoder.decode(-6849710646234815292L));
                builder.setPositiveButton(StringDecoder.decode(-6849710792263703356L), new HistoryDeleteListener(this, 1));
                builder.setNegativeButton(StringDecoder.decode(-6849710809443572540L), new HistoryDeleteListener(this, 0));
                builder.create().show();
                return;
            }

            case 18: {
                ItemAdapter adapter = (ItemAdapter) this.d;
                app.theta.EpisodeHolder holder = (app.theta.EpisodeHolder) this.c;
                episodes.EpisodeItem item = (episodes.EpisodeItem) adapter.items.get(holder.getAdapterPosition());
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Intent intent = new Intent(view.getContext(), Server_Activity_MP.class);
                    intent.putExtra(StringDecoder.decode(-6849748549321202492L), item.title);
                    intent.putExtra(StringDecoder.decode(-6849748566501071676L), item.id);
                    intent.putExtra(StringDecoder.decode(-6849748587975908156L), item.id);
                    intent.putExtra(StringDecoder.decode(-6849747076147419964L), item.id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                if (adapter.visible) {
                    adapter.preferences.edit().putString(item.id, StringDecoder.decode(-6849749442674400060L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 19: {
                app.theta.EpisodeHolder holder = (app.theta.EpisodeHolder) this.d;
                episodes.EpisodeItem item = (episodes.EpisodeItem) this.c;
                SharedPreferences preferences = holder.adapter.preferences;
                if (preferences.getString(item.id, StringDecoder.decode(-6849749438379432764L)).equals(StringDecoder.decode(-6849749442674400060L))) {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849749438379432764L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849749442674400060L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 20: {
                ItemAdapter adapter = (ItemAdapter) this.d;
                app.iota.EpisodeHolder holder = (app.iota.EpisodeHolder) this.c;
                models.EpisodeModel item = (models.EpisodeModel) adapter.items.get(holder.getAdapterPosition());
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Intent intent = new Intent(view.getContext(), Server_Activity_PM.class);
                    intent.putExtra(StringDecoder.decode(-6849792194778864444L), item.id);
                    intent.putExtra(StringDecoder.decode(-6849792211958733628L), item.title);
                    intent.putExtra(StringDecoder.decode(-6849792233433570108L), item.id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                if (adapter.visible) {
                    adapter.preferences.edit().putString(item.id, StringDecoder.decode(-6849793586348268348L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 21: {
                app.iota.EpisodeHolder holder = (app.iota.EpisodeHolder) this.d;
                models.EpisodeModel item = (models.EpisodeModel) this.c;
                SharedPreferences preferences = holder.adapter.preferences;
                if (preferences.getString(item.id, StringDecoder.decode(-6849793582053301052L)).equals(StringDecoder.decode(-6849793586348268348L))) {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849793582053301052L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849793586348268348L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 22: {
                ItemAdapter adapter = (ItemAdapter) this.d;
                app.kappa.EpisodeHolder holder = (app.kappa.EpisodeHolder) this.c;
                app.kappadata.Episode item = (app.kappadata.Episode) adapter.items.get(holder.getAdapterPosition());
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Intent intent = new Intent(view.getContext(), Server_Activity_PO.class);
                    intent.putExtra(StringDecoder.decode(-6849823509385419580L), item.id);
                    intent.putExtra(StringDecoder.decode(-6849823526565288764L), item.title);
                    intent.putExtra(StringDecoder.decode(-6849823548040125244L), item.image);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                if (adapter.visible) {
                    adapter.preferences.edit().putString(item.id, StringDecoder.decode(-6849825863027497788L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 23: {
                app.kappa.EpisodeHolder holder = (app.kappa.EpisodeHolder) this.d;
                app.kappadata.Episode item = (app.kappadata.Episode) this.c;
                SharedPreferences preferences = holder.adapter.preferences;
                if (preferences.getString(item.id, StringDecoder.decode(-6849825858732530492L)).equals(StringDecoder.decode(-6849825863027497788L))) {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849825858732530492L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849825863027497788L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 24: {
                ItemAdapter adapter = (ItemAdapter) this.d;
                app.lambda.EpisodeHolder holder = (app.lambda.EpisodeHolder) this.c;
                model.EpisodeItem item = (model.EpisodeItem) adapter.items.get(holder.getAdapterPosition());
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Intent intent = new Intent(view.getContext(), Server_Activity_RO.class);
                    intent.putExtra(StringDecoder.decode(-6849873292351347516L), item.id);
                    intent.putExtra(StringDecoder.decode(-6849873309531216700L), item.title);
                    intent.putExtra(StringDecoder.decode(-6849873331006053180L), item.image);
                    // The title's kind: a film's marks the server screen's film path.
                    intent.putExtra(StringDecoder.decode(-6849873373955726140L), item.status);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                if (adapter.visible) {
                    adapter.preferences.edit().putString(item.id, StringDecoder.decode(-6849876569411394364L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 25: {
                app.lambda.EpisodeHolder holder = (app.lambda.EpisodeHolder) this.d;
                model.EpisodeItem item = (model.EpisodeItem) this.c;
                SharedPreferences preferences = holder.adapter.preferences;
                if (preferences.getString(item.id, StringDecoder.decode(-6849876565116427068L)).equals(StringDecoder.decode(-6849876569411394364L))) {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849876565116427068L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849876569411394364L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 26: {
                // The SM source has no server screen, so its episode list is where its chain
                // ends: a tap marks the row as seen when marking is on, as the other sources'
                // cards do beside opening their server screen.
                ItemAdapter adapter = (ItemAdapter) this.d;
                app.mu.EpisodeHolder holder = (app.mu.EpisodeHolder) this.c;
                model.EpisodeItem item = (model.EpisodeItem) adapter.items.get(holder.getAdapterPosition());
                if (adapter.visible) {
                    adapter.preferences.edit().putString(item.id, StringDecoder.decode(-6849939752675285820L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 27: {
                app.mu.EpisodeHolder holder = (app.mu.EpisodeHolder) this.d;
                model.EpisodeItem item = (model.EpisodeItem) this.c;
                SharedPreferences preferences = holder.adapter.preferences;
                if (preferences.getString(item.id, StringDecoder.decode(-6849939748380318524L)).equals(StringDecoder.decode(-6849939752675285820L))) {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849939748380318524L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849939752675285820L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 28: {
                ItemAdapter adapter = (ItemAdapter) this.d;
                app.nu.EpisodeHolder holder = (app.nu.EpisodeHolder) this.c;
                model.EpisodeItem item = (model.EpisodeItem) adapter.items.get(holder.getAdapterPosition());
                long now = SystemClock.elapsedRealtime();
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Intent intent = new Intent(view.getContext(), Server_Activity_SO.class);
                    intent.putExtra(StringDecoder.decode(-6849931493453175612L), item.id);
                    intent.putExtra(StringDecoder.decode(-6849931510633044796L), item.title);
                    intent.putExtra(StringDecoder.decode(-6849931532107881276L), item.image);
                    // The episode's links (a JSON array), which the server screen resolves and lists.
                    intent.putExtra(StringDecoder.decode(-6849931575057554236L), item.videoUrl);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                if (adapter.visible) {
                    adapter.preferences.edit().putString(item.id, StringDecoder.decode(-6849939752675285820L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }

            case 29: {
                app.nu.EpisodeHolder holder = (app.nu.EpisodeHolder) this.d;
                model.EpisodeItem item = (model.EpisodeItem) this.c;
                SharedPreferences preferences = holder.adapter.preferences;
                if (preferences.getString(item.id, StringDecoder.decode(-6849939748380318524L)).equals(StringDecoder.decode(-6849939752675285820L))) {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849939748380318524L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    preferences.edit().putString(item.id, StringDecoder.decode(-6849939752675285820L)).apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                }
                return;
            }
            default:
                return;
        }
    }
}
