/*
 * Runnable for a Server_Activity_BO. Mode 0 reloads content. Any other mode sets up the recycler
 * view with a vertical LinearLayoutManager and a ServerAdapter over the activity's videoList, then
 * hides the progress bar.
 */
package app.server.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import app.adapter.ServerAdapter;

public final class ActivityUpdateTask implements Runnable {
    public final int mode;
    public final Server_Activity_BO activity;
    public ActivityUpdateTask(final Server_Activity_BO activity, final int mode){
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public void run(){
        switch(mode){
            // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter the
            // view's own size. The progress bar is hidden only after the adapter is attached.
            default:activity.recyclerView.setHasFixedSize(true);final LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);activity.recyclerView.setLayoutManager(linearLayoutManager);final ServerAdapter simpleItemAdapter=new ServerAdapter(activity,0,activity.videoList);activity.recyclerView.setAdapter(simpleItemAdapter);activity.progressBar.setVisibility(View.GONE);break;
            case 0:Server_Activity_BO.loadContent(activity);
        }
    }
}
