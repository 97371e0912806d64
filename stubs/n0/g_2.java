// Stand-in for androidx.core's ContentInfoCompat.Compat (core 1.3.2, the served release, has no
// ContentInfoCompat): the four reads of received content.
package n0;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Reads a piece of received content: b its clip, e its flags, f the wrapped platform ContentInfo
 * and i its source.
 */
public interface g_2 {
    ClipData b();

    int e();

    ContentInfo f();

    int i();
}
