package spotlight;

/**
 * One slide of the home pager: title, poster and genres shown on it, and the page it opens.
 */
public class SpotlightItem {
    /** Shown on the slide. */
    public String title;
    /** Slide image address. */
    public String imageUrl;
    /** Page the slide opens. */
    public String detailUrl;

    public SpotlightItem(String title, String detailUrl, String imageUrl) {
        this.imageUrl = imageUrl;
        this.detailUrl = detailUrl;
        this.title = title;
    }
}
