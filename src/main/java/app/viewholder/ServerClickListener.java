/*
 * Handles taps on one server entry of a ServerAdapter list, routed by the action code given at
 * construction. Action 0 plays the episode in VideoPlayerActivity, and any other value hands it to
 * an external player app. Both paths copy the EpisodeInfo at the stored position into intent
 * extras. They share the adapter's lastClickTime, so a tap within one second of the last accepted
 * tap on any entry of that adapter is ignored. When the external player's package is missing, a
 * dialog offers to install it instead.
 */
package app.viewholder;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import app.adapter.DialogDismissListener;
import app.adapter.DownloadClickListener;
import app.adapter.ServerAdapter;
import androidx.appcompat.app.AppCompatActivity;
import model.EpisodeInfo;

public final class ServerClickListener implements View.OnClickListener {
    public final ServerAdapter serverAdapter;
    public final int position;
    @Override
    public final void onClick(View v) {
        // Only 0 is special; every other action value, negative ones included, goes to the
        // external-player branch.
        switch (this.action) {
            case 0: {
                access_server(this.serverAdapter, this.position, v);
                break;
            }
            default:
                download_handler(this.serverAdapter, this.position, v);
        }
    }

    private static final void access_server(final ServerAdapter serverAdapter, int position, View it) {
        // Prevent rapid clicks with a 1-second delay
        long time = SystemClock.elapsedRealtime();
        // For example, if the last accepted tap was at 5000 ms and a new one comes at 5800 ms, the
        // difference is 800, which is not over 1000. The tap is dropped and lastClickTime stays
        // 5000, while a tap at 6001 passes. elapsedRealtime does not jump when the wall clock is
        // changed.
        if (time - serverAdapter.lastClickTime > 1000) {
            serverAdapter.lastClickTime = time;

            // serverName only decides the extra flags. It may be null, which the checks below
            // allow for.
            String str = ((EpisodeInfo) serverAdapter.items.get(position)).serverName;

            // Create intent for video player activity
            Intent intent = new Intent(serverAdapter.context, VideoPlayerActivity.class);

            // Pass episode data via intent extras
            intent.putExtra("uri", ((EpisodeInfo) serverAdapter.items.get(position)).uri);
            intent.putExtra("name", ((EpisodeInfo) serverAdapter.items.get(position)).name);
            intent.putExtra("eps", ((EpisodeInfo) serverAdapter.items.get(position)).episodes);
            intent.putExtra("save", ((EpisodeInfo) serverAdapter.items.get(position)).save);
            intent.putExtra("referer", ((EpisodeInfo) serverAdapter.items.get(position)).referer);

            // Special case for Mail.ru host
            if (str != null && str.toUpperCase().contains("MU")) {
                intent.putExtra("mail", "mailru");
            }

            // Start video player activity
            serverAdapter.context.startActivity(intent);
        }
    }

    private static final void download_handler(final ServerAdapter serverAdapter, int position, View it) {
        // Launch the external player if it is installed, otherwise offer to install it
        final AppCompatActivity context = (AppCompatActivity) it.getContext();
        final String packageName = serverAdapter.packageName;
        boolean isInstalled = false;

        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent; that
            // exception is the whole install check.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }

        // The click throttle is checked only after the install check, so taps while the player is
        // missing always show the dialog.
        if (isInstalled) {
            // Prevent rapid clicks with a 1-second delay
            long time = SystemClock.elapsedRealtime();
            if (time - serverAdapter.lastClickTime > 1000) {
                serverAdapter.lastClickTime = time;
                String str = ((EpisodeInfo) serverAdapter.items.get(position)).serverName;

                // Create intent for the external player
                Intent intent = new Intent();
                // The intent names only an action and no component, so Android resolves it to an
                // app that handles actionName. If none does, startActivity throws
                // ActivityNotFoundException.
                intent.setAction(serverAdapter.actionName);

                // Pass episode data via intent extras
                intent.putExtra("uri", ((EpisodeInfo) serverAdapter.items.get(position)).uri);
                intent.putExtra("name", ((EpisodeInfo) serverAdapter.items.get(position)).name);
                intent.putExtra("eps", ((EpisodeInfo) serverAdapter.items.get(position)).episodes);
                intent.putExtra("save", ((EpisodeInfo) serverAdapter.items.get(position)).save);
                intent.putExtra("referer", ((EpisodeInfo) serverAdapter.items.get(position)).referer);

                // Special cases for specific hosts
                if (str != null && str.toUpperCase().contains("MU")) {
                    intent.putExtra("mail", "mailru");
                }
                // The two checks are independent: a name containing both letter pairs gets both
                // extras.
                if (str != null && str.toUpperCase().contains("MP")) {
                    intent.putExtra("check", "mp");
                }

                // Start the external player
                serverAdapter.context.startActivity(intent);
            }
        } else {
            // Show dialog to install required player app
            final String playerPackage = serverAdapter.packageName;
            final String playerName = serverAdapter.playerName;
            // The dialog is built on the tapped view's context, which the cast above requires to
            // be an AppCompatActivity.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custom_message);

            // Configure dialog layout
            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            Window window2 = dialog.getWindow();
            // A transparent window background means only the custom_message layout's own
            // background is drawn.
            window2.setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(true);

            // Set dialog UI components
            TextView installButton = dialog.findViewById(R.id.message_ok);
            installButton.setText("تحميل"); // "Download" in Arabic
            View cancelButton = (TextView) dialog.findViewById(R.id.message_cancel);
            View dialogText = dialog.findViewById(R.id.text_txt_custom);
            ((TextView) dialogText).setText("للمشاهدة والتحميل قم بتثبيت مشغل " + playerName + " من جوجل بلاي"); // "For watching and downloading, install <player> from Google Play"

            // Set click handlers for dialog buttons
            installButton.setOnClickListener(new DownloadClickListener(playerPackage, context, 9));
            // The install button's listener gets the player package and the activity, while the
            // cancel button's listener gets only the dialog.
            cancelButton.setOnClickListener(new DialogDismissListener(dialog, 11));

            dialog.show();
        }
    }

    public ServerClickListener(ServerAdapter serverAdapter, int position, int action) {
        this.action = action;
        this.serverAdapter = serverAdapter;
        this.position = position;
    }

    public final int action;
}
