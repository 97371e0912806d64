package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_HB.Activity.Info_Activity_HB;

import favorites.FavoriteStore;
import strings.StringDecoder;

/**
 * Clicks of Info_Activity_HB. Mode 0 opens the popup menu, mode 1 toggles the favourite, any other
 * mode (2, the retry button) loads the description again when a network is connected.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final Info_Activity_HB activity;

    public MenuClickListener(Info_Activity_HB activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Info_Activity_HB activity = this.activity;
        switch (mode) {
            case 0: {
                // The activity receives the menu clicks through onMenuItemClick.
                PopupMenu popupMenu = new PopupMenu(activity, view);
                popupMenu.setOnMenuItemClickListener(activity);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();
                return;
            }
            case 1: {
                // The string stored under movieId is the state onCreate reads for the heart; it and
                // the store change together, so the next click takes the other branch.
                SharedPreferences.Editor editor = activity.prefs.edit();
                FavoriteStore favoriteStore = new FavoriteStore(activity, 5);
                if (activity.prefs.getString(activity.movieId, StringDecoder.decode(-6849658617000991548L))
                        .equals(StringDecoder.decode(-6849658621295958844L))) {
                    favoriteStore.remove(activity.movieId);
                    editor.putString(activity.movieId, StringDecoder.decode(-6849658617000991548L)).apply();
                    activity.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                    return;
                }
                // The source tag is the one the list sheet of this screen is given.
                favoriteStore.add(activity.posterUrl, activity.movieName, activity.movieId,
                        StringDecoder.decode(-6849658900468833084L));
                editor.putString(activity.movieId, StringDecoder.decode(-6849658621295958844L)).apply();
                activity.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                return;
            }
            default: {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    activity.progressView.setVisibility(View.VISIBLE);
                    activity.errorLayout.setVisibility(View.GONE);
                    activity.loadDescription();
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
