// Stand-in for ExoPlayer's FlagSet (obfuscated v9.g_2) (ExoPlayer is not served here): the flags
// app/extractors/ScraperHelper kind 19 (analytics events) reads; nothing in the app creates one.
package v9;

import android.util.SparseBooleanArray;

public final class g_2 {
    /** flags. */
    public final SparseBooleanArray a = new SparseBooleanArray();

    /** get: the flag at index. */
    public int a(int index) {
        return a.keyAt(index);
    }

    /** size. */
    public int b() {
        return a.size();
    }
}
