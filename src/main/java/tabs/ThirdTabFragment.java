package tabs;

import androidx.fragment.app.Fragment;

/**
 * The main screen's anime tab (bottom-bar index 2, shown by app.data.DispatchTask.showFragment).
 * Nothing in the app reads more of it than its constructor, so its page stays empty.
 */
public class ThirdTabFragment extends Fragment {
}
