package util.base64;

/**
 * Predefined alphabet instances.
 */
public abstract class Base64Alphabets {

    /**
     * MIME Base64 with padding and no line length limit
     */
    public static final Base64Alphabet MIME_NOLS;

    static {
        // The MIME alphabet with '=' padding and 76-character lines serves as the base for
        // MIME_NOLS.
        Base64Alphabet mime = new Base64Alphabet(
                "MIME", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", true, '=', 76);
        // Keeps MIME's tables and padLength of 2, but with unlimited line length.
        MIME_NOLS = new Base64Alphabet(mime, true, '=');

        // Copies of the MIME tables and the URL-safe alphabet are built but not kept.
        int[] indexByChar = new int[128];
        char[] alphabet = new char[64];
        byte[] byteTable = new byte[64];
        System.arraycopy(mime.byteTable, 0, byteTable, 0, mime.byteTable.length);
        System.arraycopy(mime.alphabet, 0, alphabet, 0, mime.alphabet.length);
        System.arraycopy(mime.indexByChar, 0, indexByChar, 0, mime.indexByChar.length);
        StringBuilder builder = new StringBuilder("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
        // Each indexOf finds one character, so '+' becomes '-' and '/' becomes '_'.
        builder.setCharAt(builder.indexOf("+"), '-');
        builder.setCharAt(builder.indexOf("/"), '_');
        new Base64Alphabet("MODIFIED-FOR-URL", builder.toString(), false, '\0', Integer.MAX_VALUE);
    }
}
