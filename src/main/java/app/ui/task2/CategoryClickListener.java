/*
 * Opens a listing or search screen from the home page when a category control is tapped. Each
 * click reads the HomeFragment held as the owning BackgroundTask's target and passes its baseUrl
 * and apiKey, along with a kind-specific value, as intent extras. Kinds 0, 1 and 2 open
 * List_Activity_HB with the movie, series or documentary slug plus a fixed decoded extra; any
 * other kind opens SearchActivity_HB with searchQuery.
 */
package app.ui.task2;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_HB.Activity.List_Activity_HB;
import com.app.cimacloud.Server_HB.Activity.SearchActivity_HB;

import strings.StringDecoder;

public final class CategoryClickListener implements View.OnClickListener{
    public final int kind;
    /**
     * Its target is cast to HomeFragment on every click, so it must hold one or the click throws
     * ClassCastException.
     */
    public final BackgroundTask owner;

    public CategoryClickListener(BackgroundTask owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        BackgroundTask backgroundTask = this.owner;
        HomeFragment homeFragment;

        switch (i) {
            case 0:
                // Cases 0 to 2 differ only in which slug is sent and in the decoded value of the
                // fourth extra; the extra keys are decoded on each click.
                Intent intent = new Intent(((HomeFragment) backgroundTask.target).getActivity(), List_Activity_HB.class);
                intent.putExtra(StringDecoder.decode(-6849667606367542076L), ((HomeFragment) backgroundTask.target).movieSlug);
                intent.putExtra(StringDecoder.decode(-6849667649317215036L), ((HomeFragment) backgroundTask.target).baseUrl);
                intent.putExtra(StringDecoder.decode(-6849667683676953404L), ((HomeFragment) backgroundTask.target).apiKey);
                intent.putExtra(StringDecoder.decode(-6849667726626626364L), StringDecoder.decode(-6849667752396430140L));
                ((HomeFragment) backgroundTask.target).getActivity().startActivity(intent);
                return;
            case 1:
                intent = new Intent(((HomeFragment) backgroundTask.target).getActivity(), List_Activity_HB.class);
                intent.putExtra(StringDecoder.decode(-6849667795346103100L), ((HomeFragment) backgroundTask.target).seriesSlug);
                intent.putExtra(StringDecoder.decode(-6849667838295776060L), ((HomeFragment) backgroundTask.target).baseUrl);
                intent.putExtra(StringDecoder.decode(-6849667872655514428L), ((HomeFragment) backgroundTask.target).apiKey);
                intent.putExtra(StringDecoder.decode(-6849667915605187388L), StringDecoder.decode(-6849667941374991164L));
                ((HomeFragment) backgroundTask.target).getActivity().startActivity(intent);
                return;
            case 2:
                intent = new Intent(((HomeFragment) backgroundTask.target).getActivity(), List_Activity_HB.class);
                intent.putExtra(StringDecoder.decode(-6849667975734729532L), ((HomeFragment) backgroundTask.target).documentarySlug);
                intent.putExtra(StringDecoder.decode(-6849668018684402492L), ((HomeFragment) backgroundTask.target).baseUrl);
                intent.putExtra(StringDecoder.decode(-6849668053044140860L), ((HomeFragment) backgroundTask.target).apiKey);
                intent.putExtra(StringDecoder.decode(-6849668095993813820L), StringDecoder.decode(-6849668121763617596L));
                ((HomeFragment) backgroundTask.target).getActivity().startActivity(intent);
                return;
            default:
                // The search branch adds no fourth extra and starts through the fragment rather
                // than through its activity.
                Intent intentSa = new Intent(((HomeFragment) backgroundTask.target).getActivity(), SearchActivity_HB.class);
                intentSa.putExtra(StringDecoder.decode(-6849668147533421372L), ((HomeFragment) backgroundTask.target).searchQuery);
                intentSa.putExtra(StringDecoder.decode(-6849668190483094332L), ((HomeFragment) backgroundTask.target).baseUrl);
                intentSa.putExtra(StringDecoder.decode(-6849668224842832700L), ((HomeFragment) backgroundTask.target).apiKey);
                homeFragment = ((HomeFragment) backgroundTask.target);
                homeFragment.startActivity(intentSa);
                return;
        }
    }
}
