/*
 * Click handler for one row of a ServerAdapter, picked by mode. Mode 0 opens the in-app
 * VideoPlayerActivity for the source at this row. Any other mode sends the source to another app
 * through an implicit intent using the adapter's action name. Both paths pass the source's uri,
 * name, episode, save and referer as extras. Both share the adapter's lastClickTime, so a tap
 * within one second of the last accepted tap on any row is dropped. If the other app's package is
 * not installed, a dialog is shown instead.
 */
package app.listing;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.adapter.DialogDismissListener;
import app.adapter.DownloadClickListener;
import app.adapter.ServerAdapter;
import app.model.FoundSource;
import androidx.appcompat.app.AppCompatActivity;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import java.util.ArrayList;

public final class EpisodeClickListener implements View.OnClickListener {
    public final int mode;
    public final ServerAdapter owner;
    /**
     * Row index captured when the listener was made. At click time it is used unchanged to index
     * the adapter's items.
     */
    public final int position;

    public EpisodeClickListener(ServerAdapter serverAdapter, int i, int i2) {
        this.mode = i2;
        this.owner = serverAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        ServerAdapter serverAdapter = this.owner;
        switch (mode) {
            case 0:
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // elapsedRealtime is monotonic, so the one-second debounce ignores wall-clock
                // changes. Example: after an accepted tap at 5000 ms, a tap at 5800 ms is ignored
                // and one at 6001 ms opens the player.
                if (elapsedRealtime - serverAdapter.lastClickTime > 1000) {
                    serverAdapter.lastClickTime = elapsedRealtime;
                    Context context = serverAdapter.context;
                    Intent intent = new Intent(context, (Class<?>) VideoPlayerActivity.class);
                    ArrayList arrayList = serverAdapter.items;
                    // The item is looked up again for each extra, and every lookup reads the same
                    // FoundSource.
                    intent.putExtra("uri", ((FoundSource) arrayList.get(position)).uri);
                    intent.putExtra("name", ((FoundSource) arrayList.get(position)).name);
                    intent.putExtra("eps", ((FoundSource) arrayList.get(position)).episode);
                    intent.putExtra("save", ((FoundSource) arrayList.get(position)).save);
                    intent.putExtra("referer", ((FoundSource) arrayList.get(position)).referer);
                    context.startActivity(intent);
                    break;
                }
                break;
            default:
                // The view's context is cast to AppCompatActivity, which throws ClassCastException
                // if the row sits in another kind of context.
                AppCompatActivity context2 = (AppCompatActivity) view.getContext();
                String str = serverAdapter.packageName;
                boolean installed = false;
                try {
                    // getApplicationInfo throws NameNotFoundException for a missing package. The
                    // empty catch then leaves installed false.
                    context2.getPackageManager().getApplicationInfo(str, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (installed) {
                    long elapsedRealtime2 = SystemClock.elapsedRealtime();
                    // If the package is installed but the tap falls inside the one-second window,
                    // nothing happens.
                    if (elapsedRealtime2 - serverAdapter.lastClickTime > 1000) {
                        serverAdapter.lastClickTime = elapsedRealtime2;
                        Intent intent2 = new Intent();
                        intent2.setAction(serverAdapter.actionName);
                        ArrayList arrayList2 = serverAdapter.items;
                        intent2.putExtra("uri", ((FoundSource) arrayList2.get(position)).uri);
                        intent2.putExtra("name", ((FoundSource) arrayList2.get(position)).name);
                        intent2.putExtra("eps", ((FoundSource) arrayList2.get(position)).episode);
                        intent2.putExtra("save", ((FoundSource) arrayList2.get(position)).save);
                        intent2.putExtra("referer", ((FoundSource) arrayList2.get(position)).referer);
                        // origin repeats the uri, and check carries a fixed literal marker.
                        intent2.putExtra("origin", ((FoundSource) arrayList2.get(position)).uri);
                        intent2.putExtra("check", "aflaam");
                        serverAdapter.context.startActivity(intent2);
                        break;
                    }
                } else {
                    String str2 = serverAdapter.packageName;
                    String str3 = serverAdapter.playerName;
                    Dialog dialog2 = new Dialog(context2);
                    dialog2.setContentView(R.layout.custom_message);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content
                    // height. The transparent resource replaces the default window background.
                    dialog2.getWindow().setLayout(-1, -2);
                    dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog2.setCancelable(true);
                    TextView textView = (TextView) dialog2.findViewById(R.id.message_ok);
                    textView.setText("\u062a\u062d\u0645\u064a\u0644");
                    TextView textView2 = (TextView) dialog2.findViewById(R.id.message_cancel);
                    ((TextView) dialog2.findViewById(R.id.text_txt_custom)).setText("\u0644\u0644\u0645\u0634\u0627\u0647\u062f\u0629 \u0648\u0627\u0644\u062a\u062d\u0645\u064a\u0644 \u0642\u0645 \u0628\u062a\u062b\u0628\u064a\u062a \u0645\u0634\u063a\u0644 " + str3 + " \u0645\u0646 \u062c\u0648\u062c\u0644 \u0628\u0644\u0627\u064a");
                    // The OK text gets a DownloadClickListener built with the missing package name
                    // and the activity. The cancel text dismisses the dialog.
                    textView.setOnClickListener(new DownloadClickListener(str2, context2, 3));
                    textView2.setOnClickListener(new DialogDismissListener(dialog2, 3));
                    dialog2.show();
                    break;
                }
                break;
        }
    }
}
