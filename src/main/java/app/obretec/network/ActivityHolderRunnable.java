/*
 * Runs one of two UI steps on the activity held by a ServerHolder, chosen by the integer code
 * fixed at construction. Code 1 shows the DNS layout and wires its button to a RunnableWrapper
 * built around this runnable. Code 0 and every other code reload the server list, and every branch
 * casts the held activity to Server_Activity_PM.
 */
package app.obretec.network;

import android.view.View;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;

import network.ServerHolder;

import app.search.RunnableWrapper;

public final class ActivityHolderRunnable implements Runnable
{
	public final int action;
	public final ServerHolder wrapper;
	
	public ActivityHolderRunnable(ServerHolder holder, int i)
	{
		this.action = i;
		this.wrapper = holder;
	}
	
	@Override
	public final void run()
	{
		switch (this.action)
		{
			case 0:
				Server_Activity_PM.loadServerList((Server_Activity_PM) this.wrapper.activity);
				break;
			case 1:
				((Server_Activity_PM) this.wrapper.activity).dnsLayout.setVisibility(View.VISIBLE);
				((Server_Activity_PM) this.wrapper.activity).dnsButton.setOnClickListener(new RunnableWrapper(this, 8));
				break;
			default:
				Server_Activity_PM.loadServerList((Server_Activity_PM) this.wrapper.activity);
				break;
		}
	}
	
}
