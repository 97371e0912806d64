package app.data;

/**
 * A DoodStream page being loaded for a HostChecker: checker is the HostChecker and text the page's
 * url. Retrier (kind 20) hands the loaded HTML to HostChecker.onPage with both.
 */
public final class PageCheck {
    public final Object checker;
    public final Object text;

    public PageCheck(Object checker, Object text) {
        this.checker = checker;
        this.text = text;
    }
}
