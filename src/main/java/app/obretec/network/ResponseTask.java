/*
 * Dispatches one of many UI updates, chosen by an integer tag, and each branch casts the stored
 * target and payload to the types that tag expects. Most tags handle a failed request: they print
 * the exception message, hide a loading indicator, and often show an error layout with a retry
 * listener. Tags 0, 6, 10, 12, 18 and 27 read a response string instead. They either show an error
 * state when the text contains a marker, or go on to the next step, such as copying configuration
 * values into a fragment and posting a follow-up task to the UI thread. Tag 15 ignores the payload
 * and only schedules a delayed UiTask. The constructor only stores its arguments, so whoever
 * builds a task must pair each tag with a target and payload of the matching types.
 */
package app.obretec.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;
import com.app.cimacloud.Server_PO.Activity.Info_Activity_PO;
import com.app.cimacloud.Server_PO.Activity.List_Activity_PO;
import com.app.cimacloud.Server_PO.Activity.SearchActivity_PO;
import com.app.cimacloud.Server_PO.Activity.Server_Activity_PO;
import com.app.cimacloud.Server_RO.Activity.Episeod_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.Info_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.List_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.SearchActivity_RO;
import com.google.android.gms.internal.measurement.m3_2;

import app.search.BackgroundTask;
import app.search.RunnableWrapper;
import app.detail.InfoFetchCallback;
import app.detail.UiTask;
import app.server.callbacks.ResponseHandler2;
import app.parse.ScrapeCallback;
import app.home3.ConnectionRetryListener;
import app.home3.HomeFragment;
import app.home3.ListResponseCallback;
import app.home3.SearchDialogFragment;
import app.home5.HomeFragmentHolder;
import app.ads.AppConfig;
import app.activity.handlers2.EpisodeRetryClickListener;
import app.activity.handlers2.InfoClickListener;
import strings.StringDecoder;

import java.io.IOException;
import java.io.Serializable;

// Runs the UI step selected by tag on the target, using the payload (a response text or an error).
public final class ResponseTask implements Runnable
{
    /**
     * Selects the branch in run. Values 0 to 28 have their own case, and any other value falls
     * through to the default branch for the RO search activity.
     */
    public final int tag;
    /**
     * Its type depends on tag: a callback wrapping an activity or fragment, the activity or
     * fragment itself, or a holder with a fragment field. run casts it without any type check.
     */
    public final Object target;
    /**
     * Either a response String or a thrown exception, depending on tag. Failure branches cast it
     * to IOException (tag 25 to Exception), tag 10 allows null, and tag 15 never reads it.
     */
    public final Serializable payload;

    /**
     * Stores the three values as given with no validation. A target or payload of the wrong type
     * for the tag only shows up as a ClassCastException when run executes.
     */
    public ResponseTask(Object target, Serializable payload, final int tag)
    {
        this.tag = tag;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        // The tag alone decides the casts below, so each branch assumes the task was built for it.
        // Changing what a tag means requires changing every place that creates a ResponseTask with
        // that number.
        switch (this.tag)
        {
            case 0:
            {
                // Tag 0 uses the response text twice: in the LinkResultHandler constructor, and as
                // the argument to u on the helper built from the activity and the value 9.
                Server_Activity_PM activity = ((ResponseCallback) this.target).activity;
                String response = (String) this.payload;
                new m3_2(activity, 9, new LinkResultHandler(activity, response)).u(response);
                break;
            }

            case 1:
            {
                // Tags 1 and 7 take the same steps: log the message, hide the fragment's progress
                // animation, show its text layout, and set the retry button's listener to
                // ConnectionRetryListener with value 1.
                System.out.println(((IOException) this.payload).getMessage());
                ListResponseCallback callback = (ListResponseCallback) this.target;
                callback.owner.progressAnimation.setVisibility(View.GONE);
                HomeFragment fragment = callback.owner;
                fragment.homeTextLayout.setVisibility(View.VISIBLE);
                // Only the click listener is set here; the button's visibility is left as it was,
                // unlike tag 6, which hides the button.
                fragment.retryButton.setOnClickListener(new ConnectionRetryListener(fragment, 1));
                break;
            }

            // Tags 2 to 5 differ only in their number. Each one logs the message and hides the
            // progress animation, and none puts a retry control on screen.
            case 2:
                System.out.println(((IOException) this.payload).getMessage());
                ((ListResponseCallback) this.target).owner.progressAnimation.setVisibility(View.GONE);
                break;

            case 3:
                System.out.println(((IOException) this.payload).getMessage());
                ((ListResponseCallback) this.target).owner.progressAnimation.setVisibility(View.GONE);
                break;

            case 4:
                System.out.println(((IOException) this.payload).getMessage());
                ((ListResponseCallback) this.target).owner.progressAnimation.setVisibility(View.GONE);
                break;

            case 5:
                System.out.println(((IOException) this.payload).getMessage());
                ((ListResponseCallback) this.target).owner.progressAnimation.setVisibility(View.GONE);
                break;

            case 6:

                // Tag 6 gets a response text. If it contains the StringDecoder marker, the
                // fragment shows a fixed message and the error image, and its retry button is
                // hidden, so this state offers no retry.
                if (((String) this.payload).contains(StringDecoder.decode(-6849802811938020156L)))
                {
                    HomeFragment fragment = (HomeFragment) this.target;
                    fragment.homeTextLayout.setVisibility(View.VISIBLE);
                    fragment.notInternetText.setText(StringDecoder.decode(-6849802854887693116L));
                    fragment.progressAnimation.setVisibility(View.GONE);
                    fragment.errorImage.setImageResource(R.drawable.error_image);
                    fragment.retryButton.setVisibility(View.GONE);
                }
                else
                {
                    HomeFragment fragment = (HomeFragment) this.target;
                    // getActivity returns null once the fragment is detached, so the branch stops
                    // here before reaching the application object.
                    if (fragment.getActivity() == null)
                        break;
                    AppConfig config = ((MyApplication) fragment.getActivity().getApplication()).dataStore;
                    // When the application holds no config, nothing is copied and no follow-up
                    // task is posted, so the fragment keeps its earlier query values.
                    if (config != null)
                    {
                        // Values are copied in the pairing written here; for example, the config's
                        // port value goes into the fragment's yearName. Keep both sides in step
                        // when renaming either one.
                        fragment.searchKeyword = config.topcinema;
                        fragment.movieQuery = config.moviePathPm;
                        fragment.seriesQuery = config.seriesPathPm;
                        fragment.animeQuery = config.animePathPm;
                        fragment.allQuery = config.koreanPathPm;
                        fragment.extraQuery = config.netflixPathPm;
                        fragment.searchQuery = config.searchPathPm;
                        fragment.genreName = config.ipPm;
                        fragment.ratingFilter = config.usernamePm;
                        fragment.sortFilter = config.passwordPm;
                        fragment.yearName = config.portPm;
                        Log.d(StringDecoder.decode(-6849807514927209276L), fragment.searchKeyword);
                        // The activity is checked again before posting. BackgroundTask tag 23 is
                        // queued only after every field above is assigned, so it runs with the new
                        // values.
                        if (fragment.getActivity() != null)
                            fragment.getActivity().runOnUiThread(new BackgroundTask(fragment, 23));
                    }
                }
                break;

            case 7:
            {
                System.out.println(((IOException) this.payload).getMessage());
                ListResponseCallback callback = (ListResponseCallback) this.target;
                callback.owner.progressAnimation.setVisibility(View.GONE);
                HomeFragment fragment = callback.owner;
                fragment.homeTextLayout.setVisibility(View.VISIBLE);
                fragment.retryButton.setOnClickListener(new ConnectionRetryListener(fragment, 1));
                break;
            }

            case 8:
                // Tag 8 reaches the search dialog through the callback's target field and hides
                // only its loading bar, with no error text or retry.
                System.out.println(((IOException) this.payload).getMessage());
                ((SearchDialogFragment) ((ScrapeCallback) this.target).target).loadingBar.setVisibility(View.GONE);
                break;

            case 9:
                // Tags 9 and 11 both log the message and pass the info activity to its static
                // showRetryLayout, which handles the whole error display.
                System.out.println(((IOException) this.payload).getMessage());
                Info_Activity_PO.showRetryLayout(((InfoFetchCallback) this.target).activity);
                break;

            // The season request (fetchInfo) goes out first, then the info fields are shown. Every
            // step sits inside one try block, so the first exception is printed and the remaining
            // fields stay as they were.
            case 10:
                try
                {
                    // fetchInfo runs before any text is set, so an exception it throws skips every
                    // field update below.
                    Info_Activity_PO.fetchInfo(((InfoFetchCallback) this.target).activity);
                    // The story text falls back to a fixed StringDecoder text when infoValue is
                    // null or empty.
                    if ((((InfoFetchCallback) this.target).activity.infoValue != null) && !((InfoFetchCallback) this.target).activity.infoValue.isEmpty())
                        ((InfoFetchCallback) this.target).activity.storyText.setText(((InfoFetchCallback) this.target).activity.infoValue);
                    else
                        ((InfoFetchCallback) this.target).activity.storyText.setText(StringDecoder.decode(-6849816276660493116L));
                    // Here the payload is the category text itself; a null or empty payload gets a
                    // fixed fallback text.
                    if ((this.payload != null) && !((String) this.payload).isEmpty())
                        ((InfoFetchCallback) this.target).activity.categoryText.setText((String) this.payload);
                    else
                        ((InfoFetchCallback) this.target).activity.categoryText.setText(StringDecoder.decode(-6849816319610166076L));
                    // episodeNumber is checked against two markers in order. The first match sets
                    // the rate text, and a null value or no match gets the third text.
                    if ((((InfoFetchCallback) this.target).activity.episodeNumber != null) && ((InfoFetchCallback) this.target).activity.episodeNumber.contains(StringDecoder.decode(-6849816353969904444L)))
                        ((InfoFetchCallback) this.target).activity.movieRateText.setText(StringDecoder.decode(-6849816362559839036L));
                    else
                    {
                        if ((((InfoFetchCallback) this.target).activity.episodeNumber != null) && ((InfoFetchCallback) this.target).activity.episodeNumber.contains(StringDecoder.decode(-6849816388329642812L)))
                            ((InfoFetchCallback) this.target).activity.movieRateText.setText(StringDecoder.decode(-6849816396919577404L));
                        else
                            ((InfoFetchCallback) this.target).activity.movieRateText.setText(StringDecoder.decode(-6849816418394413884L));
                    }
                    if ((((InfoFetchCallback) this.target).activity.extraValue != null) && !((InfoFetchCallback) this.target).activity.extraValue.isEmpty())
                        ((InfoFetchCallback) this.target).activity.movieDateText.setText(((InfoFetchCallback) this.target).activity.extraValue);
                    else
                        ((InfoFetchCallback) this.target).activity.movieDateText.setText(StringDecoder.decode(-6849816435574283068L));
                    // This is read back after the story text was set, so notStoryText appears only
                    // if the text just set, including any fallback, is empty.
                    if(((InfoFetchCallback) this.target).activity.storyText.getText().toString().isEmpty())
                        ((InfoFetchCallback) this.target).activity.notStoryText.setVisibility(View.VISIBLE);
                    else ((InfoFetchCallback) this.target).activity.notStoryText.setVisibility(View.GONE);
                    // An empty category text is made visible and replaced by one more fixed text;
                    // a non-empty one is left alone.
                    if(((InfoFetchCallback) this.target).activity.categoryText.getText().toString().isEmpty())
                    {
                        ((InfoFetchCallback) this.target).activity.categoryText.setVisibility(View.VISIBLE);
                        ((InfoFetchCallback) this.target).activity.categoryText.setText(StringDecoder.decode(-6849816452754152252L));
                    }
                }
                catch (Exception e)
                {
                    // Any exception from the steps above, such as a null view field, is only
                    // printed. This branch shows no retry layout.
                    e.printStackTrace();
                }
                break;

            case 11:
                System.out.println(((IOException) this.payload).getMessage());
                Info_Activity_PO.showRetryLayout(((InfoFetchCallback) this.target).activity);
                break;

            case 12:

                // Tag 12: a marker in the response replaces the whole screen with the error_info
                // layout. Otherwise UiTask tag 0 is posted on the UI thread with this task passed
                // along.
                if (((String) this.payload).contains(StringDecoder.decode(-6849819119928843068L)))
                    ((Info_Activity_PO) this.target).setContentView(R.layout.error_info);
                else ((Info_Activity_PO) this.target).runOnUiThread(new UiTask(this, 0));
                break;

            case 13:
            {
                // Tag 13 hides both progressBar and progressAnimation before showing checkLayout,
                // so no loading indicator stays over the retry area.
                System.out.println(((IOException) this.payload).getMessage());
                ScrapeCallback callback = (ScrapeCallback) this.target;
                ((List_Activity_PO) callback.target).progressBar.setVisibility(View.GONE);
                List_Activity_PO activity = (List_Activity_PO) callback.target;
                activity.progressAnimation.setVisibility(View.GONE);
                activity.checkLayout.setVisibility(View.VISIBLE);
                // The retry button uses RunnableWrapper tag 11 here, and tag 15 for
                // List_Activity_RO.
                activity.retryButton.setOnClickListener(new RunnableWrapper(activity, 11));
                break;
            }

            case 14:
            {
                // Tag 14 offers no retry. After hiding the progress bar, the user only sees a long
                // toast with a fixed StringDecoder text.
                System.out.println(((IOException) this.payload).getMessage());
                ScrapeCallback callback = (ScrapeCallback) this.target;
                ((SearchActivity_PO) callback.target).progressBar.setVisibility(View.GONE);
                Toast.makeText((SearchActivity_PO) callback.target, StringDecoder.decode(-6849820713361709884L), Toast.LENGTH_LONG).show();
                break;
            }

            // Tag 15 posts UiTask tag 5 to the main looper with a 1500 ms delay, so it runs on the
            // UI thread whichever thread ran this task.
            case 15:

                (new Handler(Looper.getMainLooper())).postDelayed(new UiTask(this, 5),1500);
                break;

            case 16:
                // Tag 16 reaches the server activity through the handler's target field and only
                // hides its loading animation.
                System.out.println(((IOException) this.payload).getMessage());
                ((Server_Activity_PO) ((ResponseHandler2) this.target).target).loadingAnimation.setVisibility(View.GONE);
                break;

            case 17:
                // Tags 17, 21 and 22 each log the message and hide the held fragment's loading
                // animation, leaving the rest of the screen unchanged.
                System.out.println(((IOException) this.payload).getMessage());
                ((HomeFragmentHolder) this.target).fragment.loadingAnimation.setVisibility(View.GONE);
                break;

            case 18:

                // Tag 18 follows the same path as tag 6 for the app.home5 fragment: a marker leads
                // to a fixed error state with retry hidden; otherwise config paths are copied.
                if (((String) this.payload).contains(StringDecoder.decode(-6849825974696647484L)))
                {
                    app.home5.HomeFragment fragment = (app.home5.HomeFragment) this.target;
                    fragment.errorLayout.setVisibility(View.VISIBLE);
                    fragment.noInternetText.setText(StringDecoder.decode(-6849826017646320444L));
                    fragment.loadingAnimation.setVisibility(View.GONE);
                    fragment.errorImage.setImageResource(R.drawable.error_image);
                    fragment.retryButton.setVisibility(View.GONE);
                }
                else
                {
                    app.home5.HomeFragment fragment = (app.home5.HomeFragment) this.target;
                    // The branch stops for a detached fragment, before the application or config
                    // is read.
                    if (fragment.getActivity() == null)
                        break;
                    AppConfig config = ((MyApplication) fragment.getActivity().getApplication()).dataStore;
                    if (config != null)
                    {
                        // The base URL and six category paths are copied first. Only baseUrl is
                        // logged, and UiTask tag 8 is posted after all copies, so it sees the new
                        // paths.
                        fragment.baseUrl = config.appsanime;
                        fragment.firstCategoryPath = config.pathseriesdubPo;
                        fragment.secondCategoryPath = config.pathseriessubPo;
                        fragment.thirdCategoryPath = config.pathmoviedubPo;
                        fragment.fourthCategoryPath = config.pathmoviesubPo;
                        fragment.fifthCategoryPath = config.pathviewpager1Po;
                        fragment.sixthCategoryPath = config.pathsearchPo;
                        Log.d(StringDecoder.decode(-6849829591059110716L), fragment.baseUrl);
                        if (fragment.getActivity() != null)
                            fragment.getActivity().runOnUiThread(new UiTask(fragment, 8));
                    }
                }
                break;

            case 19:
            {
                // Tags 19 and 20 match: after the loading animation is hidden, showErrorState
                // receives the fragment taken from the holder.
                System.out.println(((IOException) this.payload).getMessage());
                HomeFragmentHolder holder = (HomeFragmentHolder) this.target;
                holder.fragment.loadingAnimation.setVisibility(View.GONE);
                app.home5.HomeFragment.showErrorState(holder.fragment);
                break;
            }

            case 20:
            {
                System.out.println(((IOException) this.payload).getMessage());
                HomeFragmentHolder holder = (HomeFragmentHolder) this.target;
                holder.fragment.loadingAnimation.setVisibility(View.GONE);
                app.home5.HomeFragment.showErrorState(holder.fragment);
                break;
            }

            case 21:
                System.out.println(((IOException) this.payload).getMessage());
                ((HomeFragmentHolder) this.target).fragment.loadingAnimation.setVisibility(View.GONE);
                break;

            case 22:
                System.out.println(((IOException) this.payload).getMessage());
                ((HomeFragmentHolder) this.target).fragment.loadingAnimation.setVisibility(View.GONE);
                break;

            case 23:
                // Tag 23 unwraps the ScrapeCallback to the app.home5 search dialog and hides its
                // progress bar.
                System.out.println(((IOException) this.payload).getMessage());
                ((app.home5.SearchDialogFragment) ((ScrapeCallback) this.target).target).progressBar.setVisibility(View.GONE);
                break;

            case 24:
            {
                // Tags 24 and 25 take the same steps. Tag 25 casts the payload to Exception rather
                // than IOException, so it accepts any exception type.
                System.out.println(((IOException) this.payload).getMessage());
                ScrapeCallback callback = (ScrapeCallback) this.target;
                ((Episeod_Activity_RO) callback.target).loadingAnimation.setVisibility(View.GONE);
                Episeod_Activity_RO activity = (Episeod_Activity_RO) callback.target;
                activity.homeLayout.setVisibility(View.VISIBLE);
                activity.retryButton.setOnClickListener(new EpisodeRetryClickListener(activity, 1));
                break;
            }

            case 25:
            {
                System.out.println(((Exception) this.payload).getMessage());
                ScrapeCallback callback = (ScrapeCallback) this.target;
                ((Episeod_Activity_RO) callback.target).loadingAnimation.setVisibility(View.GONE);
                Episeod_Activity_RO activity = (Episeod_Activity_RO) callback.target;
                activity.homeLayout.setVisibility(View.VISIBLE);
                activity.retryButton.setOnClickListener(new EpisodeRetryClickListener(activity, 1));
                break;
            }

            case 26:
            {
                System.out.println(((IOException) this.payload).getMessage());
                // Tag 26 gets the activity from the callback's target, shows its home layout, and
                // sets the retry button to InfoClickListener with value 3.
                Info_Activity_RO activity = (Info_Activity_RO) ((ScrapeCallback) this.target).target;
                activity.homeLayout.setVisibility(View.VISIBLE);
                activity.progressAnimation.setVisibility(View.GONE);
                activity.retryButton.setOnClickListener(new InfoClickListener(activity, 3));
                break;
            }

            case 27:

                // Tag 27 has the same shape as tag 12 for Info_Activity_RO: the error layout when
                // the marker is present, otherwise UiTask tag 14 posted with this task.
                if (((String) this.payload).contains(StringDecoder.decode(-6849834513091631932L)))
                    ((Info_Activity_RO) this.target).setContentView(R.layout.error_info);
                else ((Info_Activity_RO) this.target).runOnUiThread(new UiTask(this, 14));
                break;

            case 28:
            {
                // Tag 28 repeats tag 13's steps for List_Activity_RO; only the activity type and
                // the RunnableWrapper value differ.
                System.out.println(((IOException) this.payload).getMessage());
                ScrapeCallback callback = (ScrapeCallback) this.target;
                ((List_Activity_RO) callback.target).progressBar.setVisibility(View.GONE);
                List_Activity_RO activity = (List_Activity_RO) callback.target;
                activity.progressAnimation.setVisibility(View.GONE);
                activity.checkLayout.setVisibility(View.VISIBLE);
                activity.retryButton.setOnClickListener(new RunnableWrapper(activity, 15));
                break;
            }

            default:
            {
                // Every tag outside 0 to 28 lands here, so such a task needs a ScrapeCallback
                // target wrapping a SearchActivity_RO and an IOException payload.
                System.out.println(((IOException) this.payload).getMessage());
                ScrapeCallback callback = (ScrapeCallback) this.target;
                ((SearchActivity_RO) callback.target).progressBar.setVisibility(View.GONE);
                Toast.makeText((SearchActivity_RO) callback.target, StringDecoder.decode(-6849836858143775548L), Toast.LENGTH_LONG).show();
            }
        }
    }
}
