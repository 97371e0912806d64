package app.data;

/**
 * One video link and the label (usually the quality) a host page gave for it.
 */
public final class NamedValue {
    public final String url;
    public final String label;

    public NamedValue(String url, String label) {
        this.url = url;
        this.label = label;
    }
}
