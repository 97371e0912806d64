package strings;

/**
 * Stand-in for the app's hidden-string table: it decodes nothing. Each member returns the value of the
 * system property {@code hidden.<id>} when that is set (the setting through which a run points a hidden
 * address at a stand-in on this machine), and otherwise the id's decimal text.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(long id) {
        return System.getProperty("hidden." + id, Long.toString(id));
    }

    public static String a(long id) {
        return decode(id);
    }

    public static String get(long id) {
        return decode(id);
    }
}
