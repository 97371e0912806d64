/*
 * One click handler serves several controls on the info screen, and the action code given at
 * construction picks its behaviour. It opens the popup menu, toggles the title's favorite state in
 * a FavoriteStore and in the activity's preferences, retries loading after a connectivity check,
 * or launches the episode screen. Every branch reads and writes fields of the same
 * Info_Activity_SV instance.
 */
package app.obretec.scrape;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SV.Activity.Episeod_Activity_SV;
import com.app.cimacloud.Server_SV.Activity.Info_Activity_SV;
import com.applovin.impl.hu;
import favorites.FavoriteStore;
import strings.StringDecoder;
import helpers.HttpHelper;

public final class InfoClickListener implements View.OnClickListener {
    // 0: popup menu, 1: favorite toggle, 2: retry, otherwise: open episodes
    public final int action;
    public final Info_Activity_SV activity;

    public InfoClickListener(Info_Activity_SV activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final Info_Activity_SV Info_Activity_SV = activity;
        switch (action) {
            case 0:
                // The activity itself receives the menu item clicks.
                PopupMenu popupMenu = new PopupMenu(Info_Activity_SV, view);
                popupMenu.setOnMenuItemClickListener(Info_Activity_SV);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();
                return;
            case 1:
                SharedPreferences.Editor edit = Info_Activity_SV.prefs.edit();
                FavoriteStore createFavoritesDatabase = new FavoriteStore(Info_Activity_SV, 5);
                // The string stored for movieKey decides the current state: a match with the
                // decoded marker means the title is a favorite, so this branch removes it.
                // Anything else, including the decoded default when nothing is stored, adds it.
                if (Info_Activity_SV.prefs.getString(Info_Activity_SV.movieKey, StringDecoder.decode(-6849950120726338364L)).equals(StringDecoder.decode(-6849950125021305660L))) {
                    createFavoritesDatabase.remove(Info_Activity_SV.movieKey);
                    HttpHelper.putDecoded(-6849950133611240252L, edit, Info_Activity_SV.movieKey);
                    // The icon is switched in step with the stored flag, so the screen shows the
                    // new state without a reload.
                    Info_Activity_SV.favImg.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    createFavoritesDatabase.add(Info_Activity_SV.posterUrl, Info_Activity_SV.title, Info_Activity_SV.movieKey, StringDecoder.decode(-6849950142201174844L));
                    HttpHelper.putDecoded(-6849950163676011324L, edit, Info_Activity_SV.movieKey);
                    Info_Activity_SV.favImg.setImageResource(R.drawable.ic_round_favorite_24);
                }
                return;
            case 2:
                Info_Activity_SV.getClass();
                boolean connected = true;
                // A null active network counts as offline, the same as a network that is present
                // but not connected.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) Info_Activity_SV.getSystemService(StringDecoder.decode(-6849952109296196412L))).getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    connected = false;
                }
                if (connected) {
                    // With a connection, the progress view is shown, loading starts again and
                    // homeLayout is hidden. When offline, homeLayout is shown instead, with a
                    // no-wifi image and a message.
                    Info_Activity_SV.progressAnim.setVisibility(View.VISIBLE);
                    Info_Activity_SV.loadCachedInfo();
                    Info_Activity_SV.homeLayout.setVisibility(View.GONE);
                    return;
                }
                Info_Activity_SV.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                Info_Activity_SV.retryText.setText(StringDecoder.decode(-6849950172265945916L));
                Info_Activity_SV.homeLayout.setVisibility(View.VISIBLE);
                return;
            default:
                // Opens the episode screen with the movie key and the site URL (baseUrl) as extras.
                Intent intent = new Intent(Info_Activity_SV, Episeod_Activity_SV.class);
                intent.putExtra(StringDecoder.decode(-6849950378424376124L), Info_Activity_SV.movieKey);
                String firstKey = StringDecoder.decode(-6849950421374049084L);
                // Both extra keys come from hu.f, given the activity's own intent and the new one.
                // The key returned by the first call is passed into the second, and baseUrl is
                // stored under the second result.
                String secondKey = hu.f(-6849950447143852860L, Info_Activity_SV.getIntent(), intent, firstKey, -6849950472913656636L);
                intent.putExtra(hu.f(-6849950498683460412L, Info_Activity_SV.getIntent(), intent, secondKey, -6849950524453264188L), Info_Activity_SV.baseUrl);
                Info_Activity_SV.startActivity(intent);
                return;
        }
    }
}
