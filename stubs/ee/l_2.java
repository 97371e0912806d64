// Stand-in for Firebase measurement's event-name tables (obfuscated ee.l_2) (Firebase measurement is not served here); the tables are empty, so no name is mapped.
package ee;

public final class l_2 {
    /** Internal event names. */
    public static final String[] q = new String[0];
    /** Public event names, index for index with q. */
    public static final String[] o = new String[0];
}
