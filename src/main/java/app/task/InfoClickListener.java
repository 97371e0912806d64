/*
 * Each tap runs the branch matching the action code fixed at construction, and every branch works
 * on fields of the Info_Activity_FO it was given. The favorite toggle keeps a flag in the
 * activity's SharedPreferences under favoriteKey and mirrors it in a FavoriteStore, updating the
 * heart icon to match. Launching the episode screen copies the favorite key, movie id, subtitle
 * and language into intent extras.
 */
package app.task;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_FO.Activity.Episeod_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.Info_Activity_FO;
import com.applovin.impl.hu;

import favorites.FavoriteStore;
import helpers.HttpHelper;
import strings.StringDecoder;

/**
 * Click handler for the info screen: popup menu, favorite toggle, retry and
 * opening the episode list.
 */
public final class InfoClickListener implements View.OnClickListener {

    public final int action;
    public final Info_Activity_FO activity;

    public InfoClickListener(Info_Activity_FO activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PopupMenu popup = new PopupMenu(activity, view);
                // The activity itself receives menu item clicks, so its handler decides what each
                // entry of popup_menu does.
                popup.setOnMenuItemClickListener(activity);
                popup.inflate(R.menu.popup_menu);
                popup.show();
                break;
            case 1:
                SharedPreferences.Editor editor = activity.preferences.edit();
                FavoriteStore userDatabase = new FavoriteStore(activity, 5);
                // The value stored under favoriteKey, or a decoded default when absent, is
                // compared with a decoded marker; a match means the item is currently a favorite
                // and this tap removes it, otherwise this tap adds it.
                if (activity.preferences.getString(activity.favoriteKey, StringDecoder.decode(-6849585435053235004L)).equals(StringDecoder.decode(-6849585439348202300L))) {
                    userDatabase.remove(activity.favoriteKey);
                    // Both branches write a decoded value under favoriteKey and swap the icon,
                    // keeping the stored flag in step with the heart shown.
                    HttpHelper.putDecoded(-6849585447938136892L, editor, activity.favoriteKey);
                    activity.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    userDatabase.add(activity.posterUrl, activity.movieTitle, activity.favoriteKey, StringDecoder.decode(-6849585456528071484L));
                    HttpHelper.putDecoded(-6849585486592842556L, editor, activity.favoriteKey);
                    activity.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
                break;
            case 2:
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(StringDecoder.decode(-6849588085048056636L)))
                        .getActiveNetworkInfo();
                // Without an active, connected network the retry layout stays visible with an
                // offline icon and message, and showNotice is not called.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    activity.progressAnim.setVisibility(View.VISIBLE);
                    activity.showNotice();
                    activity.homeLayout.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849585495182777148L));
                    activity.homeLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                Intent intent = new Intent(activity, Episeod_Activity_FO.class);
                intent.putExtra(StringDecoder.decode(-6849585701341207356L), activity.favoriteKey);
                String key = StringDecoder.decode(-6849585744290880316L);
                // The key returned here is passed into the second call below, so the two calls
                // must run in this order.
                String nextKey = hu.f(-6849585770060684092L, activity.getIntent(), intent, key, -6849585795830487868L);
                // The second call's result is the extra name under which movieId is stored.
                intent.putExtra(hu.f(-6849585821600291644L, activity.getIntent(), intent, nextKey, -6849585847370095420L), activity.movieId);
                intent.putExtra(StringDecoder.decode(-6849585881729833788L), activity.movieSubtitle);
                intent.putExtra(StringDecoder.decode(-6849585907499637564L), activity.movieLanguage);
                activity.startActivity(intent);
        }
    }
}
