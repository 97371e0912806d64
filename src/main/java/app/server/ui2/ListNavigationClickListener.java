/*
 * Click handler that opens a list screen or a search screen for the ServerListFragment held as the
 * UiTaskRunner's target. Actions 0, 1 and 2 start List_Activity_YO with pathB, pathC or pathD,
 * plus the fragment's base URL and token, and action 2 also adds the category. Any other action
 * starts SearchActivity_YO with the search section, base URL and token. Every extra key comes from
 * StringDecoder, and the target must be a ServerListFragment or the cast throws
 * ClassCastException.
 */
package app.server.ui2;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_YO.Activity.List_Activity_YO;
import com.app.cimacloud.Server_YO.Activity.SearchActivity_YO;

import strings.StringDecoder;

import app.obretec.scrape.UiTaskRunner;

import app.server.callbacks.ViewInflater;

public final class ListNavigationClickListener implements View.OnClickListener
{
	public final int action;
	public final UiTaskRunner holder;
	
	public ListNavigationClickListener(UiTaskRunner runner, int i)
	{
		this.action = i;
		this.holder = runner;
	}
	
	@Override
	public final void onClick(View view)
	{
		Intent intent;
		String key;
		UiTaskRunner holder;
		ServerListFragment listFragment;
		
		switch (this.action)
		{
			case 0:
				holder = this.holder;
				// The intent is built from the fragment's host activity, which also starts it
				// below.
				intent = new Intent(((ServerListFragment) holder.target).getActivity(), List_Activity_YO.class);
				intent.putExtra(StringDecoder.decode(-6848895392722557756L),
						((ServerListFragment) holder.target).pathB);
				listFragment = (ServerListFragment) holder.target;
				// putDecodedExtra gets the intent, a decoded string and two constants, and the
				// value it returns is used as the key for the base URL extra.
				intent.putExtra(ViewInflater.putDecodedExtra(-6848895461442034492L, intent, StringDecoder.decode(-6848895435672230716L), -6848895504391707452L),
						listFragment.baseUrl);
				key = StringDecoder.decode(-6848895538751445820L);
				ServerListFragment current = listFragment;
				intent.putExtra(key, current.token);
				current.getActivity().startActivity(intent);
				break;
			case 1:
				holder = this.holder;
				intent = new Intent(((ServerListFragment) holder.target).getActivity(), List_Activity_YO.class);
				intent.putExtra(StringDecoder.decode(-6848895598880987964L),
						((ServerListFragment) holder.target).pathC);
				listFragment = (ServerListFragment) holder.target;
				intent.putExtra(ViewInflater.putDecodedExtra(-6848895667600464700L, intent, StringDecoder.decode(-6848895641830660924L), -6848895701960203068L),
						listFragment.baseUrl);
				key = StringDecoder.decode(-6848895736319941436L);
				current = listFragment;
				intent.putExtra(key, current.token);
				current.getActivity().startActivity(intent);
				break;
			case 2:
				holder = this.holder;
				intent = new Intent(((ServerListFragment) holder.target).getActivity(), List_Activity_YO.class);
				intent.putExtra(StringDecoder.decode(-6848895796449483580L),
						((ServerListFragment) holder.target).pathD);
				listFragment = (ServerListFragment) holder.target;
				intent.putExtra(ViewInflater.putDecodedExtra(-6848895865168960316L, intent, StringDecoder.decode(-6848895839399156540L), -6848895899528698684L),
						listFragment.baseUrl);
				key = StringDecoder.decode(-6848895933888437052L);
				current = listFragment;
				// Only this branch adds the category, under the key decoded just above, before
				// putting the token under its own key.
				intent.putExtra(key, current.category);
				intent.putExtra(StringDecoder.decode(-6848895989723011900L), current.token);
				current.getActivity().startActivity(intent);
				break;
			default:
				holder = this.holder;
				// The default branch targets the search screen and, unlike the other branches,
				// starts it through the fragment itself.
				intent = new Intent(((ServerListFragment) holder.target).getActivity(), SearchActivity_YO.class);
				intent.putExtra(StringDecoder.decode(-6848896049852554044L),
						((ServerListFragment) holder.target).searchSection);
				listFragment = (ServerListFragment) holder.target;
				intent.putExtra(StringDecoder.decode(-6848896092802227004L), listFragment.baseUrl);
				intent.putExtra(StringDecoder.decode(-6848896127161965372L), listFragment.token);
				listFragment.startActivity(intent);
				break;
		}
	}
	
}
