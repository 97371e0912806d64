/*
 * Fills the info screen in two steps chosen by action. Action 0 attaches the episodes click
 * handler, then posts action 1 to the UI thread. Action 1 writes the activity's text fields into
 * its views, uses decoded fallback text for null or empty values, hides the loading view and
 * reveals the content. Because action 0 posts action 1 through runOnUiThread, all the text and
 * visibility work runs on the UI thread.
 */
package app.activity.handlers;

import android.view.View;

import com.app.cimacloud.Server_SO.Activity.Info_Activity_SO;

import strings.StringDecoder;

public final class InfoUpdateRunnable implements Runnable {

    public final int action;
    public final Info_Activity_SO activity;

    public InfoUpdateRunnable(Info_Activity_SO activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                activity.episodesLayout.setOnClickListener(new InfoActionListener(activity, 2));
                activity.runOnUiThread(new InfoUpdateRunnable(activity, 1));
                break;

            default:
                // The story text is time after three decoded replacements applied in order, so
                // text produced by an earlier replacement can be matched again by a later one.
                if (activity.time != null && !activity.time.isEmpty()) {
                    activity.storyText.setText(activity.time
                            .replace(StringDecoder.decode(-6849905977052470076L), StringDecoder.decode(-6849906015707175740L))
                            .replace(StringDecoder.decode(-6849906062951815996L), StringDecoder.decode(-6849906105901488956L))
                            .replace(StringDecoder.decode(-6849906153146129212L), StringDecoder.decode(-6849906196095802172L)));
                } else {
                    activity.storyText.setText(StringDecoder.decode(-6849906243340442428L));
                }

                // movieId is checked against two decoded markers in order, and the first match
                // decides the rate label. A null or empty id falls through to the default label.
                if (activity.movieId != null && !activity.movieId.isEmpty() && activity.movieId.contains(StringDecoder.decode(-6849906286290115388L))) {
                    activity.movieRateText.setText(StringDecoder.decode(-6849906312059919164L));
                } else if (activity.movieId != null && !activity.movieId.isEmpty() && activity.movieId.contains(StringDecoder.decode(-6849906337829722940L))) {
                    activity.movieRateText.setText(StringDecoder.decode(-6849906363599526716L));
                } else {
                    activity.movieRateText.setText(StringDecoder.decode(-6849906385074363196L));
                }

                if (activity.duration != null && !activity.duration.isEmpty()) {
                    activity.categoryText.setText(activity.duration);
                } else {
                    activity.categoryText.setText(StringDecoder.decode(-6849906402254232380L));
                }

                if (activity.movieGenre != null && !activity.movieGenre.isEmpty()) {
                    activity.movieDateText.setText(activity.movieGenre);
                } else {
                    activity.movieDateText.setText(StringDecoder.decode(-6849906428024036156L));
                }

                // The time row has three outcomes. A marker in movieId wins even when a rating
                // exists, and an absent rating gives the fallback text. Otherwise the rating is
                // cleaned with replaceAll, whose pattern is a regular expression, stored back into
                // the activity and shown after a decoded prefix.
                if (activity.movieId != null && !activity.movieId.isEmpty() && activity.movieId.contains(StringDecoder.decode(-6849906445203905340L))) {
                    activity.movieTimeText.setText(StringDecoder.decode(-6849906470973709116L));
                } else if (activity.ratingText == null || activity.ratingText.isEmpty()) {
                    activity.movieTimeText.setText(StringDecoder.decode(-6849906694312008508L));
                } else {
                    activity.ratingText = activity.ratingText.replaceAll(StringDecoder.decode(-6849906539693185852L), StringDecoder.decode(-6849906625592531772L));
                    activity.movieTimeText.setText(StringDecoder.decode(-6849906629887499068L) + activity.ratingText);
                }

                activity.loadingView.setVisibility(View.GONE);

                activity.storyCard.setVisibility(View.VISIBLE);
                activity.episodesLayout.setVisibility(View.VISIBLE);

                activity.posterImage.setVisibility(View.VISIBLE);
                activity.movieNameText.setVisibility(View.VISIBLE);
                activity.nameStoryText.setVisibility(View.VISIBLE);
                activity.episodesButton.setVisibility(View.VISIBLE);

                activity.movieRateText.setVisibility(View.VISIBLE);
                activity.movieDateText.setVisibility(View.VISIBLE);
                activity.movieTimeText.setVisibility(View.VISIBLE);

                activity.backImage.setVisibility(View.VISIBLE);
                activity.favoriteImage.setVisibility(View.VISIBLE);

                activity.storyText.setVisibility(View.VISIBLE);
                activity.categoryText.setVisibility(View.VISIBLE);

                activity.menuImage.setVisibility(View.VISIBLE);

                // These checks read back what was just set. storyText always receives some text
                // above, so notStoryText appears only when that text is itself empty.
                if (activity.storyText.getText().toString().isEmpty()) {
                    activity.notStoryText.setVisibility(View.VISIBLE);
                } else {
                    activity.notStoryText.setVisibility(View.GONE);
                }

                // categoryText is already visible at this point; the branch only replaces empty
                // text with a decoded fallback.
                if (activity.categoryText.getText().toString().isEmpty()) {
                    activity.categoryText.setVisibility(View.VISIBLE);
                    activity.categoryText.setText(StringDecoder.decode(-6849906771621419836L));
                }
                break;
        }
    }
}
