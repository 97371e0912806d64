// Stand-in for Material's drop-down end-icon delegate (internal, not public); nothing in the app creates it.
package dropdown;

import android.widget.AutoCompleteTextView;

public class PopupDelegate {
    public AutoCompleteTextView textView;
    public boolean popupShowing;

    public void updatePopup(boolean showing) {
    }
}
