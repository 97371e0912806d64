/*
 * Runs a UI step on a Server_Activity_PM, chosen by the code fixed at construction. Action 0 sets
 * up the recycler view with a ServerAdapter over the activity's items, then hides the progress
 * animation; any other action reloads the server list.
 */
package app.obretec.network;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ServerAdapter;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;

public final class ServerActivityRunnable implements Runnable
{
	public final int action;
	public final Server_Activity_PM activity;
	
	public ServerActivityRunnable(Server_Activity_PM activity, int i)
	{
		this.action = i;
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		switch (this.action)
		{
			case 0:
			{
				this.activity.recyclerView.setHasFixedSize(true);
				// Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in
				// normal, unreversed order.
				LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, 1, false);
				this.activity.recyclerView.setLayoutManager(layoutManager);
				ServerAdapter serverAdapter = new ServerAdapter(this.activity,
						7,
						this.activity.items);
				this.activity.recyclerView.setAdapter(serverAdapter);
				this.activity.progressAnimation.setVisibility(View.GONE);
				break;
			}
			default:
				Server_Activity_PM.loadServerList(this.activity);
				break;
		}
	}
	
}
