// Stand-in for androidx.core's TypefaceCompat.ResourcesCallbackAdapter (a later core's; the served
// core 1.3.2 has none): c is the ResourcesCompat.FontCallback it reports a failed font request to.
// ipc.DispatchTask kind 5 is that report; nothing in the app starts that kind.
package s2;

import androidx.core.content.res.ResourcesCompat;

public abstract class c_2 {
    public ResourcesCompat.FontCallback c;
}
