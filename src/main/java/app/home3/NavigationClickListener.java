/*
 * Opens a list or search screen with the home fragment's query and filter strings as intent
 * extras. It is built with a BackgroundTask whose target must be a HomeFragment, and an index that
 * picks a branch. Indexes 0, 1 and 2 open List_Activity_PM with the movie, series or anime query
 * plus a decoded suffix. Any other index opens SearchActivity_PM with searchQuery as it stands.
 * Every branch copies searchKeyword, genreName, yearName, ratingFilter and sortFilter at click
 * time, so the values current at the click are sent.
 */
package app.home3;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_PM.Activity.List_Activity_PM;
import com.app.cimacloud.Server_PM.Activity.SearchActivity_PM;

import app.search.BackgroundTask;
import app.server.callbacks.ViewInflater;
import strings.StringDecoder;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 all fall to the search branch.
     */
    public final int filterIndex;
    /**
     * Its target is cast to HomeFragment on every click, so a holder wrapping any other type
     * throws ClassCastException when clicked.
     */
    public final BackgroundTask homeFragmentHolder;

    public NavigationClickListener(BackgroundTask holder, int index) {
        filterIndex = index;
        homeFragmentHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        int filter = this.filterIndex;
        BackgroundTask holder = this.homeFragmentHolder;
        switch (filter) {
            case 0:
                {
                    Intent intent = new Intent(((HomeFragment) holder.target).getActivity(), List_Activity_PM.class);
                    String key = StringDecoder.decode(-6849803275794488124L);
                    HomeFragment fragment = (HomeFragment) holder.target;
                    // With movieQuery null, this extra becomes "null" plus the suffix.
                    intent.putExtra(key, fragment.movieQuery + StringDecoder.decode(-6849803318744161084L));
                    // putDecodedExtra receives the intent, a decoded string and two more
                    // constants. Its return value is the key under which searchKeyword is stored.
                    intent.putExtra(ViewInflater.putDecodedExtra(-6849803370283768636L, intent, StringDecoder.decode(-6849803344513964860L),
                            -6849803413233441596L), fragment.searchKeyword);
                    intent.putExtra(StringDecoder.decode(-6849803447593179964L), fragment.genreName);
                    intent.putExtra(StringDecoder.decode(-6849803460478081852L), fragment.yearName);
                    intent.putExtra(StringDecoder.decode(-6849803481952918332L), fragment.ratingFilter);
                    intent.putExtra(StringDecoder.decode(-6849803520607623996L), fragment.sortFilter);
                    // The fragment must be attached, because getActivity() returns null once it is
                    // detached.
                    fragment.getActivity().startActivity(intent);
                    return;
                }
            case 1:
                {
                    // Same steps as branch 0 but with seriesQuery, and every key is decoded from
                    // its own constant.
                    Intent intent = new Intent(((HomeFragment) holder.target).getActivity(), List_Activity_PM.class);
                    String key = StringDecoder.decode(-6849803559262329660L);
                    HomeFragment fragment = (HomeFragment) holder.target;
                    intent.putExtra(key, fragment.seriesQuery + StringDecoder.decode(-6849803602212002620L));
                    intent.putExtra(ViewInflater.putDecodedExtra(-6849803653751610172L, intent, StringDecoder.decode(-6849803627981806396L),
                            -6849803688111348540L), fragment.searchKeyword);
                    intent.putExtra(StringDecoder.decode(-6849803722471086908L), fragment.genreName);
                    intent.putExtra(StringDecoder.decode(-6849803735355988796L), fragment.yearName);
                    intent.putExtra(StringDecoder.decode(-6849803756830825276L), fragment.ratingFilter);
                    intent.putExtra(StringDecoder.decode(-6849803795485530940L), fragment.sortFilter);
                    fragment.getActivity().startActivity(intent);
                    return;
                }
            case 2:
                {
                    // Same steps as branch 0 but with animeQuery and its own key constants.
                    Intent intent = new Intent(((HomeFragment) holder.target).getActivity(), List_Activity_PM.class);
                    String key = StringDecoder.decode(-6849803834140236604L);
                    HomeFragment fragment = (HomeFragment) holder.target;
                    intent.putExtra(key, fragment.animeQuery + StringDecoder.decode(-6849803877089909564L));
                    intent.putExtra(ViewInflater.putDecodedExtra(-6849803928629517116L, intent, StringDecoder.decode(-6849803902859713340L),
                            -6849803962989255484L), fragment.searchKeyword);
                    intent.putExtra(StringDecoder.decode(-6849803997348993852L), fragment.genreName);
                    intent.putExtra(StringDecoder.decode(-6849804010233895740L), fragment.yearName);
                    intent.putExtra(StringDecoder.decode(-6849804031708732220L), fragment.ratingFilter);
                    intent.putExtra(StringDecoder.decode(-6849804070363437884L), fragment.sortFilter);
                    fragment.getActivity().startActivity(intent);
                    return;
                }
            default:
                {
                    // The search branch sends searchQuery without a suffix and decodes the
                    // searchKeyword key directly. It starts the activity through the fragment
                    // rather than through its activity.
                    Intent intent = new Intent(((HomeFragment) holder.target).getActivity(), SearchActivity_PM.class);
                    String key = StringDecoder.decode(-6849804109018143548L);
                    HomeFragment fragment = (HomeFragment) holder.target;
                    intent.putExtra(key, fragment.searchQuery);
                    intent.putExtra(StringDecoder.decode(-6849804151967816508L), fragment.searchKeyword);
                    intent.putExtra(StringDecoder.decode(-6849804186327554876L), fragment.genreName);
                    intent.putExtra(StringDecoder.decode(-6849804199212456764L), fragment.yearName);
                    intent.putExtra(StringDecoder.decode(-6849804220687293244L), fragment.ratingFilter);
                    intent.putExtra(StringDecoder.decode(-6849804259341998908L), fragment.sortFilter);
                    fragment.startActivity(intent);
                    return;
                }
        }
    }
}
