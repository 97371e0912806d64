package checks;

/**
 * Argument checks used by constructors.
 */
public final class Checks {

    /**
     * Returns the value unchanged, or throws NullPointerException when it is null.
     */
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
