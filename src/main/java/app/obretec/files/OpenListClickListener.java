/*
 * Starts a list or search activity on click, copying the feature fields of the HomeFragment held
 * in runner.target into the Intent as extras under decoded keys. caseIndex picks the screen and
 * the title extra: case 0 sends featureTitle with a decoded suffix, case 1 sends featureSubtitle
 * with a suffix, case 2 sends featureDescription unchanged, and the default sends no title and
 * opens SearchActivity_FS. Every case then adds the featureId, genre, trailer, rating, duration,
 * cast and link values.
 */
package app.obretec.files;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_FS.Activity.List_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.SearchActivity_FS;

import app.server.callbacks.ViewInflater;

import strings.StringDecoder;

import app.task.TaskRunner;

/**
 * Opens a list or search screen with the host's feature fields attached as extras. runner.target
 * must be a HomeFragment, or every cast below throws ClassCastException.
 */
public final class OpenListClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final TaskRunner runner;

    public OpenListClickListener(TaskRunner taskRunner, int i) {
        this.caseIndex = i;
        this.runner = taskRunner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        TaskRunner r1 = this.runner;
        switch (i) {
            case 0:
                // getActivity() is not null-checked here. If the click arrives after it returns
                // null, building the Intent throws a NullPointerException.
                Intent intent = new Intent(((HomeFragment) r1.target).getActivity(), List_Activity_FS.class);
                // If featureTitle is null, Java string concatenation produces the text null
                // followed by the suffix, not a null extra.
                intent.putExtra(StringDecoder.decode(-6849637863719017276L), ((HomeFragment) r1.target).featureTitle + StringDecoder.decode(-6849637906668690236L));
                // ViewInflater.putDecodedExtra is given the intent, a decoded string and two
                // encoded constants; its return value is used as the key for featureId.
                intent.putExtra(ViewInflater.putDecodedExtra(-6849637962503265084L, intent, StringDecoder.decode(-6849637936733461308L), -6849638005452938044L), ((HomeFragment) r1.target).featureId);
                intent.putExtra(StringDecoder.decode(-6849638039812676412L), ((HomeFragment) r1.target).featureGenre);
                intent.putExtra(StringDecoder.decode(-6849638087057316668L), ((HomeFragment) r1.target).featureTrailerUrl);
                intent.putExtra(StringDecoder.decode(-6849638151481826108L), ((HomeFragment) r1.target).featureRating);
                intent.putExtra(StringDecoder.decode(-6849638164366727996L), ((HomeFragment) r1.target).featureDuration);
                intent.putExtra(StringDecoder.decode(-6849638185841564476L), ((HomeFragment) r1.target).featureCast);
                intent.putExtra(StringDecoder.decode(-6849638224496270140L), ((HomeFragment) r1.target).featureLink);
                ((HomeFragment) r1.target).getActivity().startActivity(intent);
                return;
            case 1:
                // Same as case 0, except that the title extra comes from featureSubtitle plus its
                // own decoded suffix.
                Intent intent2 = new Intent(((HomeFragment) r1.target).getActivity(), List_Activity_FS.class);
                intent2.putExtra(StringDecoder.decode(-6849638263150975804L), ((HomeFragment) r1.target).featureSubtitle + StringDecoder.decode(-6849638306100648764L));
                intent2.putExtra(ViewInflater.putDecodedExtra(-6849638361935223612L, intent2, StringDecoder.decode(-6849638336165419836L), -6849638396294961980L), ((HomeFragment) r1.target).featureId);
                intent2.putExtra(StringDecoder.decode(-6849638430654700348L), ((HomeFragment) r1.target).featureGenre);
                intent2.putExtra(StringDecoder.decode(-6849638477899340604L), ((HomeFragment) r1.target).featureTrailerUrl);
                intent2.putExtra(StringDecoder.decode(-6849638542323850044L), ((HomeFragment) r1.target).featureRating);
                intent2.putExtra(StringDecoder.decode(-6849638555208751932L), ((HomeFragment) r1.target).featureDuration);
                intent2.putExtra(StringDecoder.decode(-6849638576683588412L), ((HomeFragment) r1.target).featureCast);
                intent2.putExtra(StringDecoder.decode(-6849638615338294076L), ((HomeFragment) r1.target).featureLink);
                ((HomeFragment) r1.target).getActivity().startActivity(intent2);
                return;
            case 2:
                Intent intent3 = new Intent(((HomeFragment) r1.target).getActivity(), List_Activity_FS.class);
                // Case 2 passes featureDescription as it is, with no suffix, so a null value stays
                // a null extra.
                intent3.putExtra(StringDecoder.decode(-6849638653992999740L), ((HomeFragment) r1.target).featureDescription);
                intent3.putExtra(ViewInflater.putDecodedExtra(-6849638722712476476L, intent3, StringDecoder.decode(-6849638696942672700L), -6849638765662149436L), ((HomeFragment) r1.target).featureId);
                intent3.putExtra(StringDecoder.decode(-6849638800021887804L), ((HomeFragment) r1.target).featureGenre);
                intent3.putExtra(StringDecoder.decode(-6849638847266528060L), ((HomeFragment) r1.target).featureTrailerUrl);
                intent3.putExtra(StringDecoder.decode(-6849638911691037500L), ((HomeFragment) r1.target).featureRating);
                intent3.putExtra(StringDecoder.decode(-6849638924575939388L), ((HomeFragment) r1.target).featureDuration);
                intent3.putExtra(StringDecoder.decode(-6849638946050775868L), ((HomeFragment) r1.target).featureCast);
                intent3.putExtra(StringDecoder.decode(-6849638984705481532L), ((HomeFragment) r1.target).featureLink);
                ((HomeFragment) r1.target).getActivity().startActivity(intent3);
                return;
            default:
                // The default case opens SearchActivity_FS with no title extra. It launches
                // through the fragment's startActivity rather than getActivity().startActivity.
                Intent intent4 = new Intent(((HomeFragment) r1.target).getActivity(), SearchActivity_FS.class);
                intent4.putExtra(ViewInflater.putDecodedExtra(-6849639066309860156L, intent4, StringDecoder.decode(-6849639023360187196L), -6849639087784696636L), ((HomeFragment) r1.target).featureId);
                intent4.putExtra(StringDecoder.decode(-6849639122144435004L), ((HomeFragment) r1.target).featureGenre);
                intent4.putExtra(StringDecoder.decode(-6849639169389075260L), ((HomeFragment) r1.target).featureTrailerUrl);
                intent4.putExtra(StringDecoder.decode(-6849639233813584700L), ((HomeFragment) r1.target).featureRating);
                intent4.putExtra(StringDecoder.decode(-6849639246698486588L), ((HomeFragment) r1.target).featureDuration);
                intent4.putExtra(StringDecoder.decode(-6849639268173323068L), ((HomeFragment) r1.target).featureCast);
                intent4.putExtra(StringDecoder.decode(-6849639306828028732L), ((HomeFragment) r1.target).featureLink);
                ((HomeFragment) r1.target).startActivity(intent4);
                return;
        }
    }
}
