package featured;

/**
 * One slide of the home pager: title, poster and genres shown on it, and the page it opens.
 */
public class FeaturedItem {
    /** Shown on the slide. */
    public String title;
    /** Slide image address. */
    public String imageUrl;
    /** Page the slide opens. */
    public String detailUrl;
    /** Small image read with the slide. */
    public String thumbnail;

    public FeaturedItem(String imageUrl, String detailUrl, String thumbnail, String title) {
        this.imageUrl = imageUrl;
        this.detailUrl = detailUrl;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
