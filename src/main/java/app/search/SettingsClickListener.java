/*
 * Click handler for the settings rows; the index fixed at construction picks which activity to
 * start from the fragment. Indices 0 to 3 open Tab_Layout, Favorite_Activity, History_Activity and
 * Auth_Activity. Any other index, including 4 from SettingsFragment, opens About_Activity.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.Server_MO.Activity.About_Activity;
import com.app.cimacloud.Server_MO.Activity.Auth_Activity;
import com.app.cimacloud.Server_MO.Activity.Favorite_Activity;
import com.app.cimacloud.Server_MO.Activity.History_Activity;
import com.app.cimacloud.Server_MO.Activity.Tab_Layout;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int idx = index;
        SettingsFragment f = fragment;
        // The fragment must be attached when clicked, because each Intent is built from
        // getActivity().
        switch (idx) {
            case 0:
                f.startActivity(new Intent(f.getActivity(), Tab_Layout.class));
                return;
            case 1:
                f.startActivity(new Intent(f.getActivity(), Favorite_Activity.class));
                return;
            case 2:
                f.startActivity(new Intent(f.getActivity(), History_Activity.class));
                return;
            case 3:
                f.startActivity(new Intent(f.getActivity(), Auth_Activity.class));
                return;
            default:
                f.startActivity(new Intent(f.getActivity(), About_Activity.class));
                return;
        }
    }
}
