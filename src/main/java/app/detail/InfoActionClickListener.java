/*
 * Click handler for the info screen, with behaviour picked by mode. Mode 0 opens the popup menu,
 * with the activity handling item clicks. Mode 1 toggles the current title as a favorite. Any
 * other mode retries loading when a network is connected, or shows the offline message when it is
 * not. Favorite state lives in a FavoriteStore and in a string flag in the activity's preferences,
 * keyed by the movie id. The flag decides which way the toggle goes.
 */
package app.detail;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_PO.Activity.Info_Activity_PO;

import favorites.FavoriteStore;
import helpers.HttpHelper;
import strings.StringDecoder;

public final class InfoActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Info_Activity_PO activity;

    public InfoActionClickListener(Info_Activity_PO info_Activity_PO, int i) {
        this.mode = i;
        this.activity = info_Activity_PO;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Info_Activity_PO info_Activity_PO = this.activity;
        switch (mode) {
            case 0:
                PopupMenu popupMenu = new PopupMenu(info_Activity_PO, view);
                popupMenu.setOnMenuItemClickListener(info_Activity_PO);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();
                break;
            case 1:
                // The editor is obtained once and passed to HttpHelper.putDecoded together with
                // the movie id in both branches.
                SharedPreferences.Editor editor = info_Activity_PO.preferences.edit();
                FavoriteStore favoriteStore = new FavoriteStore(info_Activity_PO, 5);
                // The stored flag for this movie id, with a default for titles never saved, is
                // compared with one decoded value. A match takes the removal branch and sets the
                // border icon. Anything else adds the title and sets the filled icon.
                if (info_Activity_PO.preferences.getString(info_Activity_PO.movieId, StringDecoder.decode(-6849815993192651580L)).equals(StringDecoder.decode(-6849815997487618876L))) {
                    favoriteStore.remove(info_Activity_PO.movieId);
                    HttpHelper.putDecoded(-6849816006077553468L, editor, info_Activity_PO.movieId);
                    info_Activity_PO.favImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    // The fourth argument to add is the episode number with a decoded suffix
                    // appended.
                    favoriteStore.add(info_Activity_PO.posterUrl, info_Activity_PO.movieName, info_Activity_PO.movieId, info_Activity_PO.episodeNumber + StringDecoder.decode(-6849816014667488060L));
                    HttpHelper.putDecoded(-6849816061912128316L, editor, info_Activity_PO.movieId);
                    info_Activity_PO.favImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
                break;
            default:
                // getActiveNetworkInfo returns null when no network is active, so that case counts
                // as offline.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) info_Activity_PO.getSystemService(StringDecoder.decode(-6849819437756422972L))).getActiveNetworkInfo();
                boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                if (connected) {
                    // When connected, show progress, call the activity's logCache, and hide the
                    // retry layout.
                    info_Activity_PO.progressAnimation.setVisibility(View.VISIBLE);
                    info_Activity_PO.logCache();
                    info_Activity_PO.homeInfoLayout.setVisibility(View.GONE);
                } else if (!connected) {
                    // When offline, switch the retry area to the wifi-off icon and a decoded
                    // message, then show it.
                    info_Activity_PO.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    info_Activity_PO.retryText.setText(StringDecoder.decode(-6849816070502062908L));
                    info_Activity_PO.homeInfoLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
