package listeners;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.MainActivity;

/**
 * Writes the 15 source names from the remote settings into the source chooser: each name goes to
 * the name view inside its source's row.
 */
public final class SheetUpdater implements Runnable {
    public final MainActivity activity;
    public final String nameMo, namePm, nameCm, nameDs, nameSo, nameYo, nameRo, nameFs, nameSv,
            nameBo, nameHb, namePo, nameFo, nameSm, nameMp;

    public SheetUpdater(MainActivity activity, String nameMo, String namePm, String nameCm, String nameDs,
                        String nameSo, String nameYo, String nameRo, String nameFs, String nameSv,
                        String nameBo, String nameHb, String namePo, String nameFo, String nameSm,
                        String nameMp) {
        this.activity = activity;
        this.nameMo = nameMo;
        this.namePm = namePm;
        this.nameCm = nameCm;
        this.nameDs = nameDs;
        this.nameSo = nameSo;
        this.nameYo = nameYo;
        this.nameRo = nameRo;
        this.nameFs = nameFs;
        this.nameSv = nameSv;
        this.nameBo = nameBo;
        this.nameHb = nameHb;
        this.namePo = namePo;
        this.nameFo = nameFo;
        this.nameSm = nameSm;
        this.nameMp = nameMp;
    }

    @Override
    public void run() {
        setName(activity.timeMoviesServer, R.id.name_server_mo, nameMo);
        setName(activity.topCinemaServer, R.id.name_server_pm, namePm);
        setName(activity.coolCimaServer, R.id.name_server_cm, nameCm);
        setName(activity.dramasLayerServer, R.id.name_server_ds, nameDs);
        setName(activity.seeDramaServer, R.id.name_server_so, nameSo);
        setName(activity.weyakServer, R.id.name_server_yo, nameYo);
        setName(activity.dramaWorldServer, R.id.name_server_ro, nameRo);
        setName(activity.faselServer, R.id.name_server_fs, nameFs);
        setName(activity.eiskServer, R.id.name_server_sv, nameSv);
        setName(activity.movieWatcherServer, R.id.name_server_bo, nameBo);
        setName(activity.animHqServer, R.id.name_server_hb, nameHb);
        setName(activity.appsAnimeServer, R.id.name_server_po, namePo);
        setName(activity.aflaamServer, R.id.name_server_fo, nameFo);
        setName(activity.wecimaServer, R.id.name_server_sm, nameSm);
        setName(activity.anime3rbServer, R.id.name_server_mp, nameMp);
    }

    private static void setName(LinearLayout row, int nameId, String name) {
        ((TextView) row.findViewById(nameId)).setText(name);
    }
}
