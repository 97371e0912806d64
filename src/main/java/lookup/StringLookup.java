package lookup;

import java.util.HashMap;

import strings.StringDecoder;

/**
 * Outlined helper of the title screens' text tables: each call adds one entry and hands back the
 * key of the next one, so a table is built by a chain of calls.
 */
public final class StringLookup {

    private StringLookup() {
    }

    /**
     * Puts the hidden text {@code valueId} under {@code key} into {@code texts} and returns the
     * hidden text {@code nextKeyId}, the key of the following entry.
     */
    public static String putEntry(long valueId, HashMap<String, String> texts, String key, long nextKeyId) {
        texts.put(key, StringDecoder.decode(valueId));
        return StringDecoder.decode(nextKeyId);
    }

    /** Same as {@link #putEntry}: the form the other title screen calls. */
    public static String putDecoded(long valueId, HashMap<String, String> texts, String key, long nextKeyId) {
        return putEntry(valueId, texts, key, nextKeyId);
    }

    /** Returns {@code prefix} followed by {@code value} (the outlined two-part string building). */
    public static String lookup(String prefix, String value) {
        return prefix + value;
    }
}
