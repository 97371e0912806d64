package app.checks;

/**
 * Argument checks used before a value is stored.
 */
public final class HostActivityChecks {

    /**
     * Returns the value unchanged, or throws NullPointerException when it is null.
     */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
