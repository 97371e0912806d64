/*
 * Routes a tap on a server row to a video player for the episode at a fixed list position. Action
 * 0 opens the in-app VideoPlayerActivity. Any other action value checks through the PackageManager
 * whether the adapter's external player package is installed, then either sends it an implicit
 * intent or shows a dialog offering to download it. Both launch paths share the adapter's
 * lastClickTime throttle. The external launch also flags servers whose name contains "MP" with an
 * extra "check" value.
 */
package talvilin;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.DialogDismissListener;
import app.adapter.DownloadClickListener;
import app.adapter.ServerAdapter;

import model.EpisodeItem;

public final class ActionClickListener implements View.OnClickListener{

    /**
     * Chooses the branch in onClick: 0 means the built-in player and every other value means the
     * external player.
     */
    public final int action;
    public final ServerAdapter owner;
    /**
     * Index into owner.items, fixed at creation, so the list must still hold an EpisodeItem at
     * this index when the tap arrives.
     */
    public final int position;

    public ActionClickListener(ServerAdapter adapter, int position, int action) {
        this.action = action;
        this.owner = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        ServerAdapter serverAdapter = this.owner;
        switch (action) {
            case 0:
                // Ignore taps that come within a second of the previous one
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The throttle state is shared by every listener of the same adapter. For example,
                // with the last launch at 5000 ms, a tap at 5800 gives 800 and is ignored, while a
                // tap at 6001 gives 1001 and launches. A gap of exactly 1000 is ignored.
                if (elapsedRealtime - serverAdapter.lastClickTime > 1000) {
                    // Only a launch that goes ahead moves the window, so ignored taps do not
                    // extend it.
                    serverAdapter.lastClickTime = elapsedRealtime;
                    Intent intent = new Intent(serverAdapter.context, (Class<?>) VideoPlayerActivity.class);
                    // Each extra repeats the lookup and cast, so any other item type at this index
                    // throws ClassCastException.
                    intent.putExtra("uri", ((EpisodeItem) serverAdapter.items.get(position)).uri);
                    intent.putExtra("name", ((EpisodeItem) serverAdapter.items.get(position)).name);
                    intent.putExtra("eps", ((EpisodeItem) serverAdapter.items.get(position)).eps);
                    intent.putExtra("save", ((EpisodeItem) serverAdapter.items.get(position)).save);
                    intent.putExtra("referer", ((EpisodeItem) serverAdapter.items.get(position)).referer);
                    serverAdapter.context.startActivity(intent);
                    break;
                }
                break;
            default:
                // The view's context must be an AppCompatActivity, or this cast throws.
                AppCompatActivity hostActivity = (AppCompatActivity) view.getContext();
                String packageName = serverAdapter.packageName;
                // Cleared only by NameNotFoundException, which getApplicationInfo throws when
                // packageName is not installed.
                boolean installed = true;
                try {
                    hostActivity.getPackageManager().getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed) {
                    // Hand the episode to the external player app
                    long now = SystemClock.elapsedRealtime();
                    // Same one-second throttle as the built-in path, reading and writing the same
                    // lastClickTime.
                    if (now - serverAdapter.lastClickTime > 1000) {
                        serverAdapter.lastClickTime = now;
                        // Read once before the intent is built, because it decides the optional
                        // "check" extra below.
                        String serverName = ((EpisodeItem) serverAdapter.items.get(position)).serverName;
                        Intent playerIntent = new Intent();
                        // Only an action is set, so Android resolves the target by actionName;
                        // startActivity throws ActivityNotFoundException if no activity declares
                        // it.
                        playerIntent.setAction(serverAdapter.actionName);
                        playerIntent.putExtra("uri", ((EpisodeItem) serverAdapter.items.get(position)).uri);
                        playerIntent.putExtra("name", ((EpisodeItem) serverAdapter.items.get(position)).name);
                        playerIntent.putExtra("eps", ((EpisodeItem) serverAdapter.items.get(position)).eps);
                        playerIntent.putExtra("save", ((EpisodeItem) serverAdapter.items.get(position)).save);
                        playerIntent.putExtra("referer", ((EpisodeItem) serverAdapter.items.get(position)).referer);
                        // The match ignores case after uppercasing. "VidMp" becomes "VIDMP" and
                        // gets the extra, "Server1" does not, and a null name skips the test
                        // without throwing.
                        if (serverName != null && serverName.toUpperCase().contains("MP")) {
                            playerIntent.putExtra("check", "mp");
                        }
                        serverAdapter.context.startActivity(playerIntent);
                        break;
                    }
                } else {
                    // Player not installed: offer to download it
                    String playerPackage = serverAdapter.packageName;
                    String playerName = serverAdapter.playerName;
                    // A Dialog needs an activity context, so hostActivity is used here and not
                    // serverAdapter.context.
                    Dialog dialog = new Dialog(hostActivity);
                    dialog.setContentView(R.layout.custom_message);
                    dialog.getWindow().setLayout(-1, -2);
                    dialog.getWindow().setBackgroundDrawableResource(17170445);
                    // Lets the back key close the dialog as well as the cancel button.
                    dialog.setCancelable(true);
                    TextView okButton = (TextView) dialog.findViewById(R.id.message_ok);
                    TextView cancelButton = (TextView) dialog.findViewById(R.id.message_cancel);
                    ((TextView) dialog.findViewById(R.id.text_txt_custom)).setText("للمشاهدة والتحميل قم بتثبيت مشغل " + playerName + " من جوجل بلاي");
                    okButton.setText("تحميل");
                    okButton.setOnClickListener(new DownloadClickListener(playerPackage, (AppCompatActivity) view.getContext(), 1));
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.show();
                    break;
                }
                // Reached when the player is installed but the tap falls inside the throttle
                // window: nothing is launched and no dialog is shown.
                break;
        }
    }
}
