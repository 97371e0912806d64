/*
 * Handles clicks on a title's detail screen, with the mode fixed at construction choosing which
 * control this instance serves. Mode 0 opens a popup menu. Mode 1 toggles the title's favourite
 * state in both a FavoriteStore and the activity's favourite preferences. Mode 2 starts the
 * episode activity with the title's fields as extras. Any other mode retries loading after a
 * connectivity check. Every mode reads its data from fields already set on the activity, so those
 * fields must be filled before the views become clickable.
 */
package app.activity.handlers2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_RO.Activity.Episeod_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.Info_Activity_RO;
import com.applovin.impl.hu;

import helpers.HttpHelper;

import favorites.FavoriteStore;

import strings.StringDecoder;

public final class InfoClickListener implements View.OnClickListener {
    private final Info_Activity_RO activity;
    private final int mode;

    public InfoClickListener(Info_Activity_RO activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                PopupMenu popupMenu = new PopupMenu(activity, view);
                // The activity is the menu's item listener, so the handling of menu choices lives
                // there and not in this class.
                popupMenu.setOnMenuItemClickListener(activity);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();
                break;

            case 1:
                SharedPreferences.Editor editor = activity.favoritesPrefs.edit();
                // A new FavoriteStore is built with mode 5 on each click, and no store is kept
                // between taps.
                FavoriteStore fs = new FavoriteStore(activity, 5);

                // The value stored under the movie id picks the branch. When there is no entry,
                // the decoded default is returned and compared like any stored value.
                String favoriteStatus = activity.favoritesPrefs.getString(activity.movieId, StringDecoder.decode(-6849831867391777596L));
                if (favoriteStatus.equals(StringDecoder.decode(-6849831871686744892L))) {
                    // The entry is removed from the store and the preference is rewritten in the
                    // same branch, so the two records of favourite state change together. The
                    // heart then switches to the outline icon.
                    fs.remove(activity.movieId);
                    HttpHelper.putDecoded(-6849831880276679484L, editor, activity.movieId);
                    activity.heart_img.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    String imageUrl = activity.pic;
                    String movieName = activity.name;
                    String movieId = activity.movieId;
                    // The description is built in a fixed order: type, release date, value5 and
                    // story, each joined with a decoded piece by appendDecoded, then the category
                    // and a decoded suffix. It is stored with the image, name and id.
                    StringBuilder sb = new StringBuilder();
                    HttpHelper.appendDecoded(sb, activity.typeInfo, -6849831888866614076L);
                    HttpHelper.appendDecoded(sb, activity.releaseDate, -6849831897456548668L);
                    HttpHelper.appendDecoded(sb, activity.value5, -6849831906046483260L);
                    HttpHelper.appendDecoded(sb, activity.story, -6849831914636417852L);

                    fs.add(imageUrl, movieName, movieId, sb.append(activity.category).append(StringDecoder.decode(-6849831923226352444L)).toString());
                    // Records the new state under the movie id, and the filled heart icon then
                    // reflects it.
                    HttpHelper.putDecoded(-6849831974765959996L, editor, activity.movieId);
                    activity.heart_img.setImageResource(R.drawable.ic_round_favorite_24);
                }
                break;

            case 2:
                Intent intent = new Intent(activity, Episeod_Activity_RO.class);
                intent.putExtra(StringDecoder.decode(-6849831983355894588L), activity.movieId);

                String extraName = StringDecoder.decode(-6849832026305567548L);
                // The name returned by each hu.f call is passed into the next call, and the name
                // from the second call becomes the key of the base URL extra.
                String nextExtraName = hu.f(-6849832052075371324L, activity.getIntent(), intent, extraName, -6849832077845175100L);
                intent.putExtra(hu.f(-6849832103614978876L, activity.getIntent(), intent, nextExtraName, -6849832129384782652L), activity.baseUrl);

                intent.putExtra(StringDecoder.decode(-6849832163744521020L), activity.story);
                intent.putExtra(StringDecoder.decode(-6849832215284128572L), activity.value5);
                intent.putExtra(StringDecoder.decode(-6849832258233801532L), activity.typeInfo);
                intent.putExtra(StringDecoder.decode(-6849832279708638012L), activity.releaseDate);
                intent.putExtra(StringDecoder.decode(-6849832301183474492L), activity.category);
                intent.putExtra(StringDecoder.decode(-6849832331248245564L), activity.pathPrefix);
                intent.putExtra(StringDecoder.decode(-6849832395672755004L), activity.pathSuffix);

                // Path prefix and suffix are passed along with the base URL and movie id, so the
                // episode screen receives the same pieces this screen uses to build its page URL.
                activity.startActivity(intent);
                break;

            default:
                // Retry button click
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(
                        StringDecoder.decode(-6849835410739796796L)
                );
                NetworkInfo ni = cm.getActiveNetworkInfo();

                // As on the episode screen, a null NetworkInfo counts as offline.
                boolean connected = ni != null && ni.isConnected();
                if (connected) {
                    activity.progressAnimation.setVisibility(View.VISIBLE);
                    // On reconnect, the progress animation is shown and the retry layout is hidden
                    // around showCachedDetails, which fills the screen again from the activity.
                    activity.showCachedDetails();
                    activity.homeLayout.setVisibility(View.GONE);
                } else {
                    activity.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    activity.retryText.setText(StringDecoder.decode(-6849834306933201724L));
                    activity.homeLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
