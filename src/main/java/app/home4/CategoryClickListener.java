/*
 * Turns a tap on a home-screen section into the launch of a list screen or a search screen,
 * carrying data that HomeFragment holds. The mode fixed at construction picks the branch: modes 0,
 * 1 and 2 open List_Activity_FO with the movie, series or anime category, and any other mode opens
 * SearchActivity_FO with the search keyword. Every branch also passes the fragment's contentType,
 * its three selector strings and baseUrl as extras, so the opened screen receives the same
 * scraping settings the home page used.
 */
package app.home4;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_FO.Activity.List_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.SearchActivity_FO;

import app.server.callbacks.ViewInflater;
import app.task.TaskRunner;
import strings.StringDecoder;

public final class CategoryClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Its target field is cast to HomeFragment on every click, so a holder whose target is some
     * other type builds without error and fails with a ClassCastException only when the view is
     * tapped.
     */
    public final TaskRunner holder;

    public CategoryClickListener(TaskRunner holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TaskRunner holder = this.holder;
        // Modes 0 to 2 differ only in the first value, the category field read from the fragment;
        // the other five extras are the same fields, put in the same order.
        switch (mode) {
            case 0: {
                Intent intent = new Intent(((HomeFragment) holder.target).getActivity(), List_Activity_FO.class);
                String key = StringDecoder.decode(-6849593432282340156L);
                HomeFragment fragment = (HomeFragment) holder.target;
                intent.putExtra(key, fragment.movieCategory);
                // The key for the contentType extra is the value returned by
                // ViewInflater.putDecodedExtra, which also receives the intent and two further
                // encoded values, so that call runs before contentType is stored.
                intent.putExtra(ViewInflater.putDecodedExtra(-6849593501001816892L, intent, StringDecoder.decode(-6849593475232013116L), -6849593543951489852L), fragment.contentType);
                intent.putExtra(StringDecoder.decode(-6849593578311228220L), fragment.movieKey);
                intent.putExtra(StringDecoder.decode(-6849593612670966588L), fragment.titleKey);
                intent.putExtra(StringDecoder.decode(-6849593659915606844L), fragment.posterKey);
                intent.putExtra(StringDecoder.decode(-6849593715750181692L), fragment.baseUrl);
                // The list branches start the activity through the fragment's host activity, which
                // getActivity() returns only while the fragment is attached.
                fragment.getActivity().startActivity(intent);
                return;
            }
            case 1: {
                Intent intent = new Intent(((HomeFragment) holder.target).getActivity(), List_Activity_FO.class);
                String key = StringDecoder.decode(-6849593754404887356L);
                HomeFragment fragment = (HomeFragment) holder.target;
                intent.putExtra(key, fragment.seriesCategory);
                intent.putExtra(ViewInflater.putDecodedExtra(-6849593823124364092L, intent, StringDecoder.decode(-6849593797354560316L), -6849593857484102460L), fragment.contentType);
                intent.putExtra(StringDecoder.decode(-6849593891843840828L), fragment.movieKey);
                intent.putExtra(StringDecoder.decode(-6849593926203579196L), fragment.titleKey);
                intent.putExtra(StringDecoder.decode(-6849593973448219452L), fragment.posterKey);
                intent.putExtra(StringDecoder.decode(-6849594029282794300L), fragment.baseUrl);
                fragment.getActivity().startActivity(intent);
                return;
            }
            case 2: {
                Intent intent = new Intent(((HomeFragment) holder.target).getActivity(), List_Activity_FO.class);
                String key = StringDecoder.decode(-6849594067937499964L);
                HomeFragment fragment = (HomeFragment) holder.target;
                intent.putExtra(key, fragment.animeCategory);
                intent.putExtra(ViewInflater.putDecodedExtra(-6849594136656976700L, intent, StringDecoder.decode(-6849594110887172924L), -6849594179606649660L), fragment.contentType);
                intent.putExtra(StringDecoder.decode(-6849594213966388028L), fragment.movieKey);
                intent.putExtra(StringDecoder.decode(-6849594248326126396L), fragment.titleKey);
                intent.putExtra(StringDecoder.decode(-6849594295570766652L), fragment.posterKey);
                intent.putExtra(StringDecoder.decode(-6849594351405341500L), fragment.baseUrl);
                fragment.getActivity().startActivity(intent);
                return;
            }
            // Any mode other than 0, 1 or 2 lands here, so a negative or larger mode opens the
            // search screen rather than failing.
            default: {
                Intent intent = new Intent(((HomeFragment) holder.target).getActivity(), SearchActivity_FO.class);
                String key = StringDecoder.decode(-6849594390060047164L);
                HomeFragment fragment = (HomeFragment) holder.target;
                intent.putExtra(key, fragment.searchKeyword);
                intent.putExtra(StringDecoder.decode(-6849594433009720124L), fragment.contentType);
                intent.putExtra(StringDecoder.decode(-6849594467369458492L), fragment.movieKey);
                intent.putExtra(StringDecoder.decode(-6849594501729196860L), fragment.titleKey);
                intent.putExtra(StringDecoder.decode(-6849594548973837116L), fragment.posterKey);
                intent.putExtra(StringDecoder.decode(-6849594604808411964L), fragment.baseUrl);
                // Unlike the list branches, this one starts the activity through the fragment
                // itself instead of through its host activity.
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
