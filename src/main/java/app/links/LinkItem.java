package app.links;

/**
 * One video link found on a page, with its label.
 */
public class LinkItem {
    /** Video address. */
    public String url;
    /** Quality or server label. */
    public String label;
}
