/*
 * Click handler for the FS info screen with three modes: 0 opens the popup menu, 1 toggles the
 * movie's favorite state, and any other value retries loading details after a connectivity check.
 * The toggle keeps preferences, the FavoriteStore and the heart icon in step, and reads the string
 * stored under the movie id as the current state.
 */
package app.server.ui3;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_FS.Activity.Info_Activity_FS;

import favorites.FavoriteStore;

import helpers.HttpHelper;

import strings.StringDecoder;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final Info_Activity_FS activity;

    public ToolbarClickListener(Info_Activity_FS infoActivityFs,int mode) {
        this.mode=mode;
        this.activity = infoActivityFs;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode){
            // The activity itself receives the menu item clicks.
            case 0:PopupMenu menu = new PopupMenu(this.activity, view);
                menu.setOnMenuItemClickListener(this.activity);
                menu.inflate(R.menu.popup_menu);
                menu.show();
                break;
            case 1:SharedPreferences.Editor editor = this.activity.prefs.edit();
                FavoriteStore favoriteStore = new FavoriteStore(this.activity, 5);
                // A missing key yields the decoded default, and the value is compared with a
                // decoded marker; a match is treated as a current favorite, so the movie is
                // removed.
                if(this.activity.prefs.getString(this.activity.movieId, StringDecoder.decode(-6849603894822673212L)).equals(StringDecoder.decode(-6849603899117640508L))) {
                    favoriteStore.remove(this.activity.movieId);
                    // The new state is written through the same preferences editor, keyed by the
                    // movie id that the check above reads.
                    HttpHelper.putDecoded(-6849603907707575100L, editor, this.activity.movieId);
                    this.activity.favImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    // Adding stores the poster, title and id with an extra decoded value, then
                    // records the state and shows the filled icon.
                    favoriteStore.add(this.activity.posterUrl, this.activity.movieTitle, this.activity.movieId, StringDecoder.decode(-6849603916297509692L));
                    HttpHelper.putDecoded(-6849603942067313468L, editor, this.activity.movieId);
                    this.activity.favImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
                break;
            default:
                Info_Activity_FS info = this.activity;
                ConnectivityManager connectivityManager = (ConnectivityManager)info.getSystemService(StringDecoder.decode(-6849608383063497532L));
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // A null NetworkInfo counts as offline.
                if(networkInfo!= null ? networkInfo.isConnected() : false) {
                    info.progressAnimation.setVisibility(View.VISIBLE);
                    // The progress animation is shown before the detail load starts, and the retry
                    // layout is hidden after it.
                    info.showMovieDetail();
                    info.homeInfoLayout.setVisibility(View.GONE);
                } else {
                    info.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    info.retryText.setText(StringDecoder.decode(-6849603950657248060L));
                    info.homeInfoLayout.setVisibility(View.VISIBLE);
                }
                break;
        }

    }
}
