/*
 * Fills an Info_Activity_FS detail screen, reached through the handler's target, with text and
 * then reveals its views. run works in two stages, each guarded by its own catch. The first sets
 * the story and rating text. The second sets the category, date and running-time text, hides the
 * progress animation and shows the content views. An exception in the first stage prints its trace
 * and returns before the second starts, so the content stays hidden. count and status affect only
 * the time text, and detail only the category text.
 */
package app.server.ui3;

import android.view.View;

import app.server.callbacks.ResponseHandler;

import com.app.cimacloud.Server_FS.Activity.Info_Activity_FS;

import strings.StringDecoder;

public final class InfoTextLoader implements Runnable {
    public final ResponseHandler holder;
    public final String title;
    public final String detail;
    /**
     * Appended to a decoded prefix for the time text, only when movieId contains the fourth
     * marker.
     */
    public final int count;
    /**
     * Used only when movieId matches none of the markers: zero and negative each select a fixed
     * decoded text, and a positive value appends the activity's unusedStrE0.
     */
    public final int status;

    public InfoTextLoader(ResponseHandler handler, String s, String s1, int i, int i1) {
        this.holder = handler;
        this.title = s;
        this.detail = s1;
        this.count = i;
        this.status = i1;
    }

    @Override
    public final void run() {
        ResponseHandler handler = holder;
        Throwable error;
        try {
            ((Info_Activity_FS) handler.target).epsLayout.setOnClickListener(new g.b_2(this, 15));
            // The story comes from the first of the six fields, S through X in that order, that is
            // non-null and non-empty. For example, with S empty and T set, T is shown. If all six
            // are empty, a decoded fallback is used.
            if (((Info_Activity_FS) handler.target).unusedTextS != null && !((Info_Activity_FS) handler.target).unusedTextS.isEmpty()) {
                ((Info_Activity_FS) handler.target).storyText.setText(((Info_Activity_FS) handler.target).unusedTextS);
            } else if (((Info_Activity_FS) handler.target).unusedTextT != null && !((Info_Activity_FS) handler.target).unusedTextT.isEmpty()) {
                ((Info_Activity_FS) handler.target).storyText.setText(((Info_Activity_FS) handler.target).unusedTextT);
            } else if (((Info_Activity_FS) handler.target).unusedTextU != null && !((Info_Activity_FS) handler.target).unusedTextU.isEmpty()) {
                ((Info_Activity_FS) handler.target).storyText.setText(((Info_Activity_FS) handler.target).unusedTextU);
            } else if (((Info_Activity_FS) handler.target).unusedTextV != null && !((Info_Activity_FS) handler.target).unusedTextV.isEmpty()) {
                ((Info_Activity_FS) handler.target).storyText.setText(((Info_Activity_FS) handler.target).unusedTextV);
            } else if (((Info_Activity_FS) handler.target).unusedTextW != null && !((Info_Activity_FS) handler.target).unusedTextW.isEmpty()) {
                ((Info_Activity_FS) handler.target).storyText.setText(((Info_Activity_FS) handler.target).unusedTextW);
            } else if (((Info_Activity_FS) handler.target).unusedTextX != null && !((Info_Activity_FS) handler.target).unusedTextX.isEmpty()) {
                ((Info_Activity_FS) handler.target).storyText.setText(((Info_Activity_FS) handler.target).unusedTextX);
            } else {
                ((Info_Activity_FS) handler.target).storyText.setText(StringDecoder.decode(-6849605333636717372l));
            }
            ((Info_Activity_FS) handler.target).unusedStrC0 = ((Info_Activity_FS) handler.target).getIntent().getStringExtra(StringDecoder.decode(-6849605376586390332l));
            // Groups of decoded substrings are checked in order against the intent extra. An extra
            // matching two groups gets the first group's rating text, and a null extra falls to
            // the last branch.
            if (((Info_Activity_FS) handler.target).unusedStrC0 != null && (((Info_Activity_FS) handler.target).unusedStrC0.contains(StringDecoder.decode(-6849605419536063292l)) || ((Info_Activity_FS) handler.target).unusedStrC0.contains(StringDecoder.decode(-6849605449600834364l)))) {
                ((Info_Activity_FS) handler.target).movieRateText.setText(StringDecoder.decode(-6849605475370638140l));
            } else if (((Info_Activity_FS) handler.target).unusedStrC0 != null && (((Info_Activity_FS) handler.target).unusedStrC0.contains(StringDecoder.decode(-6849605496845474620l)) || ((Info_Activity_FS) handler.target).unusedStrC0.contains(StringDecoder.decode(-6849605531205212988l)) || ((Info_Activity_FS) handler.target).unusedStrC0.contains(StringDecoder.decode(-6849605556975016764l)))) {
                ((Info_Activity_FS) handler.target).movieRateText.setText(StringDecoder.decode(-6849605612809591612l));
            } else if (((Info_Activity_FS) handler.target).unusedStrC0 != null && (((Info_Activity_FS) handler.target).unusedStrC0.contains(StringDecoder.decode(-6849605638579395388l)) || ((Info_Activity_FS) handler.target).unusedStrC0.contains(StringDecoder.decode(-6849605681529068348l)))) {
                ((Info_Activity_FS) handler.target).movieRateText.setText(StringDecoder.decode(-6849605715888806716l));
            } else {
                ((Info_Activity_FS) handler.target).movieRateText.setText(StringDecoder.decode(-6849605745953577788l));
            }
        } catch (Exception ex) {
            // Returning here skips the whole second stage, leaving the progress animation visible
            // and the content views hidden.
            error = ex;
            error.printStackTrace();
            return;
        }
        String detail = this.detail;
        try {
            // A null or empty detail puts a decoded fallback in the category text.
            if (detail != null && !detail.isEmpty()) {
                ((Info_Activity_FS) handler.target).categoryText.setText(detail);
            } else {
                ((Info_Activity_FS) handler.target).categoryText.setText(StringDecoder.decode(-6849605763133446972l));
            }
            if (((Info_Activity_FS) handler.target).unusedStrD0 != null && !((Info_Activity_FS) handler.target).unusedStrD0.isEmpty()) {
                ((Info_Activity_FS) handler.target).movieDateText.setText(((Info_Activity_FS) handler.target).unusedStrD0);
            } else {
                ((Info_Activity_FS) handler.target).movieDateText.setText(StringDecoder.decode(-6849605793198218044l));
            }
            // Any of three decoded markers gives one fixed time text. movieId must be non-null
            // here, because a null value ends the stage in the catch below.
            if (((Info_Activity_FS) handler.target).movieId.contains(StringDecoder.decode(-6849605810378087228l)) || ((Info_Activity_FS) handler.target).movieId.contains(StringDecoder.decode(-6849605840442858300l)) || ((Info_Activity_FS) handler.target).movieId.contains(StringDecoder.decode(-6849605866212662076l))) {
                ((Info_Activity_FS) handler.target).movieTimeText.setText(StringDecoder.decode(-6849605891982465852l));
            } else {
                // For example, with this marker matched and count 45, the time text is the decoded
                // prefix followed by "45".
                if (((Info_Activity_FS) handler.target).movieId.contains(StringDecoder.decode(-6849605960701942588l))) {
                    ((Info_Activity_FS) handler.target).movieTimeText.setText(StringDecoder.decode(-6849605995061680956l) + count);
                } else {
                    int status = this.status;
                    if (status == 0) {
                        ((Info_Activity_FS) handler.target).movieTimeText.setText(StringDecoder.decode(-6849606059486190396l));
                    } else if (status > 0) {
                        ((Info_Activity_FS) handler.target).movieTimeText.setText(StringDecoder.decode(-6849606136795601724l) + ((Info_Activity_FS) handler.target).unusedStrE0);
                    } else {
                        ((Info_Activity_FS) handler.target).movieTimeText.setText(StringDecoder.decode(-6849606201220111164l));
                    }
                }
            }
            ((Info_Activity_FS) handler.target).progressAnimation.setVisibility(View.GONE);
            ((Info_Activity_FS) handler.target).storyCard.setVisibility(View.VISIBLE);
            ((Info_Activity_FS) handler.target).epsLayout.setVisibility(View.VISIBLE);
            ((Info_Activity_FS) handler.target).posterImage.setVisibility(View.VISIBLE);
            ((Info_Activity_FS) handler.target).movieNameText.setVisibility(View.VISIBLE);
            ((Info_Activity_FS) handler.target).nameStoryText.setVisibility(View.VISIBLE);
            ((Info_Activity_FS) handler.target).epsButtonText.setVisibility(View.VISIBLE);
            ((Info_Activity_FS) handler.target).movieRateText.setVisibility(View.VISIBLE);
            ((Info_Activity_FS) handler.target).movieDateText.setVisibility(View.VISIBLE);
            ((Info_Activity_FS) handler.target).movieTimeText.setVisibility(View.VISIBLE);
            ((Info_Activity_FS) handler.target).backImage.setVisibility(View.VISIBLE);
            ((Info_Activity_FS) handler.target).favImage.setVisibility(View.VISIBLE);
            ((Info_Activity_FS) handler.target).storyText.setVisibility(View.VISIBLE);
            ((Info_Activity_FS) handler.target).categoryText.setVisibility(View.VISIBLE);
            ((Info_Activity_FS) handler.target).listMenuImage.setVisibility(View.VISIBLE);

            // This check runs after the story text has been set above, so the placeholder appears
            // only if the chosen text, fallback included, is empty.
            if (((Info_Activity_FS) handler.target).storyText.getText().toString().isEmpty()) {
                ((Info_Activity_FS) handler.target).notStoryText.setVisibility(View.VISIBLE);
            } else {
                ((Info_Activity_FS) handler.target).notStoryText.setVisibility(View.GONE);
            }
            // If the category view still reads empty after the text set above, a further decoded
            // text is placed in it.
            if (((Info_Activity_FS) handler.target).categoryText.getText().toString().isEmpty()) {
                ((Info_Activity_FS) handler.target).categoryText.setVisibility(View.VISIBLE);
                ((Info_Activity_FS) handler.target).categoryText.setText(StringDecoder.decode(-6849606278529522492l));
            }
            return;
        } catch (Exception ex) {
            error = ex;
        }
        // Reached only when the second stage throws. Any views already changed before the throw
        // keep their new state.
        error.printStackTrace();
    }
}
