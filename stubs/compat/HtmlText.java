package compat;

// Stand-in for androidx.core's HtmlCompat API 24 helper (package-private in the served library): called members only.

import android.text.Html;
import android.text.Spanned;

/**
 * The API 24+ half of HTML parsing: callers check the version themselves and use Html.fromHtml
 * without flags on older systems.
 */
public final class HtmlText {
    private HtmlText() {
    }

    /** Parses source with the legacy mode (flags 0), which matches the old one-argument call. */
    public static Spanned parse(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
