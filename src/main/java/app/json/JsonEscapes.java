package app.json;

/**
 * Escapes for characters inside a quoted JSON string. escapeTable has one entry per character
 * below 128: the text written in its place, or null when the character is written as is. Control
 * characters get a six-character hex escape, except tab, backspace, newline, carriage return and
 * form feed, which get their two-character forms; the quote and the backslash are preceded by a
 * backslash.
 */
public final class JsonEscapes {
    public static final String[] escapeTable = new String[128];

    static {
        for (int c = 0; c < 32; c++) {
            escapeTable[c] = String.format("\\u%04x", c);
        }
        escapeTable['"'] = "\\\"";
        escapeTable['\\'] = "\\\\";
        escapeTable['\t'] = "\\t";
        escapeTable['\b'] = "\\b";
        escapeTable['\n'] = "\\n";
        escapeTable['\r'] = "\\r";
        escapeTable['\f'] = "\\f";
    }

    private JsonEscapes() {
    }
}
