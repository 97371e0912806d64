/*
 * Handles a click on a server row of a ServerAdapter, either in the built-in VideoPlayerActivity
 * or in an external player reached through adapter.actionName. Both paths read the EpisodeItem at
 * position and send the same five extras. Both also share adapter.lastClickTime, so an accepted
 * click on any row blocks further clicks for one second. The external path first checks that
 * adapter.packageName is installed. If it is missing, a dialog offers a download button instead of
 * playing.
 */
package adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapter.DialogDismissListener;
import app.adapter.DownloadClickListener;
import app.adapter.ServerAdapter;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import model.EpisodeItem;

import androidx.appcompat.app.AppCompatActivity;

public final class EpisodeActionListener implements View.OnClickListener {
    public final ServerAdapter adapter;
    /**
     * The index is fixed when the listener is made, not read at click time, so it stays the row it
     * was bound to.
     */
    public final int position;
    public final int action; // 0 plays in the built-in player, anything else uses the external player app

    public EpisodeActionListener(ServerAdapter adapter, int position, int action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) { // Play action
            // elapsedRealtime is monotonic, so changes to the wall clock cannot reopen or block
            // the one-second window.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // ignore repeated clicks within one second
            if (elapsedRealtime - adapter.lastClickTime > 1000L) {
                // The time is stored only when a click is accepted. For example, with the last
                // accepted click at 5000 ms, taps at 5300 and 5900 are dropped and one at 6001 is
                // accepted.
                adapter.lastClickTime = elapsedRealtime;
                Context context = adapter.context;
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                EpisodeItem item = (EpisodeItem) adapter.items.get(position);
                intent.putExtra("uri", item.uri);
                intent.putExtra("name", item.name);
                intent.putExtra("eps", item.eps);
                intent.putExtra("save", item.save);
                intent.putExtra("referer", item.referer);
                context.startActivity(intent);
            }
        } else { // External player action
            // The row's view must carry an AppCompatActivity context, otherwise this cast throws.
            AppCompatActivity context = (AppCompatActivity) v.getContext();
            String packageName = adapter.packageName;
            boolean installed = false;
            try {
                // With flags 0 this throws NameNotFoundException when the package is absent, so
                // installed becomes true only if the call returns.
                context.getPackageManager().getApplicationInfo(packageName, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                // player app is not installed
            }
            if (installed) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // This is the same throttle as the play path, checked only after the install
                // lookup succeeds.
                if (elapsedRealtime - adapter.lastClickTime > 1000L) {
                    adapter.lastClickTime = elapsedRealtime;
                    EpisodeItem item = (EpisodeItem) adapter.items.get(position);
                    String format = item.serverName;
                    // The intent names only an action, not a package. Any app that handles
                    // actionName can receive it.
                    Intent intent = new Intent();
                    intent.setAction(adapter.actionName);
                    intent.putExtra("uri", item.uri);
                    intent.putExtra("name", item.name);
                    intent.putExtra("eps", item.eps);
                    intent.putExtra("save", item.save);
                    intent.putExtra("referer", item.referer);
                    // The check ignores case, so a serverName of "mp4" becomes "MP4" and adds the
                    // "check" extra. A null serverName skips it.
                    if (format != null && format.toUpperCase().contains("MP")) {
                        intent.putExtra("check", "mp");
                    }
                    // The intent is started through adapter.context, not the activity taken from
                    // the view.
                    adapter.context.startActivity(intent);
                }
            } else {
                String playerName = adapter.playerName;
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.custom_message);
                // The window exists only once the content view is set. Here it gets full width,
                // content height and a transparent background.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);
                TextView okButton = dialog.findViewById(R.id.message_ok);
                okButton.setText("\u062a\u062d\u0645\u064a\u0644");
                TextView cancelButton = dialog.findViewById(R.id.message_cancel);
                TextView messageText = dialog.findViewById(R.id.text_txt_custom);
                // The message joins fixed text with the adapter's playerName.
                messageText.setText("\u0644\u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0648\u0627\u0644\u062a\u062d\u0645\u064a\u0644 \u0642\u0645 \u0628\u062a\u062b\u0628\u064a\u062a \u0645\u0634\u063a\u0644 "
                        + playerName + " \u0645\u0646 \u062c\u0648\u062c\u0644 \u0628\u0644\u0627\u064a");
                // The OK button passes packageName and the activity to DownloadClickListener.
                // Cancel closes the dialog through DialogDismissListener.
                okButton.setOnClickListener(new DownloadClickListener(packageName, context, 7));
                cancelButton.setOnClickListener(new DialogDismissListener(dialog, 9));
                dialog.show();
            }
        }
    }
}
