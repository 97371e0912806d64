/*
 * Runs one deferred update chosen by an integer kind, applying an int value to a target object.
 * Most kinds touch Android views, so the task must run on the thread that owns those views. run
 * switches on kind and either handles the case inline or calls one of the private methods. Most
 * cases unwrap a handler or callback whose target field is a screen, then either fill its text
 * views with fallbacks or advance its paged result list: build an adapter on the first page,
 * append on later pages, update its loading flags and bump the page counter that screen keeps. The
 * remaining kinds pass value on to a service, a web view, a writer, a logger, a scrolling list, a
 * view holder or a dispatcher, and since the task's fields are final, all paging state between
 * runs lives only in the target's fields.
 */
package app.ui.task;

import android.view.View;
import strings.StringDecoder;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.work.impl.foreground.SystemForegroundService;

import app.adapter.MediaListAdapter;
import app.parse.ScrapeCallback;
import app.collect.ElementCollector;
import app.server.callbacks.ResponseHandler;
import app.obretec.listeners.InfoCallback;
import app.ui.SearchFragment;
import app.obretec.files.ProxySearchFragment;
import app.server.ui.InfoView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_CM.Activity.Info_Activity_CM;
import com.app.cimacloud.Server_CM.Activity.SearchActivity_CM;
import com.app.cimacloud.Server_DS.Activity.Info_Activity_DS;
import com.app.cimacloud.Server_FO.Activity.Info_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.List_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.SearchActivity_FO;
import com.app.cimacloud.Server_FS.Activity.SearchActivity_FS;
import com.app.cimacloud.Server_HB.Activity.List_Activity_HB;
import com.app.cimacloud.Server_RO.Activity.Info_Activity_RO;
import com.app.cimacloud.Server_SV.Activity.SearchActivity_SV;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.material.datepicker.k_2;

import streams.EventDispatcher;
import streams.ErrorLogger;
import streams.ResponseWriter;

import web.WebBridge;

import holders.ViewHolderCompat;

/** Runs one of several UI updates, chosen by kind, against the given target with an int value. */
public final class ViewUpdateTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 20 each have their own case, and every other value, negative
     * ones included, falls to the default branch. The kind also fixes which type target must be,
     * so a caller has to choose the two together.
     */
    public final int kind;
    /**
     * Cast to a type that depends on kind; a mismatched object throws ClassCastException out of
     * run, except for kinds 1 and 5, where the cast sits inside a try block that prints the error
     * and returns normally.
     */
    public final Object target;
    /**
     * Meaning differs per kind: paged list kinds take an early-exit path when it is 0, info kinds
     * use it to choose the time text, and the remaining kinds pass it unchanged to the method they
     * call.
     */
    public final int value;

    /**
     * Parameters arrive as value, kind, target, not in field order; swapping value and kind still
     * compiles but runs a different branch, so callers must keep this order.
     */
    public ViewUpdateTask(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Handles kind 1 for an Info_Activity_CM reached through a ResponseHandler. It picks each text
     * from the activity's string fields, with decoded strings as fallbacks, then shows the detail
     * views and hides the progress animation. The visibility checks come last because they read
     * back what storyText and categoryText were set to.
     */
    private void updateInfoTexts() {
        // One try covers the whole body, so a null field, a wrong target type or an invalid
        // regular expression ends the update at that point; texts already set keep their new
        // values, and the visibility changes below are never applied, which leaves the progress
        // animation showing.
        try {
            ResponseHandler handler = (ResponseHandler) this.target;
            // Alias used only in the first test; every later access casts handler.target again,
            // which reaches the same object.
            Info_Activity_CM activity = (Info_Activity_CM) handler.target;
            // storyText gets the first of director, cast, year, duration and country that is
            // neither null nor empty. For example, with director null, cast empty and year
            // non-empty, year is shown and duration and country are never read. If all five are
            // missing, a decoded fallback string is shown.
            if (activity.director != null && !activity.director.isEmpty()) {
                ((Info_Activity_CM) handler.target).storyText.setText(
                        ((Info_Activity_CM) handler.target).director);
            } else if (((Info_Activity_CM) handler.target).cast != null
                    && !((Info_Activity_CM) handler.target).cast.isEmpty()) {
                ((Info_Activity_CM) handler.target).storyText.setText(
                        ((Info_Activity_CM) handler.target).cast);
            } else if (((Info_Activity_CM) handler.target).year != null
                    && !((Info_Activity_CM) handler.target).year.isEmpty()) {
                ((Info_Activity_CM) handler.target).storyText.setText(
                        ((Info_Activity_CM) handler.target).year);
            } else if (((Info_Activity_CM) handler.target).duration != null
                    && !((Info_Activity_CM) handler.target).duration.isEmpty()) {
                ((Info_Activity_CM) handler.target).storyText.setText(
                        ((Info_Activity_CM) handler.target).duration);
            } else if (((Info_Activity_CM) handler.target).country != null
                    && !((Info_Activity_CM) handler.target).country.isEmpty()) {
                ((Info_Activity_CM) handler.target).storyText.setText(
                        ((Info_Activity_CM) handler.target).country);
            } else {
                ((Info_Activity_CM) handler.target).storyText.setText(
                        StringDecoder.decode(-6849481763132644156L));
            }
            // Eight tests run in a fixed order: each checks one field with contains against a
            // decoded string, and the first match sets categoryText from a paired field after one
            // replaceAll and five replaceFirst calls. Both methods treat their first argument as a
            // regular expression, not as literal text. If producer has no match but studio does,
            // slug is rewritten and shown and the remaining six tests are skipped. None of the
            // tested fields is null-checked, so a null field throws and the catch below ends the
            // method.
            if (((Info_Activity_CM) handler.target).producer.contains(
                    StringDecoder.decode(-6849481806082317116L))) {
                ((Info_Activity_CM) handler.target).categoryText.setText(
                        ((Info_Activity_CM) handler.target).subtitle.replaceAll(
                                        StringDecoder.decode(-6849481831852120892L),
                                       StringDecoder.decode(-6849481840442055484L))
                                .replaceFirst(StringDecoder.decode(-6849481857621924668L),
                                        StringDecoder.decode(-6849481943521270588L))
                                .replaceFirst(StringDecoder.decode(-6849482012240747324L),
                                         StringDecoder.decode(-6849482063780354876L))
                                .replaceFirst(StringDecoder.decode(-6849482106730027836L),
                                        StringDecoder.decode(-6849482171154537276L))
                                .replaceFirst(StringDecoder.decode(-6849482226989112124L),
                                         StringDecoder.decode(-6849482278528719676L))
                                .replaceFirst(StringDecoder.decode(-6849482321478392636L),
                                        StringDecoder.decode(-6849482373018000188L)));
            } else if (((Info_Activity_CM) handler.target).studio.contains(
                    StringDecoder.decode(-6849482415967673148L))) {
                ((Info_Activity_CM) handler.target).categoryText.setText(
                        ((Info_Activity_CM) handler.target).slug.replaceAll(
                                        StringDecoder.decode(-6849482441737476924L),
                                        StringDecoder.decode(-6849482450327411516L)).replaceFirst(
                                        StringDecoder.decode(-6849482467507280700L),
                                        StringDecoder.decode(-6849482553406626620L)).replaceFirst(
                                        StringDecoder.decode(-6849482622126103356L),
                                        StringDecoder.decode(-6849482673665710908L)).replaceFirst(
                                        StringDecoder.decode(-6849482716615383868L),
                                        StringDecoder.decode(-6849482781039893308L)).replaceFirst(
                                        StringDecoder.decode(-6849482836874468156L),
                                        StringDecoder.decode(-6849482888414075708L)).replaceFirst(
                                        StringDecoder.decode(-6849482931363748668L),
                                        StringDecoder.decode(-6849482982903356220L)));
            } else if (((Info_Activity_CM) handler.target).quality.contains(
                    StringDecoder.decode(-6849483025853029180L))) {
                ((Info_Activity_CM) handler.target).categoryText.setText(
                        ((Info_Activity_CM) handler.target).coverUrl.replaceAll(
                                        StringDecoder.decode(-6849483051622832956L),
                                        StringDecoder.decode(-6849483060212767548L)).replaceFirst(
                                        StringDecoder.decode(-6849483077392636732L),
                                        StringDecoder.decode(-6849483163291982652L)).replaceFirst(
                                        StringDecoder.decode(-6849483232011459388L),
                                        StringDecoder.decode(-6849483283551066940L)).replaceFirst(
                                        StringDecoder.decode(-6849483326500739900L),
                                        StringDecoder.decode(-6849483390925249340L)).replaceFirst(
                                        StringDecoder.decode(-6849483446759824188L),
                                        StringDecoder.decode(-6849483498299431740L)).replaceFirst(
                                        StringDecoder.decode(-6849483541249104700L),
                                        StringDecoder.decode(-6849483592788712252L)));
            } else if (((Info_Activity_CM) handler.target).ageRating.contains(
                    StringDecoder.decode(-6849483635738385212L))) {
                ((Info_Activity_CM) handler.target).categoryText.setText(
                        ((Info_Activity_CM) handler.target).thumbUrl.replaceAll(
                                        StringDecoder.decode(-6849483661508188988L),
                                        StringDecoder.decode(-6849483670098123580L)).replaceFirst(
                                        StringDecoder.decode(-6849483687277992764L),
                                        StringDecoder.decode(-6849483773177338684L)).replaceFirst(
                                        StringDecoder.decode(-6849483841896815420L),
                                        StringDecoder.decode(-6849483893436422972L)).replaceFirst(
                                        StringDecoder.decode(-6849483936386095932L),
                                        StringDecoder.decode(-6849484000810605372L)).replaceFirst(
                                        StringDecoder.decode(-6849484056645180220L),
                                        StringDecoder.decode(-6849484108184787772L)).replaceFirst(
                                        StringDecoder.decode(-6849484151134460732L),
                                        StringDecoder.decode(-6849484202674068284L)));
            } else if (((Info_Activity_CM) handler.target).status.contains(
                    StringDecoder.decode(-6849484245623741244L))) {
                ((Info_Activity_CM) handler.target).categoryText.setText(
                        ((Info_Activity_CM) handler.target).sourceUrl.replaceAll(
                                        StringDecoder.decode(-6849484271393545020L),
                                        StringDecoder.decode(-6849484279983479612L)).replaceFirst(
                                        StringDecoder.decode(-6849484297163348796L),
                                        StringDecoder.decode(-6849484383062694716L)).replaceFirst(
                                        StringDecoder.decode(-6849484451782171452L),
                                        StringDecoder.decode(-6849484503321779004L)).replaceFirst(
                                        StringDecoder.decode(-6849484546271451964L),
                                        StringDecoder.decode(-6849484610695961404L)).replaceFirst(
                                        StringDecoder.decode(-6849484666530536252L),
                                        StringDecoder.decode(-6849484718070143804L)).replaceFirst(
                                        StringDecoder.decode(-6849484761019816764L),
                                        StringDecoder.decode(-6849484812559424316L)));
            } else if (((Info_Activity_CM) handler.target).networkName.contains(
                    StringDecoder.decode(-6849484855509097276L))) {
                ((Info_Activity_CM) handler.target).categoryText.setText(
                        ((Info_Activity_CM) handler.target).shareUrl.replaceAll(
                                        StringDecoder.decode(-6849484881278901052L),
                                        StringDecoder.decode(-6849484889868835644L)).replaceFirst(
                                        StringDecoder.decode(-6849484907048704828L),
                                        StringDecoder.decode(-6849484992948050748L)).replaceFirst(
                                        StringDecoder.decode(-6849485061667527484L),
                                        StringDecoder.decode(-6849485113207135036L)).replaceFirst(
                                        StringDecoder.decode(-6849485156156807996L),
                                        StringDecoder.decode(-6849485220581317436L)).replaceFirst(
                                        StringDecoder.decode(-6849485276415892284L),
                                        StringDecoder.decode(-6849485327955499836L)).replaceFirst(
                                        StringDecoder.decode(-6849485370905172796L),
                                        StringDecoder.decode(-6849485422444780348L)));
            } else if (((Info_Activity_CM) handler.target).releaseDate.contains(
                    StringDecoder.decode(-6849485465394453308L))) {
                ((Info_Activity_CM) handler.target).categoryText.setText(
                        ((Info_Activity_CM) handler.target).tagline.replaceAll(
                                        StringDecoder.decode(-6849485491164257084L),
                                        StringDecoder.decode(-6849485499754191676L)).replaceFirst(
                                        StringDecoder.decode(-6849485516934060860L),
                                        StringDecoder.decode(-6849485602833406780L)).replaceFirst(
                                        StringDecoder.decode(-6849485671552883516L),
                                        StringDecoder.decode(-6849485723092491068L)).replaceFirst(
                                        StringDecoder.decode(-6849485766042164028L),
                                        StringDecoder.decode(-6849485830466673468L)).replaceFirst(
                                        StringDecoder.decode(-6849485886301248316L),
                                        StringDecoder.decode(-6849485937840855868L)).replaceFirst(
                                        StringDecoder.decode(-6849485980790528828L),
                                        StringDecoder.decode(-6849486032330136380L)));
            } else if (((Info_Activity_CM) handler.target).extraNote.contains(
                    StringDecoder.decode(-6849486075279809340L))) {
                ((Info_Activity_CM) handler.target).categoryText.setText(
                        ((Info_Activity_CM) handler.target).writer.replaceAll(
                                        StringDecoder.decode(-6849486101049613116L),
                                        StringDecoder.decode(-6849486109639547708L)).replaceFirst(
                                        StringDecoder.decode(-6849486126819416892L),
                                        StringDecoder.decode(-6849486212718762812L)).replaceFirst(
                                        StringDecoder.decode(-6849486281438239548L),
                                        StringDecoder.decode(-6849486332977847100L)).replaceFirst(
                                        StringDecoder.decode(-6849486375927520060L),
                                        StringDecoder.decode(-6849486440352029500L)).replaceFirst(
                                        StringDecoder.decode(-6849486496186604348L),
                                        StringDecoder.decode(-6849486547726211900L)).replaceFirst(
                                        StringDecoder.decode(-6849486590675884860L),
                                        StringDecoder.decode(-6849486642215492412L)));
            } else {
                ((Info_Activity_CM) handler.target).categoryText.setText(
                        StringDecoder.decode(-6849486685165165372L));
            }
            // True when language contains any one of three decoded strings; the || chain stops at
            // the first hit, and a null language throws before any rate text is set.
            boolean matchesFirstGroup = ((Info_Activity_CM) handler.target).language.contains(
                    StringDecoder.decode(-6849486719524903740L)) || ((Info_Activity_CM) handler.target).language.contains(
                    StringDecoder.decode(-6849486745294707516L)) || ((Info_Activity_CM) handler.target).language.contains(
                    StringDecoder.decode(-6849486779654445884L));
            // Another alias for the same activity, read only in the first branch below.
            Info_Activity_CM infoActivity = (Info_Activity_CM) handler.target;
            // The first group takes priority, so a language matching strings from both groups gets
            // the first label. When neither group matches, a third decoded label is shown, so
            // movieRateText always receives some text.
            if (matchesFirstGroup) {
                infoActivity.movieRateText.setText(StringDecoder.decode(-6849486809719216956L));
            } else if (((Info_Activity_CM) handler.target).language.contains(
                    StringDecoder.decode(-6849486835489020732L)) || ((Info_Activity_CM) handler.target).language.contains(
                    StringDecoder.decode(-6849486861258824508L)) || ((Info_Activity_CM) handler.target).language.contains(
                    StringDecoder.decode(-6849486895618562876L))) {
                ((Info_Activity_CM) handler.target).movieRateText.setText(
                        StringDecoder.decode(-6849486925683333948L));
            } else {
                ((Info_Activity_CM) handler.target).movieRateText.setText(
                        StringDecoder.decode(-6849486951453137724L));
            }
            // Uses the same eight test fields, in the same order, as the categoryText chain above,
            // but shows the paired field as it stands, with no rewriting. If one chain is changed
            // without the other, the category and date texts can come from different fields.
            if (((Info_Activity_CM) handler.target).producer.contains(
                    StringDecoder.decode(-6849486968633006908L))) {
                ((Info_Activity_CM) handler.target).movieDateText.setText(
                        ((Info_Activity_CM) handler.target).subtitle);
            } else if (((Info_Activity_CM) handler.target).studio.contains(
                    StringDecoder.decode(-6849486985812876092L))) {
                ((Info_Activity_CM) handler.target).movieDateText.setText(
                        ((Info_Activity_CM) handler.target).slug);
            } else if (((Info_Activity_CM) handler.target).quality.contains(
                    StringDecoder.decode(-6849487002992745276L))) {
                ((Info_Activity_CM) handler.target).movieDateText.setText(
                        ((Info_Activity_CM) handler.target).coverUrl);
            } else if (((Info_Activity_CM) handler.target).ageRating.contains(
                    StringDecoder.decode(-6849487020172614460L))) {
                ((Info_Activity_CM) handler.target).movieDateText.setText(
                        ((Info_Activity_CM) handler.target).thumbUrl);
            } else if (((Info_Activity_CM) handler.target).status.contains(
                    StringDecoder.decode(-6849487037352483644L))) {
                ((Info_Activity_CM) handler.target).movieDateText.setText(
                        ((Info_Activity_CM) handler.target).sourceUrl);
            } else if (((Info_Activity_CM) handler.target).networkName.contains(
                    StringDecoder.decode(-6849487054532352828L))) {
                ((Info_Activity_CM) handler.target).movieDateText.setText(
                        ((Info_Activity_CM) handler.target).shareUrl);
            } else if (((Info_Activity_CM) handler.target).releaseDate.contains(
                    StringDecoder.decode(-6849487071712222012L))) {
                ((Info_Activity_CM) handler.target).movieDateText.setText(
                        ((Info_Activity_CM) handler.target).tagline);
            } else if (((Info_Activity_CM) handler.target).extraNote.contains(
                    StringDecoder.decode(-6849487088892091196L))) {
                ((Info_Activity_CM) handler.target).movieDateText.setText(
                        ((Info_Activity_CM) handler.target).writer);
            } else {
                ((Info_Activity_CM) handler.target).movieDateText.setText(
                        StringDecoder.decode(-6849487106071960380L));
            }
            // A movieId matching either decoded string takes priority over value. Otherwise value
            // 0 shows a fixed decoded text, and any other value shows the rating field, so value
            // acts only as a switch here and is never displayed.
            if (((Info_Activity_CM) handler.target).movieId.contains(
                    StringDecoder.decode(-6849487123251829564L)) || ((Info_Activity_CM) handler.target).movieId.contains(
                    StringDecoder.decode(-6849487153316600636L))) {
                ((Info_Activity_CM) handler.target).movieTimeText.setText(
                        StringDecoder.decode(-6849487179086404412L));
            } else if (this.value == 0) {
                ((Info_Activity_CM) handler.target).movieTimeText.setText(
                        StringDecoder.decode(-6849487247805881148L));
            } else {
                ((Info_Activity_CM) handler.target).movieTimeText.setText(
                        ((Info_Activity_CM) handler.target).rating);
            }
            ((Info_Activity_CM) handler.target).progressAnim.setVisibility(View.GONE);
            ((Info_Activity_CM) handler.target).storyCard.setVisibility(View.VISIBLE);
            ((Info_Activity_CM) handler.target).episodesLayout.setVisibility(View.VISIBLE);
            ((Info_Activity_CM) handler.target).posterImage.setVisibility(View.VISIBLE);
            ((Info_Activity_CM) handler.target).movieNameText.setVisibility(View.VISIBLE);
            ((Info_Activity_CM) handler.target).nameStoryText.setVisibility(View.VISIBLE);
            ((Info_Activity_CM) handler.target).episodesButtonText.setVisibility(View.VISIBLE);
            ((Info_Activity_CM) handler.target).movieRateText.setVisibility(View.VISIBLE);
            ((Info_Activity_CM) handler.target).movieDateText.setVisibility(View.VISIBLE);
            ((Info_Activity_CM) handler.target).movieTimeText.setVisibility(View.VISIBLE);
            ((Info_Activity_CM) handler.target).backImage.setVisibility(View.VISIBLE);
            ((Info_Activity_CM) handler.target).favoriteImage.setVisibility(View.VISIBLE);
            ((Info_Activity_CM) handler.target).storyText.setVisibility(View.VISIBLE);
            ((Info_Activity_CM) handler.target).categoryText.setVisibility(View.VISIBLE);
            ((Info_Activity_CM) handler.target).listMenuImage.setVisibility(View.VISIBLE);
            // Reads back the text actually on screen rather than the source fields, so the
            // no-story label follows whichever branch set storyText, the fallback branch included.
            if (((Info_Activity_CM) handler.target).storyText.getText().toString().isEmpty()) {
                ((Info_Activity_CM) handler.target).notStoryText.setVisibility(View.VISIBLE);
            } else {
                ((Info_Activity_CM) handler.target).notStoryText.setVisibility(View.GONE);
            }
            // When the category chains left the view empty, it stays visible and receives another
            // decoded string instead of showing a blank area.
            if (((Info_Activity_CM) handler.target).categoryText.getText().toString().isEmpty()) {
                ((Info_Activity_CM) handler.target).categoryText.setVisibility(View.VISIBLE);
                ((Info_Activity_CM) handler.target).categoryText.setText(
                        StringDecoder.decode(-6849487325115292476L));
            }
        } catch (Exception e) {
            // The error is only printed and run returns normally, so whoever posted the task gets
            // no signal that the screen was left half filled.
            e.printStackTrace();
        }
    }

    /**
     * Handles kind 7 for a SearchActivity_FO reached through a ResponseHandler. Value 0 only ends
     * loading and may show the empty message. Any other value hides the spinners, then either
     * attaches a new adapter on the first page or appends the next page, and finally advances
     * startPage.
     */
    private void updateSearchFO() {
        ResponseHandler handler = (ResponseHandler) this.target;
        // Prints a decoded label followed by value, which is therefore always 0 here, sets
        // loadingMore to true and hides both loading views.
        if (this.value == 0) {
            System.out.println(StringDecoder.decode(-6849590254006541116L) + this.value);
            ((SearchActivity_FO) handler.target).loadingMore = true;
            ((SearchActivity_FO) handler.target).progressBar.setVisibility(View.GONE);
            ((SearchActivity_FO) handler.target).animationView.setVisibility(View.GONE);
            // Only an empty results list gets the R.string.fav message; results already on screen
            // are left as they are.
            if (((SearchActivity_FO) handler.target).results.isEmpty()) {
                ((SearchActivity_FO) handler.target).emptyText.setText(
                        ((SearchActivity_FO) handler.target).getResources().getString(
                                R.string.fav));
                ((SearchActivity_FO) handler.target).emptyText.setVisibility(View.VISIBLE);
                return;
            }
            // Both branches return here, so startPage is not incremented on the value 0 path, and
            // the next non-zero call sees the same page counter.
            return;
        }
        ((SearchActivity_FO) handler.target).progressBar.setVisibility(View.GONE);
        ((SearchActivity_FO) handler.target).animationView.setVisibility(View.GONE);
        // startPage is the page counter. At 1 the adapter is built from results, and the increment
        // at the end of the method sends the next non-zero call to the append branch. For example,
        // a first call with startPage 1 attaches the adapter and leaves startPage at 2, so the
        // second call appends.
        if (((SearchActivity_FO) handler.target).startPage == 1) {
            // An empty first page shows the R.string.fav message instead of creating an adapter.
            if (!((SearchActivity_FO) handler.target).results.isEmpty()) {
                ((SearchActivity_FO) handler.target).adapter =
                        new MediaListAdapter(((SearchActivity_FO) handler.target), 6,
                        ((SearchActivity_FO) handler.target).results);
                ((SearchActivity_FO) handler.target).progressBar.setVisibility(View.GONE);
                ((SearchActivity_FO) handler.target).emptyText.setVisibility(View.GONE);
                ((SearchActivity_FO) handler.target).recyclerView.setLayoutManager(
                        ((SearchActivity_FO) handler.target).gridManager);
                ((SearchActivity_FO) handler.target).recyclerView.setAdapter(
                        ((SearchActivity_FO) handler.target).adapter);
            } else {
                ((SearchActivity_FO) handler.target).emptyText.setText(
                        ((SearchActivity_FO) handler.target).getResources().getString(
                                R.string.fav));
                ((SearchActivity_FO) handler.target).emptyText.setVisibility(View.VISIBLE);
                ((SearchActivity_FO) handler.target).progressBar.setVisibility(View.GONE);
            }
        } else {
            // Appends items, a list separate from results, to the existing adapter, and skips this
            // while pageNumber is still 1.
            if (((SearchActivity_FO) handler.target).pageNumber != 1) {
                ((SearchActivity_FO) handler.target).adapter.addItems(
                        ((SearchActivity_FO) handler.target).items);
            }
            // Once pageNumber reaches maxWidth, loadingMore is set. For example, pageNumber 5 with
            // maxWidth 5 sets it, but pageNumber 4 does not. hasMore is cleared after every
            // appended page, whether or not the limit was reached.
            if (((SearchActivity_FO) handler.target).pageNumber >= ((SearchActivity_FO) handler.target).maxWidth) {
                ((SearchActivity_FO) handler.target).loadingMore = true;
            }
            ((SearchActivity_FO) handler.target).hasMore = false;
        }
        ((SearchActivity_FO) handler.target).startPage++;
    }

    /**
     * Handles kind 8 for an app.home4.SearchFragment, with the same flow as updateSearchFO. Here
     * finished marks the end, pageIndex counts pages, and the adapter receives the fragment's
     * activity as its context.
     */
    private void updateSearchFOResults() {
        ResponseHandler handler = (ResponseHandler) this.target;
        // Prints the decoded label with value 0, sets finished, hides both progress views and
        // returns without touching pageIndex.
        if (this.value == 0) {
            System.out.println(StringDecoder.decode(-6849598521818585916L) + this.value);
            ((app.home4.SearchFragment) handler.target).finished = true;
            ((app.home4.SearchFragment) handler.target).progressBar.setVisibility(View.GONE);
            ((app.home4.SearchFragment) handler.target).loadingAnimation.setVisibility(View.GONE);
            // The R.string.fav message appears only when results is empty; a list already on
            // screen stays as it is.
            if (((app.home4.SearchFragment) handler.target).results.isEmpty()) {
                ((app.home4.SearchFragment) handler.target).errorText.setText(
                        ((app.home4.SearchFragment) handler.target).getResources().getString(R.string.fav));
                ((app.home4.SearchFragment) handler.target).errorText.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        ((app.home4.SearchFragment) handler.target).progressBar.setVisibility(View.GONE);
        ((app.home4.SearchFragment) handler.target).loadingAnimation.setVisibility(View.GONE);
        // pageIndex 1 builds the adapter from results and attaches gridLayoutManager. The
        // increment at the end means every later non-zero call takes the refresh branch.
        if (((app.home4.SearchFragment) handler.target).pageIndex == 1) {
            // An empty first page shows the R.string.fav message and creates no adapter.
            if (!((app.home4.SearchFragment) handler.target).results.isEmpty()) {
                ((app.home4.SearchFragment) handler.target).adapter = new MediaListAdapter(((app.home4.SearchFragment) handler.target).getActivity(), 6,
                        ((app.home4.SearchFragment) handler.target).results);
                ((app.home4.SearchFragment) handler.target).loadingAnimation.setVisibility(View.GONE);
                ((app.home4.SearchFragment) handler.target).errorText.setVisibility(View.GONE);
                ((app.home4.SearchFragment) handler.target).recyclerView.setLayoutManager(((app.home4.SearchFragment) handler.target).gridLayoutManager);
                ((app.home4.SearchFragment) handler.target).recyclerView.setAdapter(((app.home4.SearchFragment) handler.target).adapter);
            } else {
                ((app.home4.SearchFragment) handler.target).errorText.setText(((app.home4.SearchFragment) handler.target).getResources().getString(R.string.fav));
                ((app.home4.SearchFragment) handler.target).errorText.setVisibility(View.VISIBLE);
                ((app.home4.SearchFragment) handler.target).loadingAnimation.setVisibility(View.GONE);
            }
        } else {
            // results backs the adapter and already holds the new page, so it is only redrawn.
            if (((app.home4.SearchFragment) handler.target).currentPage != 1) {
                ((app.home4.SearchFragment) handler.target).adapter.notifyDataSetChanged();
            }
            // finished is set once currentPage reaches timeoutMs; loading is cleared on every
            // later page, whatever this comparison gives.
            if (((app.home4.SearchFragment) handler.target).currentPage >= ((app.home4.SearchFragment) handler.target).timeoutMs) {
                ((app.home4.SearchFragment) handler.target).finished = true;
            }
            ((app.home4.SearchFragment) handler.target).loading = false;
        }
        ((app.home4.SearchFragment) handler.target).pageIndex++;
    }

    /**
     * Handles kind 9 for a SearchActivity_FS, with the same flow as updateSearchFO. The page
     * counter here is pageSize, the adapter is created with 8, and the end flags are loading and
     * lastPage.
     */
    private void updateSearchFS() {
        ResponseHandler handler = (ResponseHandler) this.target;
        // Prints the decoded label with value 0, sets loading, hides the spinners and leaves
        // pageSize unchanged on both returns below.
        if (this.value == 0) {
            System.out.println(StringDecoder.decode(-6849616045285153596L) + this.value);
            ((SearchActivity_FS) handler.target).loading = true;
            ((SearchActivity_FS) handler.target).progressBar.setVisibility(View.GONE);
            ((SearchActivity_FS) handler.target).animationView.setVisibility(View.GONE);
            // Only an empty results list shows the R.string.fav message.
            if (((SearchActivity_FS) handler.target).results.isEmpty()) {
                ((SearchActivity_FS) handler.target).emptyText.setText(
                        ((SearchActivity_FS) handler.target).getResources().getString(
                                R.string.fav));
                ((SearchActivity_FS) handler.target).emptyText.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        ((SearchActivity_FS) handler.target).progressBar.setVisibility(View.GONE);
        ((SearchActivity_FS) handler.target).animationView.setVisibility(View.GONE);
        // pageSize is compared with 1 and incremented at the end of the method, so only the first
        // non-zero call builds the adapter from results; every later call appends.
        if (((SearchActivity_FS) handler.target).pageSize == 1) {
            // An empty first page shows the message instead of an adapter.
            if (!((SearchActivity_FS) handler.target).results.isEmpty()) {
                ((SearchActivity_FS) handler.target).adapter =
                        new MediaListAdapter(((SearchActivity_FS) handler.target),
                        8, ((SearchActivity_FS) handler.target).results);
                ((SearchActivity_FS) handler.target).progressBar.setVisibility(View.GONE);
                ((SearchActivity_FS) handler.target).emptyText.setVisibility(View.GONE);
                ((SearchActivity_FS) handler.target).recyclerView.setLayoutManager(
                        ((SearchActivity_FS) handler.target).gridLayoutManager);
                ((SearchActivity_FS) handler.target).recyclerView.setAdapter(
                        ((SearchActivity_FS) handler.target).adapter);
            } else {
                ((SearchActivity_FS) handler.target).emptyText.setText(
                        ((SearchActivity_FS) handler.target).getResources().getString(
                                R.string.fav));
                ((SearchActivity_FS) handler.target).emptyText.setVisibility(View.VISIBLE);
                ((SearchActivity_FS) handler.target).progressBar.setVisibility(View.GONE);
            }
        } else {
            // Adds items to the adapter built on the first page, unless page is still 1; the
            // adapter field must already be set by then.
            if (((SearchActivity_FS) handler.target).page != 1) {
                ((SearchActivity_FS) handler.target).adapter.addItems(
                        ((SearchActivity_FS) handler.target).items);
            }
            // page is compared with timeoutMs. At or past it, loading is set to true. lastPage is
            // cleared either way.
            if (((SearchActivity_FS) handler.target).page >= ((SearchActivity_FS) handler.target).timeoutMs) {
                ((SearchActivity_FS) handler.target).loading = true;
            }
            ((SearchActivity_FS) handler.target).lastPage = false;
        }
        ((SearchActivity_FS) handler.target).pageSize++;
    }

    /**
     * Handles kind 13 for a SearchActivity_SV reached through a ScrapeCallback rather than a
     * ResponseHandler. The first page builds an adapter created with 27, and the loading and
     * reachedEnd fields track the end of paging.
     */
    private void updateSearchSV() {
        ScrapeCallback callback = (ScrapeCallback) this.target;
        // Prints the decoded label with value 0, sets loading, hides the spinners and returns with
        // pageIndex unchanged.
        if (this.value == 0) {
            System.out.println(StringDecoder.decode(-6849958135135312700L) + this.value);
            ((SearchActivity_SV) callback.target).loading = true;
            ((SearchActivity_SV) callback.target).progressBar.setVisibility(View.GONE);
            ((SearchActivity_SV) callback.target).animationView.setVisibility(View.GONE);
            // The R.string.fav message is shown only when searchItems is empty.
            if (((SearchActivity_SV) callback.target).searchItems.isEmpty()) {
                ((SearchActivity_SV) callback.target).emptyText.setText(
                        ((SearchActivity_SV) callback.target).getResources().getString(
                                R.string.fav));
                ((SearchActivity_SV) callback.target).emptyText.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        ((SearchActivity_SV) callback.target).progressBar.setVisibility(View.GONE);
        ((SearchActivity_SV) callback.target).animationView.setVisibility(View.GONE);
        // The first page wraps searchItems in the adapter, while later pages append results.
        if (((SearchActivity_SV) callback.target).pageIndex == 1) {
            // With no search items on the first page, the message is shown and no adapter is
            // created.
            if (!((SearchActivity_SV) callback.target).searchItems.isEmpty()) {
                ((SearchActivity_SV) callback.target).adapter =
                        new MediaListAdapter(((SearchActivity_SV) callback.target), 27,
                        ((SearchActivity_SV) callback.target).searchItems);
                ((SearchActivity_SV) callback.target).progressBar.setVisibility(View.GONE);
                ((SearchActivity_SV) callback.target).emptyText.setVisibility(View.GONE);
                ((SearchActivity_SV) callback.target).recyclerView.setLayoutManager(
                        ((SearchActivity_SV) callback.target).gridLayoutManager);
                ((SearchActivity_SV) callback.target).recyclerView.setAdapter(
                        ((SearchActivity_SV) callback.target).adapter);
            } else {
                ((SearchActivity_SV) callback.target).emptyText.setText(
                        ((SearchActivity_SV) callback.target).getResources().getString(
                                R.string.fav));
                ((SearchActivity_SV) callback.target).emptyText.setVisibility(View.VISIBLE);
                ((SearchActivity_SV) callback.target).progressBar.setVisibility(View.GONE);
            }
        } else {
            // Appending is skipped while page is 1, even on a call past the first pageIndex.
            if (((SearchActivity_SV) callback.target).page != 1) {
                ((SearchActivity_SV) callback.target).adapter.addItems(
                        ((SearchActivity_SV) callback.target).results);
            }
            // loading is set once page reaches pageSize; for example, page 3 with pageSize 3 sets
            // it. reachedEnd is cleared on every appended page.
            if (((SearchActivity_SV) callback.target).page >= ((SearchActivity_SV) callback.target).pageSize) {
                ((SearchActivity_SV) callback.target).loading = true;
            }
            ((SearchActivity_SV) callback.target).reachedEnd = false;
        }
        ((SearchActivity_SV) callback.target).pageIndex++;
    }

    /**
     * Handles kind 10 for a ProxySearchFragment. The first page wraps filteredItems in an adapter
     * created with 8 and the fragment's activity, and attaches it to resultsRecycler. Later pages
     * append items, and pageIndex counts calls.
     */
    private void updateSearchFSResults() {
        ResponseHandler handler = (ResponseHandler) this.target;
        // Prints the decoded label with value 0, sets loading, hides the progress views and
        // returns without advancing pageIndex.
        if (this.value == 0) {
            System.out.println(StringDecoder.decode(-6849647505920596796L) + this.value);
            ((ProxySearchFragment) handler.target).loading = true;
            ((ProxySearchFragment) handler.target).progressBar.setVisibility(View.GONE);
            ((ProxySearchFragment) handler.target).loadingAnimation.setVisibility(View.GONE);
            // The message is shown only when filteredItems is empty.
            if (((ProxySearchFragment) handler.target).filteredItems.isEmpty()) {
                ((ProxySearchFragment) handler.target).errorText.setText(
                        ((ProxySearchFragment) handler.target).getResources().getString(R.string.fav));
                ((ProxySearchFragment) handler.target).errorText.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        ((ProxySearchFragment) handler.target).progressBar.setVisibility(View.GONE);
        ((ProxySearchFragment) handler.target).loadingAnimation.setVisibility(View.GONE);
        // pageIndex 1 is the only value that builds the adapter, because the increment at the end
        // moves every later call to the append branch.
        if (((ProxySearchFragment) handler.target).pageIndex == 1) {
            if (!((ProxySearchFragment) handler.target).filteredItems.isEmpty()) {
                ((ProxySearchFragment) handler.target).adapter =
                        new MediaListAdapter(((ProxySearchFragment) handler.target).getActivity(), 8,
                        ((ProxySearchFragment) handler.target).filteredItems);
                ((ProxySearchFragment) handler.target).loadingAnimation.setVisibility(View.GONE);
                ((ProxySearchFragment) handler.target).errorText.setVisibility(View.GONE);
                ((ProxySearchFragment) handler.target).resultsRecycler.setLayoutManager(
                        ((ProxySearchFragment) handler.target).layoutManager);
                ((ProxySearchFragment) handler.target).resultsRecycler.setAdapter(
                        ((ProxySearchFragment) handler.target).adapter);
            } else {
                ((ProxySearchFragment) handler.target).errorText.setText(
                        ((ProxySearchFragment) handler.target).getResources().getString(R.string.fav));
                ((ProxySearchFragment) handler.target).errorText.setVisibility(View.VISIBLE);
                ((ProxySearchFragment) handler.target).loadingAnimation.setVisibility(View.GONE);
            }
        } else {
            // items is appended only when initialPage is not 1.
            if (((ProxySearchFragment) handler.target).initialPage != 1) {
                ((ProxySearchFragment) handler.target).adapter.addItems(
                        ((ProxySearchFragment) handler.target).items);
            }
            // initialPage at or above timeoutMillis sets loading. searchActive is cleared on every
            // appended page.
            if (((ProxySearchFragment) handler.target).initialPage >= ((ProxySearchFragment) handler.target).timeoutMillis) {
                ((ProxySearchFragment) handler.target).loading = true;
            }
            ((ProxySearchFragment) handler.target).searchActive = false;
        }
        ((ProxySearchFragment) handler.target).pageIndex++;
    }

    /**
     * Handles kind 11 for a List_Activity_HB. Unlike the search kinds, neither path shows an
     * empty-state message; the first page always builds an adapter, and later pages append
     * extraItems.
     */
    private void updateListHB() {
        ResponseHandler handler = (ResponseHandler) this.target;
        // Prints the decoded label with value 0, sets isLoading, hides both spinners and returns
        // with pageIndex unchanged.
        if (this.value == 0) {
            System.out.println(StringDecoder.decode(-6849659244066216764L) + this.value);
            ((List_Activity_HB) handler.target).isLoading = true;
            ((List_Activity_HB) handler.target).progressBar.setVisibility(View.GONE);
            ((List_Activity_HB) handler.target).loadingAnimation.setVisibility(View.GONE);
            return;
        }
        ((List_Activity_HB) handler.target).progressBar.setVisibility(View.GONE);
        ((List_Activity_HB) handler.target).loadingAnimation.setVisibility(View.GONE);
        // The adapter is built from items even when items is empty, since nothing here checks its
        // size.
        if (((List_Activity_HB) handler.target).pageIndex == 1) {
            ((List_Activity_HB) handler.target).adapter =
                    new MediaListAdapter(((List_Activity_HB) handler.target), 10,
                    ((List_Activity_HB) handler.target).items);
            ((List_Activity_HB) handler.target).recyclerView.setLayoutManager(
                    ((List_Activity_HB) handler.target).gridLayoutManager);
            ((List_Activity_HB) handler.target).recyclerView.setAdapter(
                    ((List_Activity_HB) handler.target).adapter);
        } else {
            // extraItems is appended unless page is still 1.
            if (((List_Activity_HB) handler.target).page != 1) {
                ((List_Activity_HB) handler.target).adapter.addItems(
                        ((List_Activity_HB) handler.target).extraItems);
            }
            // isLoading is set once page reaches timeoutMs; hasMore is cleared on every later
            // page.
            if (((List_Activity_HB) handler.target).page >= ((List_Activity_HB) handler.target).timeoutMs) {
                ((List_Activity_HB) handler.target).isLoading = true;
            }
            ((List_Activity_HB) handler.target).hasMore = false;
        }
        ((List_Activity_HB) handler.target).pageIndex++;
    }

    /**
     * Handles kind 12 for an Info_Activity_RO reached through a ScrapeCallback. There is no try
     * block here, so any exception, including one from a wrong target type, propagates out of run.
     * Text views are filled first, and then the views are shown.
     */
    private void updateInfoRO() {
        ScrapeCallback callback = (ScrapeCallback) this.target;
        // story must be non-null and non-empty to be used.
        boolean hasText = ((Info_Activity_RO) callback.target).story != null
                && !((Info_Activity_RO) callback.target).story.isEmpty();
        Info_Activity_RO activity = (Info_Activity_RO) callback.target;
        if (hasText) {
            // String.replace works on literal text, unlike the regex calls in kind 1. The five
            // pairs apply in order and each replaces every occurrence, so a later pair also sees
            // text that an earlier pair produced.
            activity.storyText.setText(
                    ((Info_Activity_RO) callback.target).story.replace(
                            StringDecoder.decode(-6849833314795756348L),
                            StringDecoder.decode(-6849833353450462012L)).replace(
                            StringDecoder.decode(-6849833400695102268L),
                            StringDecoder.decode(-6849833443644775228L)).replace(
                            StringDecoder.decode(-6849833490889415484L),
                            StringDecoder.decode(-6849833533839088444L)).replace(
                            StringDecoder.decode(-6849833581083728700L),
                            StringDecoder.decode(-6849833628328368956L)).replace(
                            StringDecoder.decode(-6849833675573009212L),
                            StringDecoder.decode(-6849833727112616764L)));
        } else {
            // With no story text, a decoded fallback is shown instead.
            activity.storyText.setText(StringDecoder.decode(-6849833774357257020L));
        }
        // Three-way choice: a non-empty typeInfo containing the first decoded string gets the
        // first label. Otherwise, a missing typeInfo, or one lacking the second string, gets the
        // second label. The last branch is reached only when typeInfo is non-empty, lacks the
        // first string and contains the second.
        if (((Info_Activity_RO) callback.target).typeInfo != null
                && !((Info_Activity_RO) callback.target).typeInfo.isEmpty()
                && ((Info_Activity_RO) callback.target).typeInfo.contains(
                        StringDecoder.decode(-6849833817306929980L))) {
            ((Info_Activity_RO) callback.target).movieRateText.setText(
                    StringDecoder.decode(-6849833843076733756L));
        } else if (((Info_Activity_RO) callback.target).typeInfo == null
                || ((Info_Activity_RO) callback.target).typeInfo.isEmpty()
                || !((Info_Activity_RO) callback.target).typeInfo.contains(
                                StringDecoder.decode(-6849833868846537532L))) {
            ((Info_Activity_RO) callback.target).movieRateText.setText(
                    StringDecoder.decode(-6849833916091177788L));
        } else {
            ((Info_Activity_RO) callback.target).movieRateText.setText(
                            StringDecoder.decode(-6849833894616341308L));
        }
        // category is shown as it stands, or a decoded fallback when it is null or empty.
        if (((Info_Activity_RO) callback.target).category != null
                && !((Info_Activity_RO) callback.target).category.isEmpty()) {
            ((Info_Activity_RO) callback.target).categoryText.setText(
                    ((Info_Activity_RO) callback.target).category);
        } else {
            ((Info_Activity_RO) callback.target).categoryText.setText(
                    StringDecoder.decode(-6849833933271046972L));
        }
        // releaseDate is shown as it stands, or a decoded fallback when it is null or empty.
        if (((Info_Activity_RO) callback.target).releaseDate != null
                && !((Info_Activity_RO) callback.target).releaseDate.isEmpty()) {
            ((Info_Activity_RO) callback.target).movieDateText.setText(
                    ((Info_Activity_RO) callback.target).releaseDate);
        } else {
            ((Info_Activity_RO) callback.target).movieDateText.setText(
                    StringDecoder.decode(-6849833963335818044L));
        }
        // A typeInfo containing the decoded string gets a fixed text. Otherwise a positive value
        // is appended to a decoded prefix, so value 120 gives the prefix followed by 120. Zero or
        // a negative value gets a fallback.
        if (((Info_Activity_RO) callback.target).typeInfo != null
                && !((Info_Activity_RO) callback.target).typeInfo.isEmpty()
                && ((Info_Activity_RO) callback.target).typeInfo.contains(
                        StringDecoder.decode(-6849833980515687228L))) {
            ((Info_Activity_RO) callback.target).movieTimeText.setText(
                    StringDecoder.decode(-6849834006285491004L));
        } else if (this.value > 0) {
            ((Info_Activity_RO) callback.target).movieTimeText.setText(
                    StringDecoder.decode(-6849834075004967740L) + this.value);
        } else {
            ((Info_Activity_RO) callback.target).movieTimeText.setText(
                    StringDecoder.decode(-6849834139429477180L));
        }
        ((Info_Activity_RO) callback.target).progressAnimation.setVisibility(View.GONE);
        ((Info_Activity_RO) callback.target).storyCard.setVisibility(View.VISIBLE);
        ((Info_Activity_RO) callback.target).episodesLayout.setVisibility(View.VISIBLE);
        ((Info_Activity_RO) callback.target).img.setVisibility(View.VISIBLE);
        ((Info_Activity_RO) callback.target).txt_info_name.setVisibility(View.VISIBLE);
        ((Info_Activity_RO) callback.target).nameStoryText.setVisibility(View.VISIBLE);
        ((Info_Activity_RO) callback.target).episodesButtonText.setVisibility(View.VISIBLE);
        ((Info_Activity_RO) callback.target).movieRateText.setVisibility(View.VISIBLE);
        ((Info_Activity_RO) callback.target).movieDateText.setVisibility(View.VISIBLE);
        ((Info_Activity_RO) callback.target).movieTimeText.setVisibility(View.VISIBLE);
        ((Info_Activity_RO) callback.target).backImage.setVisibility(View.VISIBLE);
        ((Info_Activity_RO) callback.target).heart_img.setVisibility(View.VISIBLE);
        ((Info_Activity_RO) callback.target).storyText.setVisibility(View.VISIBLE);
        ((Info_Activity_RO) callback.target).categoryText.setVisibility(View.VISIBLE);
        ((Info_Activity_RO) callback.target).list_menu.setVisibility(View.VISIBLE);
        // Reads back storyText, so the no-story label follows whichever text the branch above
        // chose.
        if (((Info_Activity_RO) callback.target).storyText.getText().toString().isEmpty()) {
            ((Info_Activity_RO) callback.target).noStoryText.setVisibility(View.VISIBLE);
        } else {
            ((Info_Activity_RO) callback.target).noStoryText.setVisibility(View.GONE);
        }
        // An empty category keeps the view visible and fills it with a decoded string.
        if (((Info_Activity_RO) callback.target).categoryText.getText().toString().isEmpty()) {
            ((Info_Activity_RO) callback.target).categoryText.setVisibility(View.VISIBLE);
            ((Info_Activity_RO) callback.target).categoryText.setText(
                    StringDecoder.decode(-6849834216738888508L));
        }
    }

    /**
     * Handles kind 14 for an InfoView reached through a ScrapeCallback. The first page wraps items
     * in an adapter created with 27 and the view's activity, later pages append results, and
     * pageNumber counts calls.
     */
    private void updateSearchSVResults() {
        ScrapeCallback callback = (ScrapeCallback) this.target;
        // Prints the decoded label with value 0, sets finished, hides the progress views and
        // returns without advancing pageNumber.
        if (this.value == 0) {
            System.out.println(StringDecoder.decode(-6848882580835113788L) + this.value);
            ((InfoView) callback.target).finished = true;
            ((InfoView) callback.target).progressBar.setVisibility(View.GONE);
            ((InfoView) callback.target).loadingView.setVisibility(View.GONE);
            // The R.string.fav message is shown only when items is empty.
            if (((InfoView) callback.target).items.isEmpty()) {
                ((InfoView) callback.target).errorText.setText(
                        ((InfoView) callback.target).getResources().getString(R.string.fav));
                ((InfoView) callback.target).errorText.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        ((InfoView) callback.target).progressBar.setVisibility(View.GONE);
        ((InfoView) callback.target).loadingView.setVisibility(View.GONE);
        // pageNumber is compared with 1 and incremented at the end of the method, so only one
        // non-zero call builds the adapter.
        if (((InfoView) callback.target).pageNumber == 1) {
            if (!((InfoView) callback.target).items.isEmpty()) {
                ((InfoView) callback.target).adapter = new MediaListAdapter(((InfoView) callback.target).getActivity(), 27,
                        ((InfoView) callback.target).items);
                ((InfoView) callback.target).loadingView.setVisibility(View.GONE);
                ((InfoView) callback.target).errorText.setVisibility(View.GONE);
                ((InfoView) callback.target).recyclerView.setLayoutManager(((InfoView) callback.target).gridLayout);
                ((InfoView) callback.target).recyclerView.setAdapter(((InfoView) callback.target).adapter);
            } else {
                ((InfoView) callback.target).errorText.setText(((InfoView) callback.target).getResources().getString(R.string.fav));
                ((InfoView) callback.target).errorText.setVisibility(View.VISIBLE);
                ((InfoView) callback.target).loadingView.setVisibility(View.GONE);
            }
        } else {
            // results is appended unless currentPage is still 1.
            if (((InfoView) callback.target).currentPage != 1) {
                ((InfoView) callback.target).adapter.addItems(((InfoView) callback.target).results);
            }
            // finished is set once currentPage reaches maxPage; loading is cleared on every later
            // page.
            if (((InfoView) callback.target).currentPage >= ((InfoView) callback.target).maxPage) {
                ((InfoView) callback.target).finished = true;
            }
            ((InfoView) callback.target).loading = false;
        }
        ((InfoView) callback.target).pageNumber++;
    }

    /**
     * Handles kind 18 by building a javascript: URL from value, so value 40 loads
     * javascript:setVolume(40) and a negative value keeps its minus sign. No range check is made.
     */
    private final void setWebVolume() {
        ((WebBridge) this.target).loadUrl("javascript:setVolume(" + this.value + ")");
    }

    /**
     * Handles kind 19 by writing value through the collector's writer, and closes that writer
     * after the first failure.
     */
    private void writeOrClose() {
        ElementCollector collector = (ElementCollector) this.target;
        // Once the writer is closed, value is dropped without any report.
        if (((ResponseWriter) collector.writer).isClosed()) {
            return;
        }
        // Any Throwable from write, Errors included, is reported to the collector's logger, and
        // then the writer is closed, so later kind 19 tasks for the same collector stop at the
        // isClosed check.
        try {
            ((ResponseWriter) collector.writer).write(this.value);
        } catch (Throwable error) {
            ((ErrorLogger) collector.logger).report(error);
            ((ResponseWriter) collector.writer).close();
        }
    }

    /**
     * Every case ends in return, so no branch falls through into the next one; the default branch
     * catches every kind without a case.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        switch (i) {
            // Kind 0 passes value to cancelNotification on the SystemForegroundService target.
            case 0:
                ((SystemForegroundService) this.target).cancelNotification(this.value);
                return;
            case 1:
                // Exceptions inside this method are printed and swallowed there, so this case
                // always returns normally.
                updateInfoTexts();
                return;
            // Kind 2 handles a SearchActivity_CM inline, with the same paging flow as
            // updateSearchFO. The adapter is created with 2, and urlPrefix serves as the page
            // counter.
            case 2:
                ResponseHandler searchHandler = (ResponseHandler) this.target;
                // Prints the decoded label with value 0, sets isLoading, hides the spinners and
                // leaves urlPrefix unchanged.
                if (this.value == 0) {
                    System.out.println(StringDecoder.decode(-6849495657351846716L) + this.value);
                    ((SearchActivity_CM) searchHandler.target).isLoading = true;
                    ((SearchActivity_CM) searchHandler.target).progressBar.setVisibility(View.GONE);
                    ((SearchActivity_CM) searchHandler.target).animationView.setVisibility(View.GONE);
                    // The empty message is shown only when results is empty.
                    if (((SearchActivity_CM) searchHandler.target).results.isEmpty()) {
                        ((SearchActivity_CM) searchHandler.target).emptyText.setText(
                                (((SearchActivity_CM) searchHandler.target).getResources().getString(
                                        R.string.fav)));
                        ((SearchActivity_CM) searchHandler.target).emptyText.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                ((SearchActivity_CM) searchHandler.target).progressBar.setVisibility(View.GONE);
                ((SearchActivity_CM) searchHandler.target).animationView.setVisibility(View.GONE);
                // urlPrefix is compared with 1 and incremented after either branch, so a first
                // non-zero call with urlPrefix 1 builds the adapter and leaves 2 for the next call
                // to append.
                if (((SearchActivity_CM) searchHandler.target).urlPrefix == 1) {
                    // An empty first page shows the R.string.fav message instead of an adapter.
                    if (!((SearchActivity_CM) searchHandler.target).results.isEmpty()) {
                        ((SearchActivity_CM) searchHandler.target).adapter = new MediaListAdapter(((SearchActivity_CM) searchHandler.target), 2,
                                ((SearchActivity_CM) searchHandler.target).results);
                        ((SearchActivity_CM) searchHandler.target).progressBar.setVisibility(View.GONE);
                        ((SearchActivity_CM) searchHandler.target).emptyText.setVisibility(View.GONE);
                        ((SearchActivity_CM) searchHandler.target).recyclerView.setLayoutManager(((SearchActivity_CM) searchHandler.target).gridManager);
                        ((SearchActivity_CM) searchHandler.target).recyclerView.setAdapter(((SearchActivity_CM) searchHandler.target).adapter);
                    } else {
                        ((SearchActivity_CM) searchHandler.target).emptyText.setText(
                                (((SearchActivity_CM) searchHandler.target).getResources().getString(
                                        R.string.fav)));
                        ((SearchActivity_CM) searchHandler.target).emptyText.setVisibility(View.VISIBLE);
                        ((SearchActivity_CM) searchHandler.target).progressBar.setVisibility(View.GONE);
                    }
                } else {
                    // items is appended unless startPage is still 1.
                    if (((SearchActivity_CM) searchHandler.target).startPage != 1) {
                        ((SearchActivity_CM) searchHandler.target).adapter.addItems(((SearchActivity_CM) searchHandler.target).items);
                    }
                    // isLoading is set once startPage reaches itemLimit; isReversed is cleared on
                    // every appended page.
                    if (((SearchActivity_CM) searchHandler.target).startPage >= ((SearchActivity_CM) searchHandler.target).itemLimit) {
                        ((SearchActivity_CM) searchHandler.target).isLoading = true;
                    }
                    ((SearchActivity_CM) searchHandler.target).isReversed = false;
                }
                ((SearchActivity_CM) searchHandler.target).urlPrefix++;
                return;
            // Kind 3 handles the app.ui SearchFragment, a different class from the app.home4 one
            // used by kind 8. The adapter is created with 2 from searchItems, later pages append
            // results, and pageNumber counts calls.
            case 3:
                ResponseHandler fragmentHandler = (ResponseHandler) this.target;
                // Prints the decoded label with value 0, sets loading, hides the progress views
                // and returns without advancing pageNumber.
                if (this.value == 0) {
                    System.out.println(StringDecoder.decode(-6849539908399897404L) + this.value);
                    ((SearchFragment) fragmentHandler.target).loading = true;
                    ((SearchFragment) fragmentHandler.target).progressBar.setVisibility(View.GONE);
                    ((SearchFragment) fragmentHandler.target).loadingView.setVisibility(View.GONE);
                    // The R.string.fav message is shown only when searchItems is empty.
                    if (((SearchFragment) fragmentHandler.target).searchItems.isEmpty()) {
                        ((SearchFragment) fragmentHandler.target).errorText.setText(((SearchFragment) fragmentHandler.target).getResources().getString(R.string.fav));
                        ((SearchFragment) fragmentHandler.target).errorText.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                ((SearchFragment) fragmentHandler.target).progressBar.setVisibility(View.GONE);
                ((SearchFragment) fragmentHandler.target).loadingView.setVisibility(View.GONE);
                // Only pageNumber 1 builds searchAdapter; the increment at the end sends every
                // later call to the append branch.
                if (((SearchFragment) fragmentHandler.target).pageNumber == 1) {
                    // An empty first page shows the message and leaves searchAdapter unset.
                    if (!((SearchFragment) fragmentHandler.target).searchItems.isEmpty()) {
                        ((SearchFragment) fragmentHandler.target).searchAdapter = new MediaListAdapter(((SearchFragment) fragmentHandler.target).getActivity(), 2,
                                ((SearchFragment) fragmentHandler.target).searchItems);
                        ((SearchFragment) fragmentHandler.target).loadingView.setVisibility(View.GONE);
                        ((SearchFragment) fragmentHandler.target).errorText.setVisibility(View.GONE);
                        ((SearchFragment) fragmentHandler.target).searchRecycler.setLayoutManager(((SearchFragment) fragmentHandler.target).gridLayout);
                        ((SearchFragment) fragmentHandler.target).searchRecycler.setAdapter(((SearchFragment) fragmentHandler.target).searchAdapter);
                    } else {
                        ((SearchFragment) fragmentHandler.target).errorText.setText(((SearchFragment) fragmentHandler.target).getResources().getString(R.string.fav));
                        ((SearchFragment) fragmentHandler.target).errorText.setVisibility(View.VISIBLE);
                        ((SearchFragment) fragmentHandler.target).loadingView.setVisibility(View.GONE);
                    }
                } else {
                    // results is appended unless page is still 1.
                    if (((SearchFragment) fragmentHandler.target).page != 1) {
                        ((SearchFragment) fragmentHandler.target).searchAdapter.addItems(((SearchFragment) fragmentHandler.target).results);
                    }
                    // loading is set once page reaches maxImageWidth; finished is cleared on every
                    // appended page.
                    if (((SearchFragment) fragmentHandler.target).page >= ((SearchFragment) fragmentHandler.target).maxImageWidth) {
                        ((SearchFragment) fragmentHandler.target).loading = true;
                    }
                    ((SearchFragment) fragmentHandler.target).finished = false;
                }
                ((SearchFragment) fragmentHandler.target).pageNumber++;
                return;
            // Kind 4 works on the Info_Activity_DS held by an InfoCallback. Only the movieTime
            // text is set here; every other view named below is only made visible.
            case 4:
                InfoCallback callback = (InfoCallback) this.target;
                String sourceUrl = callback.activity.sourceUrl;
                // A null sourceUrl skips the contains test and takes the prefix branch. A
                // sourceUrl containing the decoded string gets a fixed label. Otherwise the
                // decoded prefix is followed by a decoded fallback when value is 0, or by the
                // number itself, so value 95 gives the prefix followed by 95.
                String timeText = (sourceUrl != null && sourceUrl.contains(
                        StringDecoder.decode(-6849546213411887932L)) ? StringDecoder.decode(-6849546239181691708L) :
                        new StringBuilder(
                                StringDecoder.decode(-6849546307901168444L)).append(this.value == 0 ? StringDecoder.decode(-6849546372325677884L) : Integer.valueOf(this.value))
                        .toString());
                Info_Activity_DS dsActivity = callback.activity;
                // The text is set before the views are shown, so movieTime becomes visible already
                // filled.
                dsActivity.movieTime.setText(timeText);
                // The progress animation is hidden, and the detail views are then shown one by
                // one.
                dsActivity.progressAnim.setVisibility(View.GONE);
                dsActivity.storyCard.setVisibility(View.VISIBLE);
                dsActivity.episodesLayout.setVisibility(View.VISIBLE);
                dsActivity.poster.setVisibility(View.VISIBLE);
                dsActivity.movieName.setVisibility(View.VISIBLE);
                dsActivity.storyName.setVisibility(View.VISIBLE);
                dsActivity.episodesButton.setVisibility(View.VISIBLE);
                dsActivity.movieRate.setVisibility(View.VISIBLE);
                dsActivity.movieDate.setVisibility(View.VISIBLE);
                dsActivity.movieTime.setVisibility(View.VISIBLE);
                dsActivity.backImg.setVisibility(View.VISIBLE);
                dsActivity.favoriteButton.setVisibility(View.VISIBLE);
                dsActivity.storyText.setVisibility(View.VISIBLE);
                dsActivity.category.setVisibility(View.VISIBLE);
                dsActivity.menuButton.setVisibility(View.VISIBLE);
                return;
            // Kind 5 fills an Info_Activity_FO reached through a ResponseHandler. As in kind 1,
            // the whole body sits in a try, so any exception stops the update at the step where it
            // occurs and is only printed.
            case 5:
                try {
                    // movieYear fills storyText, with a decoded fallback when it is null or empty.
                    if (((Info_Activity_FO) ((ResponseHandler) this.target).target).movieYear != null && !((Info_Activity_FO) ((ResponseHandler) this.target).target).movieYear.isEmpty()) {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).storyText.setText(((Info_Activity_FO) ((ResponseHandler) this.target).target).movieYear);
                    } else {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).storyText.setText(StringDecoder.decode(-6849585946154343228L));
                    }
                    // movieDuration fills categoryText, with a decoded fallback when it is null or
                    // empty.
                    if (((Info_Activity_FO) ((ResponseHandler) this.target).target).movieDuration != null && !((Info_Activity_FO) ((ResponseHandler) this.target).target).movieDuration.isEmpty()) {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).categoryText.setText(((Info_Activity_FO) ((ResponseHandler) this.target).target).movieDuration);
                    } else {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).categoryText.setText(StringDecoder.decode(-6849585989104016188L));
                    }
                    // favoriteKey is tested for two decoded strings and then for three others, and
                    // the first group wins. favoriteKey is not null-checked, so a null value
                    // throws and is caught below.
                    if (((Info_Activity_FO) ((ResponseHandler) this.target).target).favoriteKey.contains(StringDecoder.decode(-6849586019168787260L)) || ((Info_Activity_FO) ((ResponseHandler) this.target).target).favoriteKey.contains(StringDecoder.decode(-6849586049233558332L))) {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).movieRateText.setText(StringDecoder.decode(-6849586075003362108L));
                    } else if (((Info_Activity_FO) ((ResponseHandler) this.target).target).favoriteKey.contains(StringDecoder.decode(-6849586096478198588L)) || ((Info_Activity_FO) ((ResponseHandler) this.target).target).favoriteKey.contains(StringDecoder.decode(-6849586130837936956L)) || ((Info_Activity_FO) ((ResponseHandler) this.target).target).favoriteKey.contains(StringDecoder.decode(-6849586160902708028L))) {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).movieRateText.setText(StringDecoder.decode(-6849586186672511804L));
                    } else {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).movieRateText.setText(StringDecoder.decode(-6849586212442315580L));
                    }
                    // movieCountry fills movieDateText, with a decoded fallback when it is null or
                    // empty.
                    if (((Info_Activity_FO) ((ResponseHandler) this.target).target).movieCountry != null && !((Info_Activity_FO) ((ResponseHandler) this.target).target).movieCountry.isEmpty()) {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).movieDateText.setText(((Info_Activity_FO) ((ResponseHandler) this.target).target).movieCountry);
                    } else {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).movieDateText.setText(StringDecoder.decode(-6849586229622184764L));
                    }
                    // A favoriteKey matching either decoded string gets a fixed text. Otherwise
                    // value 0 gives another fixed text, and any other value shows movieGenre, so
                    // value is never displayed here.
                    if (((Info_Activity_FO) ((ResponseHandler) this.target).target).favoriteKey.contains(StringDecoder.decode(-6849586246802053948L)) || ((Info_Activity_FO) ((ResponseHandler) this.target).target).favoriteKey.contains(StringDecoder.decode(-6849586276866825020L))) {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).movieTimeText.setText(StringDecoder.decode(-6849586302636628796L));
                    } else if (this.value == 0) {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).movieTimeText.setText(StringDecoder.decode(-6849586371356105532L));
                    } else {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).movieTimeText.setText(((Info_Activity_FO) ((ResponseHandler) this.target).target).movieGenre);
                    }
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).progressAnim.setVisibility(View.GONE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).storyCard.setVisibility(View.VISIBLE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).episodesLayout.setVisibility(View.VISIBLE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).posterImage.setVisibility(View.VISIBLE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).movieNameText.setVisibility(View.VISIBLE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).nameStoryText.setVisibility(View.VISIBLE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).episodesButtonText.setVisibility(View.VISIBLE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).movieRateText.setVisibility(View.VISIBLE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).movieDateText.setVisibility(View.VISIBLE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).movieTimeText.setVisibility(View.VISIBLE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).backImage.setVisibility(View.VISIBLE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).favoriteImage.setVisibility(View.VISIBLE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).storyText.setVisibility(View.VISIBLE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).categoryText.setVisibility(View.VISIBLE);
                    ((Info_Activity_FO) ((ResponseHandler) this.target).target).listMenuImage.setVisibility(View.VISIBLE);
                    // Reads back storyText, so the no-story label follows whichever text was
                    // chosen above.
                    if (((Info_Activity_FO) ((ResponseHandler) this.target).target).storyText.getText().toString().isEmpty()) {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).notStoryText.setVisibility(View.VISIBLE);
                    } else {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).notStoryText.setVisibility(View.GONE);
                    }
                    // An empty category keeps the view visible and fills it with a decoded string.
                    if (((Info_Activity_FO) ((ResponseHandler) this.target).target).categoryText.getText().toString().isEmpty()) {
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).categoryText.setVisibility(View.VISIBLE);
                        ((Info_Activity_FO) ((ResponseHandler) this.target).target).categoryText.setText(StringDecoder.decode(-6849586448665516860L));
                        return;
                    }
                    // Both paths return here, so the catch is reached only when an exception
                    // occurs.
                    return;
                } catch (Exception e) {
                    // The exception is printed, and run returns normally.
                    e.printStackTrace();
                    return;
                }
            // Kind 6 handles a List_Activity_FO. As in kind 11, there is no empty-state message:
            // the first page always builds an adapter from items, and later pages append
            // cachedItems.
            case 6:
                ResponseHandler listHandler = (ResponseHandler) this.target;
                // Prints the decoded label with value 0, sets loadingMore, hides both spinners and
                // leaves startPage unchanged.
                if (this.value == 0) {
                    System.out.println(StringDecoder.decode(-6849588596149164860L) + this.value);
                    ((List_Activity_FO) listHandler.target).loadingMore = true;
                    ((List_Activity_FO) listHandler.target).progressBar.setVisibility(View.GONE);
                    ((List_Activity_FO) listHandler.target).loadingAnim.setVisibility(View.GONE);
                    return;
                }
                ((List_Activity_FO) listHandler.target).progressBar.setVisibility(View.GONE);
                ((List_Activity_FO) listHandler.target).loadingAnim.setVisibility(View.GONE);
                // startPage 1 builds the adapter even when items is empty; startPage is
                // incremented after either branch.
                if (((List_Activity_FO) listHandler.target).startPage == 1) {
                    ((List_Activity_FO) listHandler.target).adapter =
                            new MediaListAdapter(((List_Activity_FO) listHandler.target), 6,
                                    ((List_Activity_FO) listHandler.target).items);
                    ((List_Activity_FO) listHandler.target).recyclerView.setLayoutManager(((List_Activity_FO) listHandler.target).gridManager);
                    ((List_Activity_FO) listHandler.target).recyclerView.setAdapter(((List_Activity_FO) listHandler.target).adapter);
                } else {
                    // cachedItems is appended unless pageNumber is still 1.
                    if (((List_Activity_FO) listHandler.target).pageNumber != 1) {
                        ((List_Activity_FO) listHandler.target).adapter.addItems(((List_Activity_FO) listHandler.target).cachedItems);
                    }
                    // loadingMore is set once pageNumber reaches maxWidth; hasMore is cleared on
                    // every appended page.
                    if (((List_Activity_FO) listHandler.target).pageNumber >= ((List_Activity_FO) listHandler.target).maxWidth) {
                        ((List_Activity_FO) listHandler.target).loadingMore = true;
                    }
                    ((List_Activity_FO) listHandler.target).hasMore = false;
                }
                ((List_Activity_FO) listHandler.target).startPage++;
                return;
            // Kinds 7 to 14 delegate to the private methods above, and each one casts target to
            // its own type, so kind and target must agree.
            case 7:
                updateSearchFO();
                return;
            case 8:
                updateSearchFOResults();
                return;
            case 9:
                updateSearchFS();
                return;
            case 10:
                updateSearchFSResults();
                return;
            case 11:
                updateListHB();
                return;
            case 12:
                updateInfoRO();
                return;
            case 13:
                updateSearchSV();
                return;
            case 14:
                updateSearchSVResults();
                return;
            // Kind 15 passes value unchanged to the target and does nothing else.
            case 15:
                ((t_2) this.target).h(this.value);
                return;
            case 16:
                // The RecyclerView is read from a field of the target.
                RecyclerView recyclerView = ((k_2) this.target).c0;
                // While layout is suppressed, the request is dropped without logging.
                if (!recyclerView.isLayoutSuppressed()) {
                    LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // With no LayoutManager set, an error is logged under the RecyclerView tag,
                    // and no scroll happens.
                    if (layoutManager == null) {
                        Log.e("RecyclerView",
                                "Cannot smooth scroll without a LayoutManager set. " +
                                "Call setLayoutManager with a non-null argument.");
                        return;
                    } else {
                        // Scrolls smoothly so that the item at position value comes into view.
                        recyclerView.smoothScrollToPosition(this.value);
                        return;
                    }
                } else {
                    return;
                }
            // Kind 17 hands value to the holder's bind method.
            case 17:
                ViewHolderCompat holder = (ViewHolderCompat) this.target;
                int[] sizes = ViewHolderCompat.SIZES;
                holder.bind(this.value);
                return;
            case 18:
                setWebVolume();
                return;
            case 19:
                writeOrClose();
                return;
            // Kind 20 passes value to the deliver method of the logger's callback.
            case 20:
                ((ErrorLogger) this.target).callback.deliver(this.value);
                return;
            // Every kind outside 0 to 20, negative ones included, lands here and casts target to
            // EventDispatcher, so a mismatched target throws ClassCastException out of run.
            default:
                ((EventDispatcher) this.target).queue.post(this.value);
                return;
        }
    }
}
