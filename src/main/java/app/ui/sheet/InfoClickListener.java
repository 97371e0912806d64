package app.ui.sheet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.Info_Activity_MO;

import favorites.FavoriteStore;
import strings.StringDecoder;

/**
 * Clicks of Info_Activity_MO. Mode 0 opens the popup menu, mode 1 toggles the favourite, any other
 * mode (2, the retry button) loads the info again when a network is connected.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final int mode;
    public final Info_Activity_MO activity;

    public InfoClickListener(Info_Activity_MO activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Info_Activity_MO activity = this.activity;
        switch (mode) {
            case 0: {
                PopupMenu popupMenu = new PopupMenu(activity, view);
                popupMenu.setOnMenuItemClickListener(activity);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();
                return;
            }
            case 1: {
                // The preference under movieId and the store change together, so the next click
                // takes the other branch.
                String key = String.valueOf(activity.movieId);
                FavoriteStore favoriteStore = new FavoriteStore(activity, 5);
                if (activity.preferences.getBoolean(key, false)) {
                    favoriteStore.remove(activity.movieId);
                    activity.preferences.edit().putBoolean(key, false).apply();
                    activity.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                    return;
                }
                // The server value is the main source's marker, which sends a tap on the stored row
                // back to Info_Activity_MO.
                favoriteStore.add(activity.posterUrl, activity.displayTitle, activity.movieId,
                        StringDecoder.decode(-6849699174377167676L));
                activity.preferences.edit().putBoolean(key, true).apply();
                activity.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                return;
            }
            default: {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    activity.progressAnimation.setVisibility(View.VISIBLE);
                    activity.errorLayout.setVisibility(View.GONE);
                    activity.loadInfo();
                    return;
                }
                // Offline: the panel stays with a wifi-off icon and nothing is reloaded.
                activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                activity.retryText.setText(R.string.internet);
                activity.errorLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
