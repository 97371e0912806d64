package util.flags;

/**
 * Stand-in for Jackson's (jackson-core) JsonFactory internals that the first-commit util.base64.Base64Codec copies; they are not public API of the library: the feature-flag
 * table helpers. values(n) gives the first n flag indexes, mask(i) the bit of index i.
 */
public final class BitmaskHelper {
    private BitmaskHelper() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i;
        }
        return values;
    }

    public static int mask(int index) {
        return 1 << index;
    }
}
