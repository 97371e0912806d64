/*
 * Handles taps on a server entry from ServerAdapter, with the mode choosing the player. Mode 0
 * opens the in-app VideoPlayerActivity. Any other mode first checks that the adapter's package is
 * installed, then sends an intent with the adapter's action, or shows a dialog offering to
 * download that player if it is missing. Both launch paths send the same five extras from the
 * EpisodeItem at the stored position. They also share the adapter's lastClickTime, so repeated
 * taps start only one player.
 */
package app.episodes;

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

public final class EpisodeClickListener implements View.OnClickListener {
    private final ServerAdapter adapter;
    private final int pos;
    private final int mode;

    public EpisodeClickListener(ServerAdapter adapter, int pos, int mode) {
        this.adapter = adapter;
        this.pos = pos;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is created, so it must still index the adapter's
        // items when the tap arrives.
        int pos = this.pos;
        switch (mode) {
            case 0:
                // elapsedRealtime is monotonic, so wall-clock changes cannot break the debounce.
                // Example: last launch at 5000 ms, then a tap at 5800 gives 800, which is not over
                // 1000, so it is ignored; a tap at 6100 gives 1100 and launches.
                long l = SystemClock.elapsedRealtime();
                // Ignore taps that come within a second of the previous one
                if (l - adapter.lastClickTime > 1000) {
                    adapter.lastClickTime = l;
                    Intent intent = new Intent(adapter.context, VideoPlayerActivity.class);
                    intent.putExtra("uri", ((EpisodeItem) adapter.items.get(pos)).uri);
                    intent.putExtra("name", ((EpisodeItem) adapter.items.get(pos)).name);
                    intent.putExtra("eps", ((EpisodeItem) adapter.items.get(pos)).eps);
                    intent.putExtra("save", ((EpisodeItem) adapter.items.get(pos)).save);
                    intent.putExtra("referer", ((EpisodeItem) adapter.items.get(pos)).referer);
                    adapter.context.startActivity(intent);
                }
                break;

            default:
                // Casts the view's context to AppCompatActivity, so this listener works only on
                // views hosted directly in such an activity.
                AppCompatActivity activity = (AppCompatActivity) v.getContext();
                boolean isInstalled = false;
                try {
                    // NameNotFoundException is the signal that the package is absent, and
                    // isInstalled then stays false.
                    activity.getPackageManager().getApplicationInfo(adapter.packageName, 0);
                    isInstalled = true;
                } catch (PackageManager.NameNotFoundException ignored) {}

                if (isInstalled) {
                    long time = SystemClock.elapsedRealtime();
                    if (time - adapter.lastClickTime > 1000) {
                        adapter.lastClickTime = time;
                        Intent intent = new Intent();
                        // The intent has an action but no component, so the system resolves it to
                        // whichever app handles adapter.actionName.
                        intent.setAction(adapter.actionName);
                        intent.putExtra("uri", ((EpisodeItem) adapter.items.get(pos)).uri);
                        intent.putExtra("name", ((EpisodeItem) adapter.items.get(pos)).name);
                        intent.putExtra("eps", ((EpisodeItem) adapter.items.get(pos)).eps);
                        intent.putExtra("save", ((EpisodeItem) adapter.items.get(pos)).save);
                        intent.putExtra("referer", ((EpisodeItem) adapter.items.get(pos)).referer);
                        adapter.context.startActivity(intent);
                    }
                } else {
                    // The external player is missing: offer to install it
                    String url = adapter.packageName;
                    // The player name is placed into the message text. The package name goes to
                    // the OK button's DownloadClickListener in mode 4.
                    String str = adapter.playerName;
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.custom_message);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The transparent
                    // window background lets the custom layout's own shape show.
                    dialog.getWindow().setLayout(-1, -2);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setCancelable(true);

                    TextView okButton = dialog.findViewById(R.id.message_ok);
                    okButton.setText("\u062A\u062D\u0645\u064A\u0644");

                    TextView cancelButton = dialog.findViewById(R.id.message_cancel);

                    TextView textView = dialog.findViewById(R.id.text_txt_custom);
                    textView.setText("\u0644\u0644\u0645\u0634\u0627\u0647\u062F\u0629 \u0648\u0627\u0644\u062A\u062D\u0645\u064A\u0644 \u0642\u0645 \u0628\u062A\u062B\u0628\u064A\u062A \u0645\u0634\u063A\u0644 " + str + " \u0645\u0646 \u062C\u0648\u062C\u0644 \u0628\u0644\u0627\u064A");

                    okButton.setOnClickListener(new DownloadClickListener(url, activity, 4));
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog, 4));

                    dialog.show();
                }
                break;
        }
    }
}
