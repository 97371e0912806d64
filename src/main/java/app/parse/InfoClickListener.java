/*
 * Click handler for Info_Activity_MP whose mode picks one of three actions. Mode 0 opens a popup
 * menu whose item clicks go back to the activity. Mode 1 toggles the current item's favorite state
 * in FavoriteStore, in the activity's SharedPreferences and on the favorite icon. Any other mode
 * checks connectivity and either starts loading the story or shows the offline retry layout. Every
 * view and value it reads or writes belongs to the activity given to the constructor.
 */
package app.parse;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MP.Activity.Info_Activity_MP;

import favorites.FavoriteStore;
import helpers.HttpHelper;
import strings.StringDecoder;

public final class InfoClickListener implements View.OnClickListener {
    public final Info_Activity_MP activity;
    public final int mode;

    public InfoClickListener(Info_Activity_MP activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        Info_Activity_MP activity = this.activity;
        switch (mode) {
            default:
                activity.getClass();
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849738151205378876L));
                NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                // A null active network means there is no connection at all, so both null and
                // disconnected fall through to the offline branch.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // The progress animation is shown before showStory and homeLayout is hidden
                    // after it, so the retry layout goes away once loading has started.
                    activity.progressAnimation.setVisibility(View.VISIBLE);
                    activity.showStory();
                    activity.homeLayout.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849735977951927100L));
                    activity.homeLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                PopupMenu popup = new PopupMenu(activity, v);
                // Passing the activity as the listener means it must implement
                // PopupMenu.OnMenuItemClickListener to receive the chosen item.
                popup.setOnMenuItemClickListener(activity);
                popup.inflate(R.menu.popup_menu);
                popup.show();
                break;
            case 1:
                // Toggles the favorite state of the current item
                SharedPreferences.Editor editor = activity.preference.edit();
                FavoriteStore favoriteDB = new FavoriteStore(activity, 5);
                // Reads the marker stored under this item's id, falling back to a decoded default
                // when nothing is stored. It is then compared with a second decoded value to
                // decide which way to toggle.
                String storedFavorite = activity.preference.getString(activity.id_favorite, StringDecoder.decode(-6849735909232450364L));
                String noValue = StringDecoder.decode(-6849735913527417660L);
                if (storedFavorite.equals(noValue)) {
                    // A match means the item currently counts as a favorite, so it is removed from
                    // the store, its preference entry is rewritten through HttpHelper.putDecoded
                    // and the icon switches to the outline.
                    favoriteDB.remove(activity.id_favorite);
                    HttpHelper.putDecoded(-6849735922117352252L, editor, activity.id_favorite);
                    activity.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    // Otherwise the item is added with its poster URL, title, id and a decoded
                    // fourth value, and the preference and icon are switched to the favorite
                    // state.
                    favoriteDB.add(activity.posterUrl, activity.title, activity.id_favorite, StringDecoder.decode(-6849735930707286844L));
                    HttpHelper.putDecoded(-6849735969361992508L, editor, activity.id_favorite);
                    activity.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
        }
    }
}
