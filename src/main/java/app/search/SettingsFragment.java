/*
 * Inflates the settings layout and attaches a SettingsClickListener to each of its five rows, with
 * indices 0 to 4 for the list, favorite, history, auth and about rows. Each listener turns its
 * index into an activity launch.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.cimacloud.R;

public class SettingsFragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);

        LinearLayout button1 = rootView.findViewById(R.id.list_settings);

        // Each row gets its own listener instance, so its index is bound once here rather than
        // looked up from the view on click.
        button1.setOnClickListener(new SettingsClickListener(this, 0));


        LinearLayout button2 = rootView.findViewById(R.id.fav_settings);
        button2.setOnClickListener(new SettingsClickListener(this, 1));

        LinearLayout button3 = rootView.findViewById(R.id.history_settings);
        button3.setOnClickListener(new SettingsClickListener(this, 2));

        LinearLayout button4 = rootView.findViewById(R.id.auth_settings);
        button4.setOnClickListener(new SettingsClickListener(this, 3));

        // Index 4 has no case of its own in SettingsClickListener and reaches its default branch.
        LinearLayout button5 = rootView.findViewById(R.id.about_settings);
        button5.setOnClickListener(new SettingsClickListener(this, 4));

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
