/*
 * Turns a click on one row of a ServerAdapter list into playback of the ServerInfo at the stored
 * position. Mode 0 starts VideoPlayerActivity directly. Any other mode first asks PackageManager
 * whether the package in owner.packageName is installed. If it is, the click fires an implicit
 * intent with owner.actionName; if not, it shows a dialog naming owner.playerName. Both launch
 * paths attach the same extras and share owner.lastClickTime as a one-second debounce, so every
 * listener created for the same adapter is throttled together.
 */
package app.holders;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.adapter.DialogDismissListener;
import app.adapter.DownloadClickListener;
import app.adapter.ServerAdapter;
import app.model.ServerInfo;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class EpisodeClickListener implements View.OnClickListener {

    /**
     * Adapter that supplies the item list, the context used to start activities, the shared click
     * timestamp and the external player's package, action and name.
     */
    public final ServerAdapter owner;
    /**
     * Index into owner.items fixed at construction; if the list shrinks afterwards, the get calls
     * below throw IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * 0 selects the built-in player; every other value takes the external-player path.
     */
    public final int mode;

    public EpisodeClickListener(ServerAdapter serverAdapter, int position, int mode) {
        this.mode = mode;
        owner = serverAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        ServerAdapter owner = this.owner;
        switch (mode) {
            case 0:
                // elapsedRealtime is monotonic, so changing the wall clock cannot reopen the
                // window. Example: with the last accepted click at 5000 ms, a tap at 5800 gives
                // 800, not over 1000, and is dropped; a tap at 6001 passes. A gap of exactly 1000
                // ms is still rejected.
                long now = SystemClock.elapsedRealtime();
                if (now - owner.lastClickTime > 1000) {
                    // The timestamp moves only on an accepted click, so a burst of taps cannot
                    // keep extending the quiet period.
                    owner.lastClickTime = now;
                    ArrayList items = owner.items;
                    String serverName = ((ServerInfo) items.get(position)).serverName;
                    String width = ((ServerInfo) items.get(position)).width;
                    Intent serverIntent = new Intent(owner.context, VideoPlayerActivity.class);
                    serverIntent.putExtra("uri", ((ServerInfo) items.get(position)).uri);
                    serverIntent.putExtra("name", ((ServerInfo) items.get(position)).name);
                    serverIntent.putExtra("eps", ((ServerInfo) items.get(position)).episode);
                    serverIntent.putExtra("save", ((ServerInfo) items.get(position)).save);

                    // Upper-casing makes the match case-insensitive, so names containing gd or Gd
                    // also skip the referer; a null name adds no referer.
                    if (serverName != null && !serverName.toUpperCase().contains("GD")) {
                        serverIntent.putExtra("referer", ((ServerInfo) items.get(position)).referer);
                    }
                    // A name containing this fixed text marks the stream with the photo extra; the
                    // comparison runs on the upper-cased name.
                    if (serverName != null && serverName.toUpperCase()
                            .contains("\u062c\u0648\u062f\u0629 \u062a\u0644\u0642\u0627\u0626\u064a\u0629")) {
                        serverIntent.putExtra("photo", "photo");
                    }
                    // A non-empty width adds size, download link and photo; photo may already be
                    // set above, and putExtra overwrites it with the same value.
                    if (width != null && !width.isEmpty()) {
                        serverIntent.putExtra("width", ((ServerInfo) items.get(position)).width);
                        serverIntent.putExtra("height", ((ServerInfo) items.get(position)).height);
                        serverIntent.putExtra("url_download", ((ServerInfo) items.get(position)).downloadUrl);
                        serverIntent.putExtra("photo", "photo");
                    }
                    owner.context.startActivity(serverIntent);
                    return;
                }
                // A click inside the debounce window does nothing.
                return;
            default:
                // The view's context must be an AppCompatActivity, or this cast throws.
                AppCompatActivity hostActivity = (AppCompatActivity) view.getContext();
                String pckgName = owner.packageName;
                boolean dwPlayerd = false;
                try {
                    // getApplicationInfo throws NameNotFoundException when the package is absent,
                    // leaving dwPlayerd false and sending control to the dialog.
                    hostActivity.getPackageManager().getApplicationInfo(pckgName, 0);
                    dwPlayerd = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                if (dwPlayerd) {
                    // The debounce is checked only after the install check, against the same
                    // owner.lastClickTime as mode 0.
                    long clickTime = SystemClock.elapsedRealtime();
                    if (clickTime - owner.lastClickTime > 1000) {
                        owner.lastClickTime = clickTime;
                        ArrayList serverList = owner.items;
                        String serverLabel = ((ServerInfo) serverList.get(position)).serverName;
                        String widthText = ((ServerInfo) serverList.get(position)).width;
                        Intent serverIntent2 = new Intent();
                        // No component is set, so the system picks an activity that handles
                        // owner.actionName; startActivity throws ActivityNotFoundException if none
                        // does.
                        serverIntent2.setAction(owner.actionName);
                        serverIntent2.putExtra("uri", ((ServerInfo) serverList.get(position)).uri);
                        serverIntent2.putExtra("name", ((ServerInfo) serverList.get(position)).name);
                        serverIntent2.putExtra("eps", ((ServerInfo) serverList.get(position)).episode);
                        serverIntent2.putExtra("save", ((ServerInfo) serverList.get(position)).save);
                        if (serverLabel != null && !serverLabel.toUpperCase().contains("GD")) {
                            serverIntent2.putExtra("referer", ((ServerInfo) serverList.get(position)).referer);
                        }
                        if (serverLabel != null && serverLabel.toUpperCase()
                                .contains("\u062c\u0648\u062f\u0629 \u062a\u0644\u0642\u0627\u0626\u064a\u0629")) {
                            serverIntent2.putExtra("photo", "photo");
                        }
                        if (widthText != null && !widthText.isEmpty()) {
                            serverIntent2.putExtra("width", ((ServerInfo) serverList.get(position)).width);
                            serverIntent2.putExtra("height", ((ServerInfo) serverList.get(position)).height);
                            serverIntent2.putExtra("url_download", ((ServerInfo) serverList.get(position)).downloadUrl);
                            serverIntent2.putExtra("photo", "photo");
                        }
                        owner.context.startActivity(serverIntent2);
                    }
                } else {
                    String playerPackage = owner.packageName;
                    String playerName = owner.playerName;
                    Dialog dialog = new Dialog(hostActivity);
                    dialog.setContentView(R.layout.custom_message);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a
                    // content-fitted height; the transparent background leaves only the layout's
                    // own drawing visible.
                    dialog.getWindow().setLayout(-1, -2);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // A back press or a touch outside dismisses the dialog without either button.
                    dialog.setCancelable(true);
                    TextView okButton = dialog.findViewById(R.id.message_ok);
                    okButton.setText("\u062a\u062d\u0645\u064a\u0644");
                    TextView cancelButton = dialog.findViewById(R.id.message_cancel);
                    ((TextView) dialog.findViewById(R.id.text_txt_custom)).setText("\u0644\u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0648\u0627\u0644\u062a\u062d\u0645\u064a\u0644 \u0642\u0645 \u0628\u062a\u062b\u0628\u064a\u062a \u0645\u0634\u063a\u0644 "
                            + playerName + " \u0645\u0646 \u062c\u0648\u062c\u0644 \u0628\u0644\u0627\u064a");
                    // OK goes to a DownloadClickListener holding the player package and host
                    // activity; Cancel goes to a DialogDismissListener holding this dialog.
                    okButton.setOnClickListener(new DownloadClickListener(playerPackage, hostActivity, 8));
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog, 10));

                    dialog.show();
                }
        }
    }

}
