package app.home5;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.detail.UiTask;

import com.app.cimacloud.Server_PO.Activity.List_Activity_PO;
import com.app.cimacloud.Server_PO.Activity.SearchActivity_PO;

import strings.StringDecoder;

/**
 * The PO home screen's category buttons and search icon, wired by UiTask 8; the counterpart of
 * app.ui.CategoryClickListener. owner's target is the HomeFragment. Codes 0, 1 and 2 open
 * List_Activity_PO on the first, second and third category path; any other code opens
 * SearchActivity_PO on the search path. Each extra goes under the key the opened screen reads it
 * by; the list screen's title is the tapped label's text.
 */
public final class SeriesClickListener implements View.OnClickListener {
    public final int action;
    public final UiTask owner;

    public SeriesClickListener(UiTask owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment fragment = (HomeFragment) owner.target;
        switch (action) {
            case 0:
                openList(fragment, v, fragment.firstCategoryPath);
                break;
            case 1:
                openList(fragment, v, fragment.secondCategoryPath);
                break;
            case 2:
                openList(fragment, v, fragment.thirdCategoryPath);
                break;
            default:
                Intent intent = new Intent(fragment.getActivity(), SearchActivity_PO.class);
                intent.putExtra(StringDecoder.decode(-6849821391966542652L), fragment.baseUrl);
                intent.putExtra(StringDecoder.decode(-6849821460686019388L), fragment.sixthCategoryPath);
                fragment.startActivity(intent);
                break;
        }
    }

    private static void openList(HomeFragment fragment, View label, String path) {
        Intent intent = new Intent(fragment.getActivity(), List_Activity_PO.class);
        intent.putExtra(StringDecoder.decode(-6849820438483802940L), ((TextView) label).getText().toString());
        intent.putExtra(StringDecoder.decode(-6849820464253606716L), fragment.baseUrl);
        intent.putExtra(StringDecoder.decode(-6849820528678116156L), path);
        fragment.getActivity().startActivity(intent);
    }
}
