/*
 * Handles clicks on the info screen in three ways chosen by action. Action 0 opens the popup menu
 * anchored on the clicked view, with the activity as item listener. Action 1 toggles the title's
 * favourite state in both the preferences and a FavoriteStore. Any other value opens the episode
 * activity with the title's details as extras. All state comes from the activity; the listener
 * reads its fields and calls back into it.
 */
package app.activity.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupMenu;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SO.Activity.Episeod_Activity_SO;
import com.app.cimacloud.Server_SO.Activity.Info_Activity_SO;
import com.applovin.impl.hu;

import helpers.HttpHelper;
import favorites.FavoriteStore;
import strings.StringDecoder;

public final class InfoActionListener implements android.view.View.OnClickListener {

    public final int action;
    public final Info_Activity_SO activity;

    public InfoActionListener(Info_Activity_SO activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (action) {
            case 0:
                final PopupMenu menu = new PopupMenu(activity, v);
                menu.setOnMenuItemClickListener(activity);
                menu.inflate(R.menu.popup_menu);
                menu.show();
                break;

            // The favourite state is a preference string under favoriteKey, compared with a
            // decoded marker. A missing entry yields the decoded default, which takes the add path
            // unless it equals the marker. The remove path drops the store entry, writes a new
            // preference value through putDecoded and shows the border favourite icon.
            case 1: {
                final SharedPreferences.Editor editor = activity.preferences.edit();
                final FavoriteStore favoriteStore = new FavoriteStore(activity, 5);
                final String currentKey = activity.preferences.getString(activity.favoriteKey, StringDecoder.decode(-6849905307037571900L));

                if (currentKey.equals(StringDecoder.decode(-6849905311332539196L))) {
                    favoriteStore.remove(activity.favoriteKey);
                    HttpHelper.putDecoded(-6849905319922473788L, editor, activity.favoriteKey);
                    activity.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    // Builds the stored record by appending each detail field with its own decoded
                    // string, then the link and a final decoded string. The store receives poster,
                    // name, key and that record, and the preference is rewritten through
                    // putDecoded before the filled icon is shown.
                    final StringBuilder builder = new StringBuilder();
                    HttpHelper.appendDecoded(builder, activity.movieId, -6849905328512408380L);
                    HttpHelper.appendDecoded(builder, activity.movieGenre, -6849905337102342972L);
                    HttpHelper.appendDecoded(builder, activity.ratingText, -6849905345692277564L);
                    HttpHelper.appendDecoded(builder, activity.time, -6849905354282212156L);
                    HttpHelper.appendDecoded(builder, activity.duration, -6849905362872146748L);

                    favoriteStore.add(activity.posterUrl, activity.movieName, activity.favoriteKey, builder.append(activity.link).append(StringDecoder.decode(-6849905371462081340L)).toString());
                    HttpHelper.putDecoded(-6849905418706721596L, editor, activity.favoriteKey);
                    activity.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
                break;
            }

            // Sends favoriteKey and the detail fields to the episode activity. hu.f is called
            // twice with this activity's launching intent and the new intent, each call taking the
            // key returned by the step before. The second result is the extra name under which
            // baseUrl is put.
            default: {
                final Intent intent = new Intent(activity, Episeod_Activity_SO.class);
                intent.putExtra(StringDecoder.decode(-6849905427296656188L), activity.favoriteKey);
                final String firstKey = StringDecoder.decode(-6849905470246329148L);
                final String secondKey = hu.f(-6849905496016132924L, activity.getIntent(), intent, firstKey, -6849905521785936700L);
                final String bundleKey = hu.f(-6849905547555740476L, activity.getIntent(), intent, secondKey, -6849905573325544252L);
                intent.putExtra(bundleKey, activity.baseUrl);
                intent.putExtra(StringDecoder.decode(-6849905607685282620L), activity.time);
                intent.putExtra(StringDecoder.decode(-6849905659224890172L), activity.ratingText);
                intent.putExtra(StringDecoder.decode(-6849905702174563132L), activity.movieId);
                intent.putExtra(StringDecoder.decode(-6849905723649399612L), activity.movieGenre);
                intent.putExtra(StringDecoder.decode(-6849905745124236092L), activity.duration);
                intent.putExtra(StringDecoder.decode(-6849905775189007164L), activity.link);
                intent.putExtra(StringDecoder.decode(-6849905822433647420L), activity.genre);
                intent.putExtra(StringDecoder.decode(-6849905886858156860L), activity.extraInfo);
                intent.putExtra(StringDecoder.decode(-6849905938397764412L), activity.extraValue);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
