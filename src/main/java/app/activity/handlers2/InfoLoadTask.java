/*
 * A Runnable that either starts loading a title's details or fills the detail screen, depending on
 * mode. Mode 0 wires the episodes button. Unless typeInfo contains a decoded marker, it then
 * builds the page URL from base URL, prefix, movie id and suffix and enqueues an OkHttp call
 * handled by ScrapeCallback. When the marker is present, it posts a mode-1 task to the UI thread
 * instead. Any other mode writes the activity's string fields into its views and then reveals
 * them, so it must run on the UI thread.
 */
package app.activity.handlers2;

import android.view.View;

import com.app.cimacloud.Server_RO.Activity.Info_Activity_RO;

import app.parse.ScrapeCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import helpers.HttpHelper;

import strings.StringDecoder;

public final class InfoLoadTask implements Runnable {
    private final Info_Activity_RO activity;
    private final int mode;

    public InfoLoadTask(Info_Activity_RO activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // The episodes button is wired before any network work, so it responds whether or
                // not a fetch follows.
                activity.episodesLayout.setOnClickListener(
                        new InfoClickListener(activity, 2)
                );

                // A null or empty typeInfo is treated the same as one without the marker, so the
                // fetch runs.
                if (activity.typeInfo == null || activity.typeInfo.isEmpty()
                        || !activity.typeInfo.contains(StringDecoder.decode(-6849835530998881084L))) {
                    String url = activity.baseUrl + activity.pathPrefix + activity.movieId + activity.pathSuffix;
                    OkHttpClient client = new OkHttpClient();
                    Request req = HttpHelper.buildRequest(url);
                    // A one-element array lets ScrapeCallback keep a mutable attempt count
                    // starting at zero, together with the same client and request.
                    int[] attempt = {0};
                    client.newCall(req).enqueue(
                            new ScrapeCallback(activity, attempt, client, req, 11)
                    );
                } else {
                    // When no fetch is needed, the fill still goes through runOnUiThread, so view
                    // updates stay on the main thread.
                    activity.runOnUiThread(new InfoLoadTask(activity, 1));
                }
                break;

            default:
                // A missing or empty story gets a decoded placeholder. Otherwise five decoded
                // replacements are applied in order, each on the result of the one before.
                if (activity.story == null || activity.story.isEmpty()) {
                    activity.storyText.setText(StringDecoder.decode(-6849832906773863228L));
                } else {
                    activity.storyText.setText(
                            activity.story
                                    .replace(StringDecoder.decode(-6849832447212362556L), StringDecoder.decode(-6849832485867068220L))
                                    .replace(StringDecoder.decode(-6849832533111708476L), StringDecoder.decode(-6849832576061381436L))
                                    .replace(StringDecoder.decode(-6849832623306021692L), StringDecoder.decode(-6849832666255694652L))
                                    .replace(StringDecoder.decode(-6849832713500334908L), StringDecoder.decode(-6849832760744975164L))
                                    .replace(StringDecoder.decode(-6849832807989615420L), StringDecoder.decode(-6849832859529222972L))
                    );
                }

                // The rate text has three outcomes: the first marker gives one text, otherwise a
                // second marker gives another, and neither marker or a missing typeInfo gives the
                // third.
                if (activity.typeInfo == null || activity.typeInfo.isEmpty()
                        || !activity.typeInfo.contains(StringDecoder.decode(-6849832949723536188L))) {
                    if (activity.typeInfo != null && !activity.typeInfo.isEmpty()
                            && activity.typeInfo.contains(StringDecoder.decode(-6849833001263143740L))) {
                        activity.movieRateText.setText(StringDecoder.decode(-6849833027032947516L));
                    } else {
                        activity.movieRateText.setText(StringDecoder.decode(-6849833048507783996L));
                    }
                } else {
                    activity.movieRateText.setText(StringDecoder.decode(-6849832975493339964L));
                }

                if (activity.category == null || activity.category.isEmpty()) {
                    activity.categoryText.setText(StringDecoder.decode(-6849833065687653180L));
                } else {
                    activity.categoryText.setText(activity.category);
                }

                if (activity.releaseDate == null || activity.releaseDate.isEmpty()) {
                    activity.movieDateText.setText(StringDecoder.decode(-6849833095752424252L));
                } else {
                    activity.movieDateText.setText(activity.releaseDate);
                }

                // The time text depends only on whether typeInfo contains this decoded marker, and
                // null or empty typeInfo takes the fallback.
                if (activity.typeInfo == null || activity.typeInfo.isEmpty()
                        || !activity.typeInfo.contains(StringDecoder.decode(-6849833112932293436L))) {
                    activity.movieTimeText.setText(StringDecoder.decode(-6849833207421573948L));
                } else {
                    activity.movieTimeText.setText(StringDecoder.decode(-6849833138702097212L));
                }

                // The progress animation is hidden and each detail view is revealed only after all
                // texts are set.
                activity.progressAnimation.setVisibility(View.GONE);
                activity.storyCard.setVisibility(View.VISIBLE);
                activity.episodesLayout.setVisibility(View.VISIBLE);
                activity.img.setVisibility(View.VISIBLE);
                activity.txt_info_name.setVisibility(View.VISIBLE);
                activity.nameStoryText.setVisibility(View.VISIBLE);
                activity.episodesButtonText.setVisibility(View.VISIBLE);
                activity.movieRateText.setVisibility(View.VISIBLE);
                activity.movieDateText.setVisibility(View.VISIBLE);
                activity.movieTimeText.setVisibility(View.VISIBLE);
                activity.backImage.setVisibility(View.VISIBLE);
                activity.heart_img.setVisibility(View.VISIBLE);
                activity.storyText.setVisibility(View.VISIBLE);
                activity.categoryText.setVisibility(View.VISIBLE);
                activity.list_menu.setVisibility(View.VISIBLE);

                // The check reads the text back from the view, so it sees the result after the
                // replacements or the placeholder.
                if (activity.storyText.getText().toString().isEmpty()) {
                    activity.noStoryText.setVisibility(View.VISIBLE);
                } else {
                    activity.noStoryText.setVisibility(View.GONE);
                }

                // If the category text ended up empty, a decoded fallback replaces it. The view is
                // already visible from the step above.
                if (activity.categoryText.getText().toString().isEmpty()) {
                    activity.categoryText.setVisibility(View.VISIBLE);
                    activity.categoryText.setText(StringDecoder.decode(-6849833284730985276L));
                }
                break;
        }
    }
}
