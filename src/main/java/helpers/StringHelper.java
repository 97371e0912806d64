package helpers;

import java.util.HashMap;

import strings.StringDecoder;

/**
 * Outlined helpers of the home screen: the text table's chained put, and the countdown text's
 * string building.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * Puts the hidden text {@code valueId} under {@code key} into {@code map} and returns the hidden
     * text {@code nextKeyId}, the key of the following entry.
     */
    public static String putDecoded(long valueId, HashMap<String, String> map, String key, long nextKeyId) {
        map.put(key, StringDecoder.decode(valueId));
        return StringDecoder.decode(nextKeyId);
    }

    /** Appends {@code number} and then {@code suffix} to {@code builder} and returns its text. */
    public static String appendAndBuild(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }
}
