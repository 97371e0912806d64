// Stand-in for ExoPlayer's Assertions (a bundled media player's; not served here), as the section
// reader and extractor selection of app.data.DispatchTask call them; nothing in the app starts
// those.
package support;

/** State checks that throw IllegalStateException. */
public final class Utils {
    private Utils() {
    }

    /** Throws when the source has not been set. */
    public static void checkSource(Object source) {
        if (source == null) {
            throw new IllegalStateException();
        }
    }

    /** Throws when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
