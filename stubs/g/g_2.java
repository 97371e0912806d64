// Stand-in for appcompat's AlertController (obfuscated g.g_2; package-private in the served
// library): the fields its button click handler reads, called members only. g.b_2 action 0 is that
// handler; nothing in the app starts that action.
package g;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public abstract class g_2 {
    /** mDialog. */
    public Object b;
    /** mButtonPositive and mButtonPositiveMessage. */
    public View k;
    public Message m;
    /** mButtonNegative and mButtonNegativeMessage. */
    public View o;
    public Message q;
    /** mButtonNeutral and mButtonNeutralMessage. */
    public View s;
    public Message u;
    /** mHandler: message 1 dismisses the dialog. */
    public Handler K;
}
