/*
 * Shows the retry panel of the activity held by a ResponseCallback when run; action 0 and every
 * other code take the same path, so the code does not change the result.
 */
package app.obretec.network;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;

public final class ActivityTargetRunnable implements Runnable
{
	public final int action;
	public final ResponseCallback target;
	
	public ActivityTargetRunnable(ResponseCallback callback, int i)
	{
		this.action = i;
		this.target = callback;
	}
	
	@Override
	public final void run()
	{
		switch (this.action)
		{
			case 0:
				Server_Activity_PM.showRetryPanel(this.target.activity);
				break;
			default:
				Server_Activity_PM.showRetryPanel(this.target.activity);
				break;
		}
	}
	
}
