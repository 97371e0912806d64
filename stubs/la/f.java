// Stand-in for the Play services app-set-ID local store (obfuscated la.f; package-private in the
// served play-services-appset) that app/extractors/ScraperHelper kind 23 keeps as its fallback;
// nothing in the app builds that kind or reads the store.
package la;

import android.content.Context;

public final class f {
    private f() {
    }

    /** The store of context's app. */
    public static f a(Context context) {
        return new f();
    }
}
