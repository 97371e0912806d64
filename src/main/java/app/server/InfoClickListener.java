/*
 * Handles several clicks on the info screen, with the behaviour fixed by action at construction.
 * Action 0 opens the popup menu, whose item clicks go to the activity; 1 toggles the favorite; 2
 * retries loading the info after a connectivity check; any other value opens Episeod_Activity_CM.
 * Favorite state is kept in two places, the activity's SharedPreferences under movieId and a
 * FavoriteStore, and a single click changes both.
 */
package app.server;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_CM.Activity.Episeod_Activity_CM;
import com.app.cimacloud.Server_CM.Activity.Info_Activity_CM;
import com.applovin.impl.hu;

import strings.StringDecoder;
import helpers.HttpHelper;
import favorites.FavoriteStore;

public final class InfoClickListener implements View.OnClickListener {
    public final int action;
    public final Info_Activity_CM activity;

    public InfoClickListener(Info_Activity_CM activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void  onClick(View view) {
        switch (this.action) {
            case 0:
                PopupMenu popup = new PopupMenu(activity, view);
                popup.setOnMenuItemClickListener(activity);
                popup.inflate(R.menu.popup_menu);
                popup.show();
                break;
            case 1:
                SharedPreferences.Editor editor = activity.preferences.edit();
                FavoriteStore dbHelper = new FavoriteStore(activity, 5);
                // The title counts as a favorite when its preference under movieId equals a
                // decoded value; it is then removed from the store. Otherwise it is added with
                // poster, title, id and a decoded value.
                if (activity.preferences.getString(activity.movieId, StringDecoder.decode(-6849481307866110780L)).equals(StringDecoder.decode(-6849481312161078076L))) {
                    dbHelper.remove(activity.movieId);
                    HttpHelper.putDecoded(-6849481320751012668L, editor, activity.movieId);
                    activity.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    dbHelper.add(activity.posterUrl, activity.movieTitle, activity.movieId, StringDecoder.decode(-6849481329340947260L));
                    HttpHelper.putDecoded(-6849481367995652924L, editor, activity.movieId);
                    activity.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
                break;
            case 2:
                // Same check as on the episode screen: null network info is treated as offline.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849490885643180860L)))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    activity.progressAnim.setVisibility(View.VISIBLE);
                    activity.loadMovieInfo();
                    activity.homeLayout.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849481376585587516L));
                    activity.homeLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Passes movieId and the activity's extraValue to the episode screen.
                Intent intent = new Intent(activity, Episeod_Activity_CM.class);
                intent.putExtra(StringDecoder.decode(-6849481582744017724L), activity.movieId);
                intent.putExtra(hu.f(-6849481703003102012L, activity.getIntent(), intent, hu.f(-6849481651463494460L, activity.getIntent(), intent, StringDecoder.decode(-6849481625693690684L), -6849481677233298236L), -6849481728772905788L), activity.extraValue);
                activity.startActivity(intent);
                break;
        }
    }
}
