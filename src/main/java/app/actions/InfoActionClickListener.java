/*
 * Routes a click on the info screen to one of three behaviours, chosen by the action fixed when
 * the listener is built: showing the popup menu, toggling the movie's favourite state, or retrying
 * the info load. The favourite toggle keeps three things in step: the string stored in
 * activity.preferences under activity.movieId, the FavoriteStore entry and the heart icon. The
 * retry path checks the active network first and calls activity.loadInfo() only when it is
 * connected.
 */
package app.actions;

import helpers.HttpHelper;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SM.Activity.Info_Activity_SM;

import favorites.FavoriteStore;

import strings.StringDecoder;

/**
 * InfoActionClickListener
 * A single click listener implementation used by Info_Activity_SM
 * to handle multiple actions through an integer type identifier.
 * Supported action types:
 * - type 0 → Opens the popup menu.
 * - type 1 → Handles adding or removing the movie from favorites.
 * - any other type → Checks connection and reloads info if online,
 *            otherwise displays offline error view.
 */
public final class InfoActionClickListener implements View.OnClickListener  {

    public final Info_Activity_SM activity;
    public final int action;

    public InfoActionClickListener(Info_Activity_SM activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {

        switch (action){
            case 0:
                PopupMenu popupMenu = new PopupMenu(activity,view);
                // The activity receives the menu item clicks, so it must implement
                // PopupMenu.OnMenuItemClickListener for this to compile.
                popupMenu.setOnMenuItemClickListener(activity);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();
                break;

            case 1:
                SharedPreferences.Editor preferencesEditor = activity.preferences.edit();
                FavoriteStore favoriteStore = new FavoriteStore(activity,5);
                // The stored string for movieId decides the branch. If it equals the second
                // decoded value, the movie counts as a favourite and is removed. Any other value
                // adds it, including the first decoded value, which getString returns when the key
                // is absent.
                if (activity.preferences.getString(activity.movieId, StringDecoder.decode(-6849884343302200124L)).equals(StringDecoder.decode(-6849884347597167420L)))
                {
                    favoriteStore.remove(activity.movieId);
                    // Receives the editor, so the preference write for this movieId goes through
                    // it and mirrors the removal.
                    HttpHelper.putDecoded(-6849884356187102012L, preferencesEditor, activity.movieId);
                    activity.favImage.setImageResource(R.drawable.baseline_favorite_border_24);
                }
                else {
                    favoriteStore.add(activity.movieImage, activity.movieName, activity.movieId, StringDecoder.decode(-6849884364777036604L));
                    HttpHelper.putDecoded(-6849884394841807676L, preferencesEditor, activity.movieId);
                    activity.favImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
                break;

            default:
                // The cast assumes the decoded name identifies the connectivity service; any other
                // service object would throw ClassCastException here.
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849887955369696060L));
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                // getActiveNetworkInfo returns null when there is no default network, so the null
                // test must come before isConnected.
                if (networkInfo != null && networkInfo.isConnected()) {
                    // The progress bar is shown before loadInfo runs, and the retry layout is
                    // hidden once the load has been started.
                    activity.progressBar.setVisibility(View.VISIBLE);

                    activity.loadInfo();
                    activity.homeLayout.setVisibility(View.GONE);

                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);

                    activity.retryText.setText(StringDecoder.decode(-6849884403431742268L));

                    activity.homeLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
