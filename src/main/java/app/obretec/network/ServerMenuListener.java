/*
 * Handles clicks on the info screen with three actions chosen by the constructor code: 0 opens the
 * popup menu, 1 toggles the item as a favourite, and any other value retries loading the info. The
 * favourite toggle keeps two stores in step: the FavoriteStore entry and a status string kept in
 * the activity's preferences under favoriteKey. The button icon is swapped to match.
 */
package app.obretec.network;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_PM.Activity.Info_Activity_PM;

import helpers.HttpHelper;
import favorites.FavoriteStore;
import strings.StringDecoder;

public final class ServerMenuListener implements View.OnClickListener {
    public final int action;
    public final Info_Activity_PM activity;

    public ServerMenuListener(Info_Activity_PM info_Activity_PM, int i) {
        this.action = i;
        this.activity = info_Activity_PM;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Info_Activity_PM activity = this.activity;

        switch (i) {
            case 0:
                PopupMenu popup = new PopupMenu(activity, view);
                // The activity itself receives the menu item clicks, so it has to implement
                // PopupMenu's item click listener.
                popup.setOnMenuItemClickListener(activity);
                popup.inflate(R.menu.popup_menu);
                popup.show();
                return;

            case 1:
                SharedPreferences.Editor editor = activity.prefs.edit();
                FavoriteStore favoriteStore = new FavoriteStore(activity, 5);

                // The stored status sets the direction of the toggle. A matching value means the
                // item is already a favourite and is removed. Any other value adds it, including
                // the fallback default returned when the key is missing.
                String status = activity.prefs.getString(activity.favoriteKey, StringDecoder.decode(-6849764286081375036L));
                if (status.equals(StringDecoder.decode(-6849764290376342332L))) {
                    favoriteStore.remove(activity.favoriteKey);
                    HttpHelper.putDecoded(-6849764298966276924L, editor, activity.favoriteKey);
                    activity.favFab.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    favoriteStore.add(activity.posterImage, activity.movieName, activity.favoriteKey, StringDecoder.decode(-6849764307556211516L));
                    HttpHelper.putDecoded(-6849764350505884476L, editor, activity.favoriteKey);
                    activity.favFab.setImageResource(R.drawable.ic_round_favorite_24);
                }

                return;

            default:
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849773189548579644L));
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // With no active network the screen counts as offline and shows the offline image
                // and message instead of loading.
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

                if (isConnected) {
                    activity.progressBar_info.setVisibility(View.VISIBLE);
                    activity.loadInfo();
                    activity.homeLayout.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849764359095819068L));
                    activity.homeLayout.setVisibility(View.VISIBLE);
                }

                return;
        }
    }
}
