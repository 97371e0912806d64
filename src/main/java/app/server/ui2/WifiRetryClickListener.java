/*
 * Retry click handler for a ServerListFragment. If the network is available, it shows the progress
 * bar, calls loadData and hides the error layout. Otherwise it puts the wifi-off image and a
 * decoded message on the error views and shows them. Action 0 and every other action behave the
 * same, apart from the decoded message.
 */
package app.server.ui2;

import android.view.View;

import com.app.cimacloud.R;

import strings.StringDecoder;

public final class WifiRetryClickListener implements View.OnClickListener
{
	public final int action;
	public final ServerListFragment fragment;
	
	public WifiRetryClickListener(ServerListFragment fragment, int i)
	{
		this.action = i;
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view)
	{
		ServerListFragment listFragment;
		
		switch (this.action)
		{
			case 0:
			{
				listFragment = this.fragment;
				if (listFragment.isNetworkAvailable(listFragment.getActivity()))
				{
					listFragment.progressBar.setVisibility(View.VISIBLE);
					// The error layout is hidden only after loadData returns, so it stays visible
					// for as long as loadData runs on this thread.
					listFragment.loadData();
					listFragment.errorLayout.setVisibility(View.GONE);
				}
				else
				{
					listFragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
					listFragment.errorText.setText(StringDecoder.decode(-6848895186564127548L));
					listFragment.errorLayout.setVisibility(View.VISIBLE);
				}
				break;
			}
			default:
			{
				listFragment = this.fragment;
				if (listFragment.isNetworkAvailable(listFragment.getActivity()))
				{
					listFragment.progressBar.setVisibility(View.VISIBLE);
					listFragment.loadData();
					listFragment.errorLayout.setVisibility(View.GONE);
				}
				else
				{
					listFragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
					listFragment.errorText.setText(StringDecoder.decode(-6848896221651245884L));
					listFragment.errorLayout.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	}
}
