package highlight;

/**
 * One slide of the home pager: title, poster and genres shown on it, and the page it opens.
 */
public class HighlightItem {
    /** Shown on the slide. */
    public String title;
    /** Slide image address. */
    public String imageUrl;
    /** Page the slide opens. */
    public String detailUrl;
    /** Genre names shown on the slide. */
    public String genres;

    public HighlightItem(String title, String genres, String detailUrl, String imageUrl) {
        this.title = title;
        this.genres = genres;
        this.detailUrl = detailUrl;
        this.imageUrl = imageUrl;
    }
}
