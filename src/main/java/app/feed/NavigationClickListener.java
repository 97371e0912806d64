/*
 * Turns a tap on the home screen into an activity launch. The index chosen at construction selects
 * which HomeFragment category string is sent, and every branch adds the fragment's current sort,
 * genre and year values. Indexes 0, 1 and 2 open the list screen for the movie, series and all
 * categories; any other index opens the search screen with the search keyword.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_RO.Activity.List_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.SearchActivity_RO;

import app.detail.UiTask;
import app.server.callbacks.ViewInflater;
import strings.StringDecoder;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * The index is fixed per instance; any value outside 0 to 2, including a negative one, falls
     * into the search branch.
     */
    public final int index;
    /**
     * Its target must be a HomeFragment; each branch casts it and would throw ClassCastException
     * otherwise.
     */
    public final UiTask holder;

    public NavigationClickListener(UiTask holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The listener's own fields are copied into locals once, but the fragment's filter fields
        // are read fresh on every click.
        int index = this.index;
        UiTask holder = this.holder;
        switch (index) {
            case 0:
                // The list-screen branches build and start the intent through the host activity,
                // so the fragment must be attached when the tap happens.
                Intent intent = new Intent(((HomeFragment) holder.target).getActivity(), List_Activity_RO.class);
                intent.putExtra(StringDecoder.decode(-6849878180024130364L), ((HomeFragment) holder.target).movieCategory);
                // The key for the sort extra is the string ViewInflater.putDecodedExtra returns;
                // that helper also receives the intent and another decoded string.
                intent.putExtra(ViewInflater.putDecodedExtra(-6849878248743607100L, intent,
                        StringDecoder.decode(-6849878222973803324L),
                        -6849878291693280060L), ((HomeFragment) holder.target).sortBy);
                intent.putExtra(StringDecoder.decode(-6849878326053018428L), ((HomeFragment) holder.target).genre);

                intent.putExtra(StringDecoder.decode(-6849878364707724092L), ((HomeFragment) holder.target).year);

                ((HomeFragment) holder.target).getActivity().startActivity(intent);

                break;

            case 1:
                Intent intent1 = new Intent(((HomeFragment) holder.target).getActivity(), List_Activity_RO.class);

                // Same extras as case 0, except the category value is seriesCategory.
                intent1.putExtra(StringDecoder.decode(-6849878399067462460L), ((HomeFragment) holder.target).seriesCategory);

                intent1.putExtra(ViewInflater.putDecodedExtra(-6849878467786939196L, intent1,
                        StringDecoder.decode(-6849878442017135420L),
                        -6849878502146677564L), ((HomeFragment) holder.target).sortBy);

                intent1.putExtra(StringDecoder.decode(-6849878536506415932L), ((HomeFragment) holder.target).genre);
                intent1.putExtra(StringDecoder.decode(-6849878575161121596L), ((HomeFragment) holder.target).year);

                ((HomeFragment) holder.target).getActivity().startActivity(intent1);

                break;

            case 2:
                Intent intent2 = new Intent(((HomeFragment) holder.target).getActivity(), List_Activity_RO.class);
                // Same extras again, this time with allCategory.
                intent2.putExtra(StringDecoder.decode(-6849878609520859964L), ((HomeFragment) holder.target).allCategory);
                intent2.putExtra(ViewInflater.putDecodedExtra(-6849878678240336700L, intent2,
                        StringDecoder.decode(-6849878652470532924L),
                        -6849878712600075068L), ((HomeFragment) holder.target).sortBy);

                intent2.putExtra(StringDecoder.decode(-6849878746959813436L), ((HomeFragment) holder.target).genre);

                intent2.putExtra(StringDecoder.decode(-6849878785614519100L), ((HomeFragment) holder.target).year);
                ((HomeFragment) holder.target).getActivity().startActivity(intent2);

                break;

            default:
                // The search branch sends searchKeyword instead of a category and starts through
                // the fragment rather than the activity.
                Intent intent4 = new Intent(((HomeFragment) holder.target).getActivity(), SearchActivity_RO.class);
                intent4.putExtra(StringDecoder.decode(-6849878819974257468L), ((HomeFragment) holder.target).searchKeyword);
                intent4.putExtra(StringDecoder.decode(-6849878862923930428L), ((HomeFragment) holder.target).sortBy);
                intent4.putExtra(StringDecoder.decode(-6849878897283668796L), ((HomeFragment) holder.target).genre);
                intent4.putExtra(StringDecoder.decode(-6849878935938374460L), ((HomeFragment) holder.target).year);
                ((HomeFragment) holder.target).startActivity(intent4);

                break;
        }
    }
}
