/*
 * Handles a tap on a server row's button, or on a search history entry, with the behaviour set by
 * the action code given at construction. Codes 0 and 1 treat the adapter as a ServerAdapter and
 * read the VideoItem at the stored position together with the player fields the adapter copied
 * during bind. Code 0 opens the in-app player; code 1 sends the same extras to an external player
 * app or, when that app is not installed, shows an install prompt. Any other code treats the
 * adapter as a search history adapter and deletes the entry at the position.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import androidx.appcompat.app.AppCompatActivity;
import app.search.SearchFragment;

import java.util.ArrayList;

public final class ServerClickListener implements View.OnClickListener {

    private final int action;
    private final RecyclerView.Adapter adapter;
    /**
     * The row index captured when the listener was attached; onClick uses it as is.
     */
    private final int position;

    public ServerClickListener(RecyclerView.Adapter adapter, int position, int action) {

        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ServerAdapter serverAdapter = (ServerAdapter) adapter;
                long currentTime = SystemClock.elapsedRealtime();
                // A one-second debounce shared with the adapter: a click at 5000 ms after a last
                // click at 3500 ms passes (1500 > 1000), while one at 5600 ms after an accepted
                // click at 5000 ms is ignored (600 ms).
                if ((currentTime - serverAdapter.lastClickTime) > 1000) {
                    serverAdapter.lastClickTime = currentTime;
                    Intent intent = new Intent(serverAdapter.context, VideoPlayerActivity.class);

                    // Passes the item's uri, name, episode, save and referer under fixed keys that
                    // the receiving player reads.
                    intent.putExtra("uri", ((app.model.VideoItem) serverAdapter.items.get(position)).uri);
                    intent.putExtra("name", ((app.model.VideoItem) serverAdapter.items.get(position)).name);
                    intent.putExtra("eps", ((app.model.VideoItem) serverAdapter.items.get(position)).episode);

                    intent.putExtra("save", ((app.model.VideoItem) serverAdapter.items.get(position)).save);
                    intent.putExtra("referer", ((app.model.VideoItem) serverAdapter.items.get(position)).referer);


                    serverAdapter.context.startActivity(intent);
                }
                return;
            }
            case 1: {
                ServerAdapter serverAdapter = (ServerAdapter) adapter;
                // The view's context must be an AppCompatActivity, or this cast throws. The dialog below
                // is built on it as an Activity context.
                AppCompatActivity context = (AppCompatActivity) view.getContext();
                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed, which leaves isInstalled false and leads to the install prompt.
                boolean isInstalled = false;
                try {
                    context.getPackageManager().getApplicationInfo(serverAdapter.packageName, 0);
                    isInstalled = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }

                if (isInstalled) {
                    long currentTime = SystemClock.elapsedRealtime();
                    if ((currentTime - serverAdapter.lastClickTime) > 1000) {
                        serverAdapter.lastClickTime = currentTime;
                        Intent intent = new Intent();
                        // The intent names no component, only the configured action, so the system
                        // picks an installed activity that declares that action.
                        intent.setAction(serverAdapter.actionName);

                        intent.putExtra("uri", ((app.model.VideoItem) serverAdapter.items.get(position)).uri);
                        intent.putExtra("name", ((app.model.VideoItem) serverAdapter.items.get(position)).name);
                        intent.putExtra("eps", ((app.model.VideoItem) serverAdapter.items.get(position)).episode);
                        intent.putExtra("save", ((app.model.VideoItem) serverAdapter.items.get(position)).save);
                        intent.putExtra("referer", ((app.model.VideoItem) serverAdapter.items.get(position)).referer);

                        serverAdapter.context.startActivity(intent);
                    }
                } else {
                    String packageName = serverAdapter.packageName;
                    String playerName = serverAdapter.playerName;
                    // The prompt's OK button goes to DownloadClickListener with the player's
                    // package name. Cancel uses DialogDismissListener, which only closes the
                    // dialog; setCancelable also lets back or an outside tap close it.
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.custom_message);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setCancelable(true);
                    TextView okButton = dialog.findViewById(R.id.message_ok);
                    okButton.setText("تحميل");
                    TextView cancelButton = dialog.findViewById(R.id.message_cancel);
                    ((TextView) dialog.findViewById(R.id.text_txt_custom)).setText("للمشاهدة والتحميل قم بتثبيت مشغل " + playerName + " من جوجل بلاي");
                    okButton.setOnClickListener(new DownloadClickListener(packageName, context, 0));
                    cancelButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                    dialog.show();
                }
                return;
            }
            default: {
                // The steps run in order: removing the entry before saveHistory means the saved
                // list no longer holds it, and the refresh and notifyDataSetChanged calls then
                // redraw the shorter list.
                app.history.SearchAdapter searchAdapter = (app.history.SearchAdapter) adapter;
                ((SearchFragment) searchAdapter.listener.owner).history.remove(position);
                ((SearchFragment) searchAdapter.listener.owner).saveHistory(((SearchFragment) searchAdapter.listener.owner).history);
                ((SearchFragment) searchAdapter.listener.owner).refreshHistoryView();
                ((SearchFragment) searchAdapter.listener.owner).historyAdapter.notifyDataSetChanged();
            }
        }
    }
}
