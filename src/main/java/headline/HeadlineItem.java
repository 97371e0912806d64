package headline;

/**
 * One slide of the home pager: title, poster and genres shown on it, and the page it opens.
 */
public class HeadlineItem {
    /** Shown on the slide. */
    public String title;
    /** Slide image address. */
    public String imageUrl;
    /** Page the slide opens. */
    public String detailUrl;

    public HeadlineItem(String title, String imageUrl, String detailUrl) {
        this.title = title;
        this.detailUrl = detailUrl;
        this.imageUrl = imageUrl;
    }
}
