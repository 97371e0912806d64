/*
 * Reacts to the outcome of a scrape for the Server_Activity_SO held as the ScrapeCallback's
 * target. Variant 1 hands over to handleScrapeResult. Variant 0 and any other value show the error
 * layout, clear the server list, and wire the retry button to a NavigationClickListener with
 * variant 1, which rechecks the network and reloads.
 */
package app.activity.handlers;

import android.view.View;

import app.parse.ScrapeCallback;

import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;

public final class TaskRunnable implements Runnable {
    public final int variant;
    public final ScrapeCallback holder;

    public TaskRunnable(ScrapeCallback t, int i) {
        variant=i;
        holder=t;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0:
                Server_Activity_SO tab = (Server_Activity_SO)holder.target;
                tab .errorLayout.setVisibility(View.VISIBLE);
                // Clearing the list drops any links gathered before the failure, so a retry starts
                // from an empty list.
                tab.servers.clear();
                tab.retryButton.setOnClickListener(new NavigationClickListener(tab,1));
                break;

            case 1:
                Server_Activity_SO target = (Server_Activity_SO)holder.target;
                target.handleScrapeResult();

                break;

            default:
                Server_Activity_SO item = (Server_Activity_SO)holder.target;
                item .errorLayout.setVisibility(View.VISIBLE);
                item.servers.clear();
                item.retryButton.setOnClickListener(new NavigationClickListener(item,1));
                break;
        }
    }

}
