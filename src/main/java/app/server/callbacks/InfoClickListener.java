/*
 * Click handler for the info screen. Mode 0 opens the popup menu with the activity as its item
 * listener, mode 1 toggles the favorite, and any other mode retries loading the movie info once a
 * network is connected. The toggle keeps three things in step: a preference string under
 * favoriteKey, the FavoriteStore entry, and the heart icon.
 */
package app.server.callbacks;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_BO.Activity.Info_Activity_BO;

import helpers.HttpHelper;
import favorites.FavoriteStore;
import strings.StringDecoder;

public final class InfoClickListener implements View.OnClickListener {
    public final int mode;
    public final Info_Activity_BO activity;

    public InfoClickListener(Info_Activity_BO info_Activity_BO, int i4) {
        this.mode = i4;
        this.activity = info_Activity_BO;
    }

    @Override
    public final void onClick(View view) {
        int i4 = this.mode;
        Info_Activity_BO info_Activity_BO = this.activity;
        switch (i4) {
            case 0:
                PopupMenu popupMenu = new PopupMenu(info_Activity_BO, view);
                popupMenu.setOnMenuItemClickListener(info_Activity_BO);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();
                return;
            case 1:
                // One editor is taken before the branch, and each branch hands it to
                // HttpHelper.putDecoded, which writes that branch's decoded constant under
                // favoriteKey.
                SharedPreferences.Editor edit = info_Activity_BO.preferences.edit();
                FavoriteStore favoriteStore = new FavoriteStore(info_Activity_BO, 5);
                // The stored string (or a decoded default when the key is absent) is compared with
                // a decoded marker. A match means the item is a favorite: it is removed from the
                // store and gets the border icon. Otherwise it is added with the poster, name, key
                // and a decoded fourth value and gets the filled icon.
                if (info_Activity_BO.preferences.getString(info_Activity_BO.favoriteKey,
                        StringDecoder.decode(-6849413730850675516L)).equals(
                        StringDecoder.decode(-6849413735145642812L))) {
                    favoriteStore.remove(info_Activity_BO.favoriteKey);
                    HttpHelper.putDecoded(-6849413743735577404L, edit, info_Activity_BO.favoriteKey);
                    info_Activity_BO.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                    return;
                }
                favoriteStore.add(info_Activity_BO.posterUrl, info_Activity_BO.movieName, info_Activity_BO.favoriteKey,
                        StringDecoder.decode(-6849413752325511996L));
                HttpHelper.putDecoded(-6849413786685250364L, edit, info_Activity_BO.favoriteKey);
                info_Activity_BO.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                return;
            default:
                info_Activity_BO.getClass();
                // Retry works as on the episode screen: with no active network or no connection it
                // shows the offline panel, otherwise it shows the progress animation, calls
                // showMovieInfo and hides the home layout.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) info_Activity_BO.getSystemService(
                        StringDecoder.decode(
                                -6849416578413992764L))).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    info_Activity_BO.progressAnimation.setVisibility(View.VISIBLE);
                    info_Activity_BO.showMovieInfo();
                    info_Activity_BO.homeLayout.setVisibility(View.GONE);
                    return;
                }
                info_Activity_BO.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                info_Activity_BO.retryText.setText(
                        StringDecoder.decode(
                                -6849413795275184956L));
                info_Activity_BO.homeLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
