/*
 * Starts playback of the server item at a fixed list position, either inside the app or through an
 * external player app, chosen by the mode passed in. Both launch paths copy the same five fields
 * of the EpisodeItem2 at that position into intent extras. Both also share one click-debounce
 * timestamp stored on the adapter, so a launch from any listener of the same adapter blocks
 * launches from the others for a second. For an external player that is not installed, a dialog is
 * shown instead, offering a download link built from adapter.packageName.
 */
package app.viewholders;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.DialogDismissListener;
import app.adapter.DownloadClickListener;
import app.adapter.ServerAdapter;
import app.items.EpisodeItem2;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

/**
 * ServerClickListener
 * OnClickListener for server items that starts playback of the selected item.
 * Behavior:
 * 1) If click type == 0:
 *      Launches VideoPlayerActivity directly.
 * 2) Any other click type:
 *      Checks if the player package is installed.
 *      - If installed → sends an intent with the adapter's action to the external player.
 *      - If not installed → shows dialog instructing user to install player.
 * Features:
 * - Ignores clicks that come within one second of the last launch.
 * - Passes uri, name, eps, save and referer of the selected item.
 * - Prompts user with a styled installation dialog when needed.
 */
public final class ServerClickListener implements View.OnClickListener {
    public final int position;
    public final ServerAdapter adapter;
    public final int mode;

    public ServerClickListener(ServerAdapter adapter, int position, int mode) {
        this.position = position;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                long now = SystemClock.elapsedRealtime();
                // The test is strictly greater than 1000 ms, and the timestamp is updated only
                // when a launch happens. With a launch at 5000 ms, clicks at 5800 and 6000 are
                // ignored, and one at 6100 (1100 ms later) launches and becomes the new reference.
                if (now - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = now;
                    Intent intent = new Intent(adapter.context, VideoPlayerActivity.class);
                    // Extras use the keys uri, name, eps, save and referer; the receiving player
                    // must read these same keys.
                    intent.putExtra("uri", ((EpisodeItem2) adapter.items.get(position)).uri);
                    intent.putExtra("name", ((EpisodeItem2) adapter.items.get(position)).name);
                    intent.putExtra("eps", ((EpisodeItem2) adapter.items.get(position)).eps);
                    intent.putExtra("save", ((EpisodeItem2) adapter.items.get(position)).save);
                    intent.putExtra("referer", ((EpisodeItem2) adapter.items.get(position)).referer);
                    adapter.context.startActivity(intent);
                }
                break;
            }
            case 1:
            default: {
                AppCompatActivity context = (AppCompatActivity) v.getContext();
                boolean installed = false;
                try {
                    // Only the lookup's outcome matters: if it returns, the package is installed;
                    // NameNotFoundException leaves installed false.
                    context.getPackageManager().getApplicationInfo(adapter.packageName, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    // player package is not installed
                }
                if (installed) {
                    long now = SystemClock.elapsedRealtime();
                    // The debounce applies only to launches; showing the install dialog is never
                    // throttled.
                    if (now - adapter.lastClickTime > 1000) {
                        adapter.lastClickTime = now;
                        Intent intent = new Intent();
                        // Implicit intent: only the action from the adapter picks the receiving
                        // component, so the player must declare a matching intent filter.
                        intent.setAction(adapter.actionName);
                        intent.putExtra("uri", ((EpisodeItem2) adapter.items.get(position)).uri);
                        intent.putExtra("name", ((EpisodeItem2) adapter.items.get(position)).name);
                        intent.putExtra("eps", ((EpisodeItem2) adapter.items.get(position)).eps);
                        intent.putExtra("save", ((EpisodeItem2) adapter.items.get(position)).save);
                        intent.putExtra("referer", ((EpisodeItem2) adapter.items.get(position)).referer);
                        adapter.context.startActivity(intent);
                    }
                } else {
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.custom_message);
                    // Full width with wrap-content height, and a transparent window background so
                    // the custom layout's own shape is what shows.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setCancelable(true);
                    TextView okButton = dialog.findViewById(R.id.message_ok);
                    okButton.setText("تحميل");
                    TextView cancelButton = dialog.findViewById(R.id.message_cancel);
                    TextView messageText = dialog.findViewById(R.id.text_txt_custom);
                    messageText.setText("للمشاهدة والتحميل قم بتثبيت مشغل " + adapter.playerName + " من جوجل بلاي");
                    // The confirm button gets a listener built from the player's package name,
                    // while cancel only dismisses this dialog.
                    okButton.setOnClickListener(new DownloadClickListener(adapter.packageName, context, 5));
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog, 5));
                    dialog.show();
                }
                break;
            }
        }
    }
}
