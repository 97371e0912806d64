/*
 * Routes taps from episode lists, ad views and the YouTube player controls through one listener
 * whose action code decides what a click does. Episode taps (cases 0 and 2) open the server screen
 * for the tapped item and, when the adapter's visible flag is on, record the episode in
 * SharedPreferences and FavoriteStore. Eye-icon taps (cases 1 and 3) flip that stored state and
 * the icon. Case 4 reports an ad click and hands it to AdController, and the default opens the
 * current video at the player's seek position. Adapter fields such as lastUpdate, preferences and
 * selectedItem are shared by every listener on the same ItemAdapter.
 */
package app.episode.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.adapter2.YoEpisodeViewHolder;
import app.adevents.AdEvent;
import app.adevents.AdEventListener;
import app.ads.AdController;
import app.entries.YoEpisodeItem;
import app.model.EpisodeItem;
import helpers.HttpHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;
import favorites.FavoriteStore;
import app.tracking.EventTracker;
import strings.StringDecoder;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.app.cimacloud.Server_YO.Activity.Server_Activity_YO;

/**
 * One click listener shared by several screens. `action` picks the branch, and the types of
 * payload and target change with it: 0 takes ItemAdapter and EpisodeViewHolder, 1 takes
 * EpisodeItem and EpisodeViewHolder, 2 takes ItemAdapter and YoEpisodeViewHolder, 3 takes
 * YoEpisodeViewHolder and YoEpisodeItem, 4 takes AdController and Activity, and any other value
 * takes a String video id and the YouTube player's DefaultPlayerUiController. A mismatched pair
 * throws ClassCastException only when clicked.
 */
public final class EpisodeActionListener implements View.OnClickListener{

    /**
     * Chosen at construction and never changed; see the class comment for which payload and target
     * types each value expects.
     */
    public final int action;
    public final Object payload;
    public final Object target;

    public EpisodeActionListener(Object payload, int action, Object target) {
        this.action = action;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Same fields as the other constructor with the argument order swapped, so either calling
     * order stores identical state.
     */
    public EpisodeActionListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // A holder that is no longer bound reports -1, which is not a valid item index, so such
        // clicks are dropped. Only targets that are view holders are checked. Case 3 keeps its
        // holder in payload, but it reads the item straight from target and never needs a
        // position.
        if (target instanceof RecyclerView.ViewHolder && ((RecyclerView.ViewHolder) target).getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (action) {
            case 0: {
                // ---- Ignore repeated clicks within one second ----
                ItemAdapter adapter = (ItemAdapter) payload;
                long now = SystemClock.elapsedRealtime();

                // The throttle is per adapter: a tap on any row within 1000 ms of the last launch
                // from that adapter is dropped, but the visibility block below still runs.
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Context context = view.getContext();
                    Intent intent = new Intent(context, Server_Activity_SV.class);

                    final String str1 = StringDecoder.decode(-6848872990173141820L);
                    intent.putExtra(str1, ((EpisodeItem) adapter.items.get(((EpisodeViewHolder) target).getAdapterPosition())).link);
                    final String str2 = StringDecoder.decode(-6848873033122814780L);
                    intent.putExtra(str2, ((EpisodeItem) adapter.items.get(((EpisodeViewHolder) target).getAdapterPosition())).title);
                    final String str3 = StringDecoder.decode(-6848873054597651260L);
                    intent.putExtra(str3, ((EpisodeItem) adapter.items.get(((EpisodeViewHolder) target).getAdapterPosition())).image);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                // Runs on every click, throttled or not, whenever the adapter's visible flag is
                // set.
                if (adapter.visible) {
                    // Update the visibility state in SharedPreferences unless already set
                    adapter.selectedItem = new FavoriteStore(adapter.context,6);
                    SharedPreferences.Editor editor = adapter.preferences.edit();
                    // A link with no stored value reads as the decoded default. Only when the
                    // stored value differs from the decoded marker does the code write the link
                    // through HttpHelper.putDecoded, switch the row to the open-eye icon and
                    // rewrite the show's favourite. A tap on a link that already holds the marker
                    // changes nothing here.
                    if (!adapter.preferences.getString(((EpisodeItem) adapter.items.get(((EpisodeViewHolder)target).getAdapterPosition())).link, StringDecoder.decode(-6848873071777520444L)).equals(StringDecoder.decode(-6848873076072487740L))) {
                        HttpHelper.putDecoded(-6848873084662422332L, editor, ((EpisodeItem) adapter.items.get(((EpisodeViewHolder)target).getAdapterPosition())).link);
                        ((EpisodeViewHolder)target).visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                        // Whatever FavoriteStore holds under showLink is removed before the show
                        // is added again with this episode's title and link.
                        adapter.selectedItem.remove(((EpisodeItem) adapter.items.get(((EpisodeViewHolder)target).getAdapterPosition())).showLink);
                        adapter.selectedItem.add(((EpisodeItem) adapter.items.get(((EpisodeViewHolder)target).getAdapterPosition())).showTitle, ((EpisodeItem) adapter.items.get(((EpisodeViewHolder)target).getAdapterPosition())).title, ((EpisodeItem) adapter.items.get(((EpisodeViewHolder)target).getAdapterPosition())).showLink, StringDecoder.decode(-6848873093252356924L));
                    }
                }
                break;
            }

            case 1: {
                // Toggle visibility state in SharedPreferences
                EpisodeViewHolder holder = (EpisodeViewHolder) target;
                // Here target is the row's holder and payload is its EpisodeItem, so the item
                // comes from the listener itself, not from a position lookup.
                SharedPreferences.Editor editor = holder.adapter.preferences.edit();
                ItemAdapter adapter = holder.adapter;
                adapter.selectedItem = new FavoriteStore(adapter.context,6);
                boolean isVisible = adapter.preferences
                        .getString(((EpisodeItem) payload).link, StringDecoder.decode(-6848873114727193404L))
                        .equals(StringDecoder.decode(-6848873119022160700L));
                // When the stored value equals the decoded marker, the link is overwritten with
                // another decoded value and the crossed-out icon is shown. In every other case,
                // including a link never stored, the other value is written, the open-eye icon is
                // shown and the show's favourite is replaced.
                if (isVisible) {
                    editor.putString(((EpisodeItem) payload).link, StringDecoder.decode(-6848873127612095292L));
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a read right after this sees the new value.
                    editor.apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    editor.putString(((EpisodeItem) payload).link, StringDecoder.decode(-6848873136202029884L));
                    editor.apply();
                    holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                    adapter.selectedItem.remove(((EpisodeItem) payload).showLink);
                    adapter.selectedItem.add(((EpisodeItem) payload).showTitle, ((EpisodeItem) payload).title, ((EpisodeItem) payload).showLink, StringDecoder.decode(-6848873144791964476L));
                }
                break;
            }

            case 2: {
                // ---- Ignore repeated clicks within one second ----
                ItemAdapter adapter = (ItemAdapter) payload;
                long now = SystemClock.elapsedRealtime();

                // Same per-adapter throttle as case 0, but the target is a YoEpisodeViewHolder and
                // Server_Activity_YO also receives the item's info field.
                if (now - adapter.lastUpdate > 1000) {
                    adapter.lastUpdate = now;
                    Context context = view.getContext();
                    Intent intent = new Intent(context, Server_Activity_YO.class);

                    final String str1 = StringDecoder.decode(-6848894649693215548L);
                    intent.putExtra(str1, ((YoEpisodeItem) adapter.items.get(((YoEpisodeViewHolder) target).getAdapterPosition())).link);
                    final String str2 = StringDecoder.decode(-6848894692642888508L);
                    intent.putExtra(str2, ((YoEpisodeItem) adapter.items.get(((YoEpisodeViewHolder) target).getAdapterPosition())).title);
                    final String str3 = StringDecoder.decode(-6848894714117724988L);
                    intent.putExtra(str3, ((YoEpisodeItem) adapter.items.get(((YoEpisodeViewHolder) target).getAdapterPosition())).image);
                    final String str4 = StringDecoder.decode(-6848894731297594172L);
                    intent.putExtra(str4, ((YoEpisodeItem) adapter.items.get(((YoEpisodeViewHolder) target).getAdapterPosition())).info);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
                // Mirrors case 0 and runs even for a throttled tap; a link already holding the
                // decoded marker is left untouched.
                if (adapter.visible) {
                    // Update the visibility state in SharedPreferences unless already set
                    adapter.selectedItem = new FavoriteStore(adapter.context,6);
                    SharedPreferences.Editor editor = adapter.preferences.edit();
                    if (!adapter.preferences.getString(((YoEpisodeItem) adapter.items.get(((YoEpisodeViewHolder)target).getAdapterPosition())).link, StringDecoder.decode(-6848894744182496060L)).equals(StringDecoder.decode(-6848894748477463356L))) {
                        HttpHelper.putDecoded(-6848894757067397948L, editor, ((YoEpisodeItem) adapter.items.get(((YoEpisodeViewHolder)target).getAdapterPosition())).link);
                        ((YoEpisodeViewHolder)target).visibleImage.setImageResource(R.drawable.baseline_visibility_24);
                        adapter.selectedItem.remove(((YoEpisodeItem) adapter.items.get(((YoEpisodeViewHolder)target).getAdapterPosition())).showLink);
                        adapter.selectedItem.add(((YoEpisodeItem) adapter.items.get(((YoEpisodeViewHolder)target).getAdapterPosition())).showTitle, ((YoEpisodeItem) adapter.items.get(((YoEpisodeViewHolder)target).getAdapterPosition())).title, ((YoEpisodeItem) adapter.items.get(((YoEpisodeViewHolder)target).getAdapterPosition())).showLink, StringDecoder.decode(-6848894765657332540L));
                    }
                }
                break;
            }

            case 3: {
                // Toggle visibility state in SharedPreferences
                YoEpisodeViewHolder holder = (YoEpisodeViewHolder) payload;
                // The holder's listener field is the ItemAdapter whose preferences and
                // FavoriteStore are updated.
                SharedPreferences.Editor editor = holder.listener.preferences.edit();
                ItemAdapter adapter = holder.listener;
                adapter.selectedItem = new FavoriteStore(adapter.context,6);
                boolean isVisible = adapter.preferences
                        .getString(((YoEpisodeItem) target).link, StringDecoder.decode(-6848894791427136316L))
                        .equals(StringDecoder.decode(-6848894795722103612L));
                // Same toggle as case 1: the marker value flips to the other value with the
                // crossed-out icon, and any other stored value flips back with the open-eye icon
                // and a refreshed favourite.
                if (isVisible) {
                    editor.putString(((YoEpisodeItem) target).link, StringDecoder.decode(-6848894804312038204L));
                    editor.apply();
                    holder.visibleImage.setImageResource(R.drawable.baseline_visibility_off_24);
                } else {
                    editor.putString(((YoEpisodeItem) target).link, StringDecoder.decode(-6848894812901972796L));
                    editor.apply();
                    holder.visibleImage.setImageResource(R.drawable.baseline_visibility_24);
                    adapter.selectedItem.remove(((YoEpisodeItem) target).showLink);
                    adapter.selectedItem.add(((YoEpisodeItem) target).showTitle, ((YoEpisodeItem) target).title, ((YoEpisodeItem) target).showLink, StringDecoder.decode(-6848894821491907388L));
                }
                break;
            }

            case 4: {
                AdController holder = (AdController) payload;
                AdEventListener internalListener = holder.eventListener;
                // With no listener attached, the click is not reported but is still handled below;
                // an attached listener must be an EventTracker or the cast throws
                // ClassCastException.
                if (internalListener != null) {
                    AdEvent adEvent = AdEvent.CLICK;
                    ((EventTracker)internalListener).track(adEvent);
                }

                AdController.handleClick(holder, (Activity) target);
                break;
            }

            default: { // Open the video on YouTube at the current position
                // The link carries the video id from payload and, after #t=, the seek bar's
                // current progress, found by id under the controller's root view. Example: id abc
                // at progress 42 gives watch?v=abc#t=42.
                Uri uri = Uri.parse("http://www.youtube.com/watch?v=" + ((String) payload) + "#t=" + ((YouTubePlayerSeekBar) ((DefaultPlayerUiController) target).getRootView().findViewById(com.pierfrancescosoffritti.androidyoutubeplayer.R.id.youtube_player_seekbar)).getSeekBar().getProgress());
                Intent yt_intent = new Intent(Intent.ACTION_VIEW, uri);
                // Any exception from startActivity, such as no app able to view the link, is
                // logged under the controller's class name instead of crashing the tap.
                try {
                    ((DefaultPlayerUiController) target).getRootView().getContext().startActivity(yt_intent);
                } catch (Exception e) {
                    Log.e(DefaultPlayerUiController.class.getSimpleName(), e.getMessage() != null ? e.getMessage() : "Can't open url to YouTube");
                }
                break;
            }
        }
    }
}
