package output;

import android.util.Log;

import strings.StringDecoder;

/**
 * Outlined log helper of the DS server screen's callbacks, around the hidden-string table.
 */
public final class PrintHelper {

    private PrintHelper() {
    }

    /** Logs the hidden text {@code textId} followed by {@code text} under {@code tag}. */
    public static void printJoined(long textId, String text, String tag) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(textId));
        sb.append(text);
        Log.d(tag, sb.toString());
    }
}
