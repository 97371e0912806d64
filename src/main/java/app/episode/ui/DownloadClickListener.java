/*
 * Handles a tap on a server row by sending the row's stream details (uri, name, eps, save,
 * referer) to a player. Mode 0 opens the built-in VideoPlayerActivity. Any other mode first checks
 * that adapter.packageName is installed, then fires an implicit intent with adapter.actionName, or
 * else shows a dialog offering to get the player. Both launch paths share the adapter's
 * lastClickTime, so a launch from any row blocks taps on every row of that adapter for one second.
 */
package app.episode.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapter.DialogDismissListener;
import app.adapter.ServerAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.model.ServerEntry;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

public final class DownloadClickListener implements View.OnClickListener {

    public final int mode; // 0 = built-in video player, otherwise an external player app (check package)
    public final ServerAdapter adapter;
    /**
     * Fixed when the listener is created; each click reads adapter.items at this index, not at the
     * holder's current position.
     */
    public final int position;

    public DownloadClickListener(ServerAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // ---- Mode 0: Built-in video player ----
        if (mode == 0) {
            // Ignore repeated clicks within one second
            long now = SystemClock.elapsedRealtime();
            // elapsedRealtime counts from boot and ignores wall-clock changes. Example: a launch
            // at 5000 ms stores 5000; a tap at 5800 gives 800 and is dropped, while a tap at 6001
            // gives 1001 and launches.
            if (now - adapter.lastClickTime > 1000) {
                adapter.lastClickTime = now;
                Intent intent = new Intent(adapter.context, VideoPlayerActivity.class);
                intent.putExtra("uri", ((ServerEntry) adapter.items.get(position)).uri);
                intent.putExtra("name", ((ServerEntry) adapter.items.get(position)).name);
                intent.putExtra("eps", ((ServerEntry) adapter.items.get(position)).eps);
                intent.putExtra("save", ((ServerEntry) adapter.items.get(position)).save);
                intent.putExtra("referer", ((ServerEntry) adapter.items.get(position)).referer);
                adapter.context.startActivity(intent);
            }
            return;
        }

        // ---- Other modes: external player app (check it is installed, ignore repeated clicks) ----
        AppCompatActivity context = (AppCompatActivity) view.getContext();
        String packageName = adapter.packageName;
        boolean packageInstalled = true;
        try {
            // getApplicationInfo throws NameNotFoundException when no such package is installed,
            // which is the only way packageInstalled becomes false.
            context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInstalled = false;
        }

        if (packageInstalled) {
            // Ignore repeated clicks within one second
            long now = SystemClock.elapsedRealtime();
            if (now - adapter.lastClickTime > 1000) {
                adapter.lastClickTime = now;
                Intent intent = new Intent();
                // No component is set, so Android picks the app that answers adapter.actionName.
                intent.setAction(adapter.actionName);
                intent.putExtra("uri", ((ServerEntry) adapter.items.get(position)).uri);
                intent.putExtra("name", ((ServerEntry) adapter.items.get(position)).name);
                intent.putExtra("eps", ((ServerEntry) adapter.items.get(position)).eps);
                intent.putExtra("save", ((ServerEntry) adapter.items.get(position)).save);
                intent.putExtra("referer", ((ServerEntry) adapter.items.get(position)).referer);
                adapter.context.startActivity(intent);
            }
        } else {
            // Show custom dialog for missing player
            String playerPackage = adapter.packageName;
            String appPlayerName = adapter.playerName;

            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custom_message);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(true);

            TextView btnOk = dialog.findViewById(R.id.message_ok);
            btnOk.setText("تحميل");
            TextView btnCancel = dialog.findViewById(R.id.message_cancel);
            TextView messageText = dialog.findViewById(R.id.text_txt_custom);
            messageText.setText("للمشاهدة والتحميل قم بتثبيت مشغل " + appPlayerName + " من جوجل بلاي");

            // Fully qualified because this class shares its simple name with
            // app.adapter.DownloadClickListener, which here receives the player's package and the
            // activity context.
            btnOk.setOnClickListener(new app.adapter.DownloadClickListener(playerPackage, context, 11));
            btnCancel.setOnClickListener(new DialogDismissListener(dialog, 13));
            dialog.show();
        }
    }
}
