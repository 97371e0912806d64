/*
 * Opens a follow-up screen from the home fragment when a view is clicked, with actionId picking
 * the target. Values 0, 1 and 2 start List_Activity_BO with the fragment's server host, server
 * path, genre filter and year filter, plus one fixed extra whose key and value differ per case.
 * Every other value starts SearchActivity_BO with the search keyword, search type and the same two
 * filters. In every case the owner's target is cast to HomeFragment.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_BO.Activity.List_Activity_BO;
import com.app.cimacloud.Server_BO.Activity.SearchActivity_BO;

import app.server.callbacks.ViewInflater;
import strings.StringDecoder;

public final class ListNavigationClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Only its target field is read. It must hold a HomeFragment, otherwise the cast throws
     * ClassCastException.
     */
    public final androidx.activity.i_2 owner;

    public ListNavigationClickListener(androidx.activity.i_2 holder, int i) {
        this.actionId = i;
        this.owner = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        androidx.activity.i_2 holder = this.owner;
        switch (i) {
            case 0:
                // The extras carry the fragment's field values at click time, so the list screen
                // receives whatever serverHost, serverPath, filterGenre and filterYear hold at
                // that moment.
                HomeFragment homeFragment = (HomeFragment) holder.target;
                Intent intent = new Intent(homeFragment.getActivity(), (Class<?>) List_Activity_BO.class);
                intent.putExtra(StringDecoder.decode(-6849462710657719100L), homeFragment.serverHost);
                intent.putExtra(StringDecoder.decode(-6849462783672163132L), homeFragment.serverPath);
                intent.putExtra(StringDecoder.decode(-6849462839506737980L), homeFragment.filterGenre);
                intent.putExtra(StringDecoder.decode(-6849462882456410940L), homeFragment.filterYear);
                // This fixed key-value pair is the only thing that tells cases 0 and 1 apart; all
                // other extras match.
                intent.putExtra(StringDecoder.decode(-6849462921111116604L), StringDecoder.decode(-6849462946880920380L));
                homeFragment.getActivity().startActivity(intent);
                return;
            case 1:
                HomeFragment homeFragment2 = (HomeFragment) holder.target;
                Intent intent2 = new Intent(homeFragment2.getActivity(), (Class<?>) List_Activity_BO.class);
                intent2.putExtra(StringDecoder.decode(-6849462989830593340L), homeFragment2.serverHost);
                intent2.putExtra(StringDecoder.decode(-6849463062845037372L), homeFragment2.serverPath);
                intent2.putExtra(StringDecoder.decode(-6849463118679612220L), homeFragment2.filterGenre);
                intent2.putExtra(StringDecoder.decode(-6849463161629285180L), homeFragment2.filterYear);
                intent2.putExtra(StringDecoder.decode(-6849463200283990844L), StringDecoder.decode(-6849463226053794620L));
                homeFragment2.getActivity().startActivity(intent2);
                return;
            case 2:
                HomeFragment homeFragment3 = (HomeFragment) holder.target;
                Intent intent3 = new Intent(homeFragment3.getActivity(), (Class<?>) List_Activity_BO.class);
                intent3.putExtra(StringDecoder.decode(-6849463260413532988L), homeFragment3.serverHost);
                intent3.putExtra(StringDecoder.decode(-6849463333427977020L), homeFragment3.serverPath);
                intent3.putExtra(StringDecoder.decode(-6849463389262551868L), homeFragment3.filterGenre);
                intent3.putExtra(StringDecoder.decode(-6849463432212224828L), homeFragment3.filterYear);
                // Case 2 calls ViewInflater.putDecodedExtra with the intent and decoded values,
                // then uses its return value as the key for the final fixed extra.
                intent3.putExtra(ViewInflater.putDecodedExtra(-6849463496636734268L, intent3, StringDecoder.decode(-6849463470866930492L), -6849463530996472636L), StringDecoder.decode(-6849463591126014780L));
                homeFragment3.getActivity().startActivity(intent3);
                return;
            default:
                HomeFragment homeFragment4 = (HomeFragment) holder.target;
                Intent intent4 = new Intent(homeFragment4.getActivity(), (Class<?>) SearchActivity_BO.class);
                intent4.putExtra(StringDecoder.decode(-6849463616895818556L), homeFragment4.searchKeyword);
                intent4.putExtra(StringDecoder.decode(-6849463659845491516L), homeFragment4.searchType);
                intent4.putExtra(StringDecoder.decode(-6849463694205229884L), homeFragment4.filterGenre);
                intent4.putExtra(StringDecoder.decode(-6849463737154902844L), homeFragment4.filterYear);
                // Cases 0 to 2 start through the activity, while this case starts through the
                // fragment itself. Both paths require the fragment to be attached when the click
                // happens.
                homeFragment4.startActivity(intent4);
                return;
        }
    }
}
