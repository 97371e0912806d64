/*
 * Handles a tap on one episode entry of a ServerAdapter, either in the app's own player or in an
 * external one, depending on mode. Mode 0 starts VideoPlayerActivity with the episode's uri, name,
 * episode, save and referer extras. Any other mode first checks whether the package named by
 * state.packageName is installed. If it is, the same extras go out in an implicit intent with
 * state.actionName. If it is not, a dialog offers to download that player. In both launch paths
 * the listener debounces through the lastClickTime kept on the shared ServerAdapter.
 */
package app.adapter2;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.ServerAdapter;
import app.adapter.DownloadClickListener;
import app.adapter.DialogDismissListener;

import model.EpisodeLink;

public final class EpisodeClickListener implements
        android.view.View.OnClickListener {

    /**
     * Shared by all listeners of one ServerAdapter, so its lastClickTime debounces clicks across
     * rows. items, context, packageName, actionName and playerName are read from it at click time,
     * not copied here.
     */
    public final ServerAdapter state;
    /**
     * Position in state.items, fixed when the listener is created; the entry there is cast to
     * EpisodeLink.
     */
    public final int index;
    public final int mode;

    public EpisodeClickListener(ServerAdapter state, int index,int mode) {
        this.mode=mode;
        this.state = state;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode){
            case 0:

                this.state.getClass();

                // A click counts only if more than 1000 ms of elapsedRealtime have passed since
                // the last accepted click. For example, clicks at 5000, 5600 and 6100 ms launch
                // only at 5000 and 6100, since 5600 − 5000 = 600. The stored time moves only when
                // a click is accepted.
                long lastClickTime = SystemClock.elapsedRealtime();
                if (lastClickTime - this.state.lastClickTime > 1000) {
                    this.state.lastClickTime = lastClickTime;
                    Intent intent = new Intent(this.state.context, VideoPlayerActivity.class);
                    intent.putExtra("uri", ((EpisodeLink) this.state.items.get(this.index)).uri);
                    intent.putExtra("name", ((EpisodeLink) this.state.items.get(this.index)).name);
                    intent.putExtra("eps", ((EpisodeLink) this.state.items.get(this.index)).episode);
intent.putExtra("save", ((EpisodeLink) this.state.items.get(this.index)).save);
                    intent.putExtra("referer", ((EpisodeLink) this.state.items.get(this.index)).referer);
                    this.state.context.startActivity(intent);

                }
                break;
            default:
                this.state.getClass();

                // The clicked view's context must be an AppCompatActivity, or this cast throws
                // ClassCastException.
                AppCompatActivity activity = (AppCompatActivity) v.getContext();
                boolean appExists;
                try {
                    // getApplicationInfo throws NameNotFoundException when no package with that
                    // name is installed; that exception is how a missing external player is
                    // detected.
                    activity.getPackageManager().getApplicationInfo(this.state.packageName, 0);
                    appExists = true;
                } catch (PackageManager.NameNotFoundException e) {
                    appExists = false;
                }

                if (appExists) {
                    long lastClickTime1 = SystemClock.elapsedRealtime();
                    if (lastClickTime1 - this.state.lastClickTime > 1000) {
                        this.state.lastClickTime = lastClickTime1;
                        // No component is set, so the system resolves state.actionName to an
                        // installed app that handles it. If none does, startActivity throws
                        // ActivityNotFoundException.
                        Intent intent1 = new Intent();

intent1.setAction(this.state.actionName);
                        intent1.putExtra("uri", ((EpisodeLink) this.state.items.get(this.index)).uri);
                        intent1.putExtra("name", ((EpisodeLink) this.state.items.get(this.index)).name);
                        intent1.putExtra("eps", ((EpisodeLink) this.state.items.get(this.index)).episode);

                        intent1.putExtra("save", ((EpisodeLink) this.state.items.get(this.index)).save);
                        intent1.putExtra("referer", ((EpisodeLink) this.state.items.get(this.index)).referer);
                        this.state.context.startActivity(intent1);


                    }

                } else {
                    String x = this.state.packageName;
                    String y = this.state.playerName;
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.custom_message);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog
                    // spans the screen horizontally.
                    dialog.getWindow().setLayout(-1, -2);
                    dialog.getWindow().setBackgroundDrawableResource(17170445);
                    dialog.setCancelable(true);

                    TextView msgOk = dialog.findViewById(R.id.message_ok);
                    msgOk.setText("تحميل");
                    TextView msgCancel = dialog.findViewById(R.id.message_cancel);
                    TextView customTextView = dialog.findViewById(R.id.text_txt_custom);

                    customTextView.setText("للمشاهدة والتحميل قم بتثبيت مشغل " + y + " من جوجل بلاي");
                    // The OK button gets a DownloadClickListener for the missing package, the
                    // cancel button only dismisses, and the message text names playerName.
                    msgOk.setOnClickListener(new DownloadClickListener(x, activity,12));

                    msgCancel.setOnClickListener(new DialogDismissListener(dialog,14));

                    dialog.show();

                }
                break;
        }

    }
}
