/*
 * Handles a tap on a server entry by playing the ServerItem at a fixed position, with its uri,
 * name, eps, save and referer sent as intent extras. The throttle state lastClickTime lives on the
 * shared ServerAdapter. Every listener built for one adapter therefore shares a single window, and
 * a tap 1000 ms or less after the last accepted tap does nothing.
 */
package app.ui.episodes;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import app.adapter.DialogDismissListener;
import app.adapter.DownloadClickListener;
import app.adapter.ServerAdapter;

import androidx.appcompat.app.AppCompatActivity;

import model.ServerItem;

import java.util.ArrayList;

public final class EpisodeClickListener implements View.OnClickListener {

    public final int mode;

    public final ServerAdapter owner;

    /**
     * Index into the adapter's items list, fixed when the listener is built rather than looked up
     * at click time.
     */
    public final int position;

    public EpisodeClickListener(ServerAdapter serverAdapter, int position, int mode) {
        this.mode = mode;
        this.owner = serverAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        ServerAdapter serverAdapter = this.owner;
        // Stays false unless the package lookup below succeeds.
        boolean installed = false;
        switch (mode) {
            case 0:
                // mode 0 plays in the built-in player; clicks within one second of the last are ignored
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Example: with lastClickTime at 5000, a tap at 5800 gives 800 and is dropped. A
                // tap at 6001 gives 1001, starts the player and moves lastClickTime to 6001.
                if (elapsedRealtime - serverAdapter.lastClickTime > 1000) {
                    serverAdapter.lastClickTime = elapsedRealtime;
                    Intent intent = new Intent(serverAdapter.context, VideoPlayerActivity.class);
                    ArrayList items = serverAdapter.items;
                    intent.putExtra("uri", ((ServerItem) items.get(position)).uri);
                    intent.putExtra("name", ((ServerItem) items.get(position)).name);
                    intent.putExtra("eps", ((ServerItem) items.get(position)).eps);
                    intent.putExtra("save", ((ServerItem) items.get(position)).save);
                    intent.putExtra("referer", ((ServerItem) items.get(position)).referer);
                    serverAdapter.context.startActivity(intent);
                    return;
                }
                return;
            default:
                // other modes hand the item to an external player app, or offer to install it when missing
                AppCompatActivity hostActivity = (AppCompatActivity) view.getContext();
                String packageName = serverAdapter.packageName;
                try {
                    // getApplicationInfo throws NameNotFoundException when the package is absent.
                    // That leaves installed false and falls through to the install dialog.
                    hostActivity.getPackageManager().getApplicationInfo(packageName, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException unused) {
                }
                if (installed) {
                    long elapsedRealtime2 = SystemClock.elapsedRealtime();
                    // The throttle is checked only after the install check, so a tap that only
                    // shows the dialog leaves lastClickTime unchanged.
                    if (elapsedRealtime2 - serverAdapter.lastClickTime > 1000) {
                        serverAdapter.lastClickTime = elapsedRealtime2;
                        ArrayList serverItems = serverAdapter.items;
                        String type = ((ServerItem) serverItems.get(position)).serverName;
                        // The intent names no component or package, only the adapter's action, so
                        // the system chooses the app that handles it.
                        Intent intent2 = new Intent();
                        intent2.setAction(serverAdapter.actionName);
                        intent2.putExtra("uri", ((ServerItem) serverItems.get(position)).uri);
                        intent2.putExtra("name", ((ServerItem) serverItems.get(position)).name);
                        intent2.putExtra("eps", ((ServerItem) serverItems.get(position)).eps);
                        intent2.putExtra("save", ((ServerItem) serverItems.get(position)).save);
                        intent2.putExtra("referer", ((ServerItem) serverItems.get(position)).referer);
                        // The match is a substring test after upper-casing. "Mp4" becomes "MP4"
                        // and "Sample" becomes "SAMPLE", and both add check=mp. A null serverName
                        // adds nothing.
                        if (type != null && type.toUpperCase().contains("MP")) {
                            intent2.putExtra("check", "mp");
                        }
                        serverAdapter.context.startActivity(intent2);
                        return;
                    }
                    return;
                }
                String playerPackage = serverAdapter.packageName;
                String playerName = serverAdapter.playerName;
                Dialog dialog = new Dialog(hostActivity);
                dialog.setContentView(R.layout.custom_message);
                dialog.getWindow().setLayout(-1, -2);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);
                TextView okButton = (TextView) dialog.findViewById(R.id.message_ok);
                okButton.setText("تحميل");
                TextView cancelButton = (TextView) dialog.findViewById(R.id.message_cancel);
                ((TextView) dialog.findViewById(R.id.text_txt_custom)).setText("للمشاهدة والتحميل قم بتثبيت مشغل " + playerName + " من جوجل بلاي");
                // The confirm button receives the missing player's package and the host activity,
                // and the cancel button receives the dialog it belongs to.
                okButton.setOnClickListener(new DownloadClickListener(playerPackage, hostActivity, 10));
                cancelButton.setOnClickListener(new DialogDismissListener(dialog, 12));
                dialog.show();
                return;
        }
    }
}
