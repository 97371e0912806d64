/*
 * Handles taps on an episode's play control and picks the built-in video player or an external
 * player app by the action code fixed at construction. Both paths read the episode at the stored
 * position from the host adapter's list and pass the same uri, name, eps, save and referer extras.
 * Both also share the adapter's lastClickTime, so fast taps on any row of that adapter are
 * throttled together. When the external player's package is missing, a dialog offering its
 * download is shown instead of a launch.
 */
package app.adapter3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.DialogDismissListener;
import app.adapter.DownloadClickListener;
import app.adapter.ServerAdapter;

import model.EpisodeItem;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

public final class EpisodeActionListener implements View.OnClickListener {
    public final int action;
    public final ServerAdapter host;
    /**
     * This index into host.items is captured when the listener is created and is not re-read at
     * click time, so it refers to whatever item sits at that index when the tap happens.
     */
    public final int position;

    public EpisodeActionListener(ServerAdapter serverAdapter, int position, int action) {
        this.action = action;
        this.host = serverAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        int position = this.position;

        ServerAdapter host = this.host;
        // Action 0 plays in the built-in player, any other value hands off to the external player
        switch (action) {
            case 0: {
                long presentTime = SystemClock.elapsedRealtime();
                // Ignore clicks that come within 1000 ms of the last accepted one
                if (presentTime - host.lastClickTime > 1000) {
                    host.lastClickTime = presentTime;

                    Intent intent = new Intent(host.context, VideoPlayerActivity.class);
                    intent.putExtra("uri", ((EpisodeItem) host.items.get(position)).uri);
                    intent.putExtra("name", ((EpisodeItem) host.items.get(position)).name);
                    intent.putExtra("eps", ((EpisodeItem) host.items.get(position)).eps);
                    intent.putExtra("save", ((EpisodeItem) host.items.get(position)).save);
                    intent.putExtra("referer", ((EpisodeItem) host.items.get(position)).referer);

                    host.context.startActivity(intent);
                }
                break;
            }

            default: {
                AppCompatActivity context = (AppCompatActivity) v.getContext();

                // Check whether the external player is installed
                String packageName = host.packageName;
                boolean isPackageInstalled = false;
                try {
                    // getApplicationInfo throws NameNotFoundException when no app with this
                    // package name is installed, so in that case the flag stays false.
                    context.getPackageManager().getApplicationInfo(packageName, 0);
                    isPackageInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    // Package is not installed
                }

                if (isPackageInstalled) {
                    // The player is installed, hand the stream over to it
                    long presentTime = SystemClock.elapsedRealtime();
                    if (presentTime - host.lastClickTime > 1000) {
                        host.lastClickTime = presentTime;

                        String check = ((EpisodeItem) host.items.get(position)).serverName;
                        Intent intent = new Intent();
                        // No component is set, so the system resolves the target activity from
                        // host.actionName alone.
                        intent.setAction(host.actionName);
                        intent.putExtra("uri", ((EpisodeItem) host.items.get(position)).uri);
                        intent.putExtra("name", ((EpisodeItem) host.items.get(position)).name);
                        intent.putExtra("eps", ((EpisodeItem) host.items.get(position)).eps);
                        intent.putExtra("save", ((EpisodeItem) host.items.get(position)).save);
                        intent.putExtra("referer", ((EpisodeItem) host.items.get(position)).referer);
                        // The check extra is added only when the upper-cased server name contains
                        // MP. Other servers send no check extra at all.
                        if (check != null && check.toUpperCase().contains("MP")) {
                            intent.putExtra("check", "mp");
                        }

                        host.context.startActivity(intent);
                    }
                } else {
                    // The player is not installed, prompt the user to install it

                    String packageDownload = host.packageName;
                    String playerName = host.playerName;

                    Dialog custom_message = new Dialog(context);
                    custom_message.setContentView(R.layout.custom_message);
                    // The width is stretched to the screen and the window background is made
                    // transparent, so the custom layout's own background shows.
                    custom_message.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    custom_message.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    custom_message.setCancelable(true);

                    TextView ok = custom_message.findViewById(R.id.message_ok);
                    ok.setText("تحميل");
                    TextView cancel = custom_message.findViewById(R.id.message_cancel);

                    TextView text_txt = custom_message.findViewById(R.id.text_txt_custom);
                    text_txt.setText("\u0644\u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0648\u0627\u0644\u062a\u062d\u0645\u064a\u0644 \u0642\u0645 \u0628\u062a\u062b\u0628\u064a\u062a \u0645\u0634\u063a\u0644 "
                            + playerName + " \u0645\u0646 \u062c\u0648\u062c\u0644 \u0628\u0644\u0627\u064a");

                    ok.setOnClickListener(new DownloadClickListener(packageDownload, context, 2));
                    cancel.setOnClickListener(new DialogDismissListener(custom_message, 2));

                    custom_message.show();
                }
                break;
            }
        }
    }
}
