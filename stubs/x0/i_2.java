// Stand-in for emoji2's EmojiTextViewHelper.HelperInternal19 (private in the served library).
// ud.ViewBridge kind 10 wraps a TextView in one; nothing in the app creates that kind.
package x0;

import android.widget.TextView;

public class i_2 {
    /** The text view whose emoji handling this helper manages. */
    public final TextView a;

    public i_2(TextView textView) {
        this.a = textView;
    }
}
