/*
 * Handles clicks on the movie info screen. Action 0 opens a popup menu whose item clicks go to the
 * activity. Action 1 toggles the movie's favorite state, both in FavoriteStore and in the
 * preferences stored under movieId, and switches the button icon to match. Any other action
 * reloads the movie info when a network connection is up, and otherwise shows the offline message
 * in homeLayout.
 */
package obretec.listeners;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_YO.Activity.Info_Activity_YO;

import favorites.FavoriteStore;

import helpers.HttpHelper;

import strings.StringDecoder;

public final class InfoClickListener implements View.OnClickListener {
	public final int action;

	public final Info_Activity_YO activity;

	public InfoClickListener(Info_Activity_YO activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		int action = this.action;
		Info_Activity_YO activity = this.activity;
		switch (action) {
			case 0: {
				PopupMenu menu = new PopupMenu(activity, view);
				// The activity is set as the menu item listener, so it must implement
				// PopupMenu.OnMenuItemClickListener.
				menu.setOnMenuItemClickListener(activity);
				menu.inflate(R.menu.popup_menu);
				menu.show();
				return;
			}
			case 1: {
				// Toggles the favorite state stored in the preferences.
				SharedPreferences.Editor editor = activity.preferences.edit();
				FavoriteStore store = new FavoriteStore(activity, 5);
				// Removes or adds depending on whether the string stored under movieId equals a
				// decoded marker. A missing entry yields the decoded default instead.
				if (activity.preferences.getString(activity.movieId, StringDecoder.decode(-6848886467780516668L)).equals(StringDecoder.decode(-6848886472075483964L))) {
					// Removes the movie from the store, hands the editor and movieId to
					// HttpHelper.putDecoded, and shows the empty heart icon.
					store.remove(activity.movieId);
					HttpHelper.putDecoded(-6848886480665418556L, editor, activity.movieId);
					activity.favoriteButton.setImageResource(R.drawable.baseline_favorite_border_24);
				} else {
					// Adds poster, title and id to the store, then updates the preference the same
					// way with a different key and shows the filled icon.
					store.add(activity.posterUrl, activity.movieTitle, activity.movieId, StringDecoder.decode(-6848886489255353148L));
					HttpHelper.putDecoded(-6848886515025156924L, editor, activity.movieId);
					activity.favoriteButton.setImageResource(R.drawable.ic_round_favorite_24);
				}
				return;
			}
			default: {
				NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6848888280256715580L)))
						.getActiveNetworkInfo();
				if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
					// The progress view is shown before loading starts, and homeLayout is hidden
					// after, so the retry view does not stay on screen during a connected reload.
					activity.progressAnim.setVisibility(View.VISIBLE);
					activity.loadMovieInfo();
					activity.homeLayout.setVisibility(View.GONE);
				} else {
					activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
					activity.retryText.setText(StringDecoder.decode(-6848886523615091516L));
					activity.homeLayout.setVisibility(View.VISIBLE);
				}
				return;
			}
		}
	}

}
