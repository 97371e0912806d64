/*
 * Dispatches taps on the title info screen by an action id fixed at construction. 0 opens the
 * popup menu, 1 toggles the favorite, 2 retries loading after a connectivity check, and any other
 * id opens the episode screen. Each branch reads and changes the fields and views of the
 * Info_Activity_DS it was given.
 */
package app.obretec.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_DS.Activity.Episeod_Activity_DS;
import com.app.cimacloud.Server_DS.Activity.Info_Activity_DS;
import com.applovin.impl.hu;

import favorites.FavoriteStore;
import helpers.HttpHelper;
import strings.StringDecoder;

public final class InfoClickListener implements View.OnClickListener {
    public final int actionId;
    public final Info_Activity_DS activity;

    public InfoClickListener(Info_Activity_DS activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean isConnected;
        switch (this.actionId) {
            case 0:
                Info_Activity_DS popupActivity = this.activity;
                PopupMenu popupMenu = new PopupMenu(popupActivity, view);
                // The activity itself is the menu item listener, so item handling lives in the
                // activity, not here.
                popupMenu.setOnMenuItemClickListener(popupActivity);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();
                return;
            case 1:
                // Toggles the favorite state of this title
                Info_Activity_DS favoriteActivity = this.activity;
                // The editor is taken before the branch and passed to HttpHelper.putDecoded in
                // both branches, so each path writes its new marker for movieId through it.
                SharedPreferences.Editor edit = favoriteActivity.prefs.edit();
                FavoriteStore favoriteStore = new FavoriteStore(favoriteActivity, 5);
                // The stored value for movieId is compared with one decoded marker. A match takes
                // the remove branch. Any other value, including the decoded default returned for a
                // missing key, takes the add branch.
                if (favoriteActivity.prefs.getString(favoriteActivity.movieId, StringDecoder.decode(-6849544508309871420L)).equals(StringDecoder.decode(-6849544512604838716L))) {
                    favoriteStore.remove(favoriteActivity.movieId);
                    HttpHelper.putDecoded(-6849544521194773308L, edit, favoriteActivity.movieId);
                    favoriteActivity.favoriteButton.setImageResource(R.drawable.baseline_favorite_border_24);
                    return;
                }
                // The add path records poster, title and id in FavoriteStore, then writes the
                // other marker and switches the icon to the filled one.
                favoriteStore.add(favoriteActivity.posterUrl, favoriteActivity.title, favoriteActivity.movieId, StringDecoder.decode(-6849544529784707900L));
                HttpHelper.putDecoded(-6849544581324315452L, edit, favoriteActivity.movieId);
                favoriteActivity.favoriteButton.setImageResource(R.drawable.ic_round_favorite_24);
                return;
            case 2:
                Info_Activity_DS retryActivity = this.activity;
                ConnectivityManager connectivityManager = (ConnectivityManager) retryActivity.getSystemService(StringDecoder.decode(-6849546793232472892L));
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // A null active network is treated as offline as well.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    isConnected = false;
                } else {
                    isConnected = true;
                }
                if (isConnected) {
                    // The progress view is shown before showCachedData runs, and the retry layout
                    // is hidden only after that call returns.
                    retryActivity.progressAnim.setVisibility(View.VISIBLE);
                    retryActivity.showCachedData();
                    retryActivity.homeLayout.setVisibility(View.GONE);
                    return;
                }
                retryActivity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                retryActivity.retryText.setText(StringDecoder.decode(-6849544589914250044L));
                retryActivity.homeLayout.setVisibility(View.VISIBLE);
                return;
            default:
                // Opens the episode list with this title's data
                Info_Activity_DS episodesActivity = this.activity;
                // Every extra is keyed by a decoded string. The episode screen must read the same
                // keys, so changing a key on only one side loses that value.
                Intent intent = new Intent(episodesActivity, Episeod_Activity_DS.class);
                intent.putExtra(StringDecoder.decode(-6849544796072680252L), episodesActivity.movieId);
                String firstKey = StringDecoder.decode(-6849544839022353212L);
                String nextKey = hu.f(-6849544864792156988L, episodesActivity.getIntent(), intent, firstKey, -6849544890561960764L);
                intent.putExtra(hu.f(-6849544916331764540L, episodesActivity.getIntent(), intent, nextKey, -6849544942101568316L), episodesActivity.baseUrl);
                intent.putExtra(StringDecoder.decode(-6849544976461306684L), episodesActivity.path);
                intent.putExtra(StringDecoder.decode(-6849545010821045052L), episodesActivity.sessionKey);
                intent.putExtra(StringDecoder.decode(-6849545079540521788L), episodesActivity.authToken);
                intent.putExtra(StringDecoder.decode(-6849545135375096636L), episodesActivity.userAgent);
                intent.putExtra(StringDecoder.decode(-6849545174029802300L), episodesActivity.description);
                episodesActivity.startActivity(intent);
                return;
        }
    }
}
