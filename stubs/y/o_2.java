// Stand-in for Firebase measurement's event-name mapping (obfuscated y.o_2) (Firebase measurement is not served here).
package y;

public final class o_2 {
    /** The name at the same index in to as name has in from, or null. */
    public static String J(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
