/*
 * Builds the standard Base64 alphabet once, at class load, as a byte array that callers share
 * through the static field a.
 */
package ci;

import okio.ByteString;

public abstract class a0_2 {

    public static final byte[] a;

    static {
        ByteString empty = ByteString.EMPTY;
        a = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
