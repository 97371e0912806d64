/*
 * Click handler for the FS episode screen: mode 0 closes the activity, and any other mode retries
 * loading after a connectivity check. On retry, the URL picks one of three paths. A match on
 * either of two markers adds one entry built from the activity's own fields and runs a UI task. A
 * third marker loads from cache, and any other URL fetches episodes from the network. Without a
 * connection, the handler shows the offline image and message instead.
 */
package app.server.ui3;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.task.TaskRunner;

import models.CommentModel;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_FS.Activity.Episeod_Activity_FS;

import strings.StringDecoder;

public final class RetryClickListener implements View.OnClickListener {
    public final int mode;
    public final Episeod_Activity_FS activity;

    public RetryClickListener(Episeod_Activity_FS activity,int mode) {
        this.mode=mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                break;
            default:
                Episeod_Activity_FS fs = this.activity;
                ConnectivityManager connectivityManager = (ConnectivityManager)fs.getSystemService(StringDecoder.decode(-6849603199037971260L));
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                boolean connected;
                // A null NetworkInfo means no active network, so it counts as disconnected.
                if (networkInfo != null) {
                    connected = networkInfo.isConnected();
                } else {
                    connected = false;
                }

                // Reload only when a network connection is available.
                if (connected) {
                    fs.recyclerView.setVisibility(View.GONE);
                    fs.progressBar.setVisibility(View.VISIBLE);
                    String url = fs.url;
                    // Reads as url non-null and (url contains the first marker or the
                    // second).
                    if (url != null && (url.contains(StringDecoder.decode(-6849600480323672892L))
                            || url.contains(StringDecoder.decode(-6849600510388443964L)))) {
                        String subtitle;
                        // The entry passes url and subtitle twice each, reading fs.url again
                        // inline, and is appended to fs.items before the TaskRunner is posted.
                        fs.items.add(new CommentModel(StringDecoder.decode(-6849600536158247740L), url = fs.url, fs.title, subtitle = fs.subtitle, url, fs.seriesId, subtitle));
                        fs.runOnUiThread(new TaskRunner(this, 11));
                    } else {
                        String currentUrl = fs.url;
                        // Checked only when neither earlier marker matched, so a URL holding both
                        // kinds of marker takes the single-entry path.
                        if (currentUrl != null && currentUrl.contains(StringDecoder.decode(-6849600566223018812L))) {
                            fs.loadFromCache();
                        } else {
                            fs.fetchEpisodes();
                        }
                    }

                    // The retry layout is hidden on every connected path, whichever load was
                    // chosen.
                    fs.homeLayout.setVisibility(View.GONE);
                } else {
                    fs.retryImage.setImageResource(R.drawable.baseline_wifi_off_24);
                    fs.retryText.setText(StringDecoder.decode(-6849600600582757180L));
                    fs.homeLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
