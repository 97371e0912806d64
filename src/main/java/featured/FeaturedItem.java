package featured;

/**
 * One slide of the home pager (type 0, BO's preview): title and poster shown on it, and the page it opens.
 */
public class FeaturedItem {
    /** Shown on the slide. */
    public String title;
    /** Slide image address. */
    public String imageUrl;
    /** Page the slide opens. */
    public String detailUrl;

    public FeaturedItem(String detailUrl, String imageUrl, String title) {
        this.detailUrl = detailUrl;
        this.imageUrl = imageUrl;
        this.title = title;
    }
}
