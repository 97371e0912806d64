/*
 * Click handler for three SearchFragment controls, chosen by the variant. 0 starts a search with
 * the typed text, 1 asks for confirmation before clearing the history, and any other value empties
 * the input and brings back the history list. The dialog's listeners reach the fragment through
 * this listener's host field, so they act on the same fragment.
 */
package app.search;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.history.SearchAdapter;
import strings.StringDecoder;

import com.app.cimacloud.R;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * The fragment whose views and state every case uses; DialogClickListener reads it from here.
     */
    public final SearchFragment host;
    public final int variant;

    public SearchClickListener(final SearchFragment host, final int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(final View v) {
        int variant = this.variant;
        SearchFragment host = this.host;

        switch (variant) {
            case 0:
                // startSearch is static and takes the host explicitly; the text is read at the
                // moment of the click.
                SearchFragment.startSearch(host, host.queryInput.getText().toString());
                return;

            case 1:

                // Needs the fragment to be attached: getActivity() supplies both the dialog's
                // context and the context for the color lookup below.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                        host.getActivity(), R.style.MyDialogTheme);

                androidx.fragment.app.FragmentActivity activity = host.getActivity();

                int color = ContextCompat.getColor(activity, R.color.white_black);
                SpannableString title = new SpannableString(StringDecoder.decode(-6849710646234815292L));

                // Each span covers the whole text, from 0 to its length, so the title and both
                // button labels are drawn fully in that color.
                title.setSpan(new ForegroundColorSpan(color), 0, title.length(), 33);

                SpannableString positiveText = new SpannableString(StringDecoder.decode(-6849710792263703356L));
                positiveText.setSpan(new ForegroundColorSpan(color), 0, positiveText.length(), 33);

                SpannableString negativeText = new SpannableString(StringDecoder.decode(-6849710809443572540L));
                negativeText.setSpan(new ForegroundColorSpan(color), 0, negativeText.length(), 33);

                builder.setTitle(title);


                // Variant 1 goes on the positive button and 0 on the negative; DialogClickListener
                // clears only for a non-zero variant, so swapping them would clear the history on
                // cancel.
                DialogClickListener positiveListener = new DialogClickListener(this, 1);
                builder.setPositiveButton(positiveText, positiveListener);

                DialogClickListener negativeListener = new DialogClickListener(this, 0);
                builder.setNegativeButton(negativeText, negativeListener);

                builder.create().show();

                return;

            default:
                // Resets the screen to history: the adapter gets a fresh list from loadHistory,
                // the history list is shown, the result lists, suggestion rows and progress view
                // below are hidden, and the clear button is shown.
                host.queryInput.getText().clear();
                SearchAdapter historyAdapter = host.historyAdapter;
                List history = host.loadHistory();

                historyAdapter.items = history;
                historyAdapter.notifyDataSetChanged();
                // Puts historyAdapter back on topSearchesList before that list is made visible.
                host.topSearchesList.setAdapter(host.historyAdapter);

                host.topSearchesList.setVisibility(View.VISIBLE);
                host.moResultList.setVisibility(View.GONE);
                host.pmResultList.setVisibility(View.GONE);
                host.poResultList.setVisibility(View.GONE);
                host.soResultList.setVisibility(View.GONE);
                host.yoResultList.setVisibility(View.GONE);
                host.roResultList.setVisibility(View.GONE);
                host.fsResultList.setVisibility(View.GONE);
                host.svResultList.setVisibility(View.GONE);
                host.boResultList.setVisibility(View.GONE);
                host.hbResultList.setVisibility(View.GONE);
                host.foResultList.setVisibility(View.GONE);
                host.mpResultList.setVisibility(View.GONE);
                host.poResultList2.setVisibility(View.GONE);
                host.cmResultList.setVisibility(View.GONE);
                host.moSuggestionRow.setVisibility(View.GONE);
                host.pmSuggestionRow.setVisibility(View.GONE);
                host.cmSuggestionRow.setVisibility(View.GONE);
                host.dsSuggestionRow.setVisibility(View.GONE);
                host.soSuggestionRow.setVisibility(View.GONE);
                host.yoSuggestionRow.setVisibility(View.GONE);
                host.roSuggestionRow.setVisibility(View.GONE);
                host.fsSuggestionRow.setVisibility(View.GONE);
                host.svSuggestionRow.setVisibility(View.GONE);
                host.boSuggestionRow.setVisibility(View.GONE);
                host.hbSuggestionRow.setVisibility(View.GONE);
                host.foSuggestionRow.setVisibility(View.GONE);
                host.mpSuggestionRow.setVisibility(View.GONE);
                host.poSuggestionRow.setVisibility(View.GONE);
                host.progressView.setVisibility(View.GONE);

                historyAdapter.notifyDataSetChanged();
                host.clearHistoryButton.setVisibility(View.VISIBLE);
        }
    }
}
