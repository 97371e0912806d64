package app.data;

/**
 * One video player found on a page: its data-hash value and the origin (scheme and host) of the
 * page it was read from.
 */
public final class ActivityWrapper {
    public final String hash;
    public final String origin;

    public ActivityWrapper(String hash, String origin) {
        this.hash = hash;
        this.origin = origin;
    }
}
