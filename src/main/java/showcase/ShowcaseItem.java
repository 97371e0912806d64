package showcase;

/**
 * One slide of the home pager: title, poster and genres shown on it, and the page it opens.
 */
public class ShowcaseItem {
    /** Shown on the slide. */
    public String title;
    /** Slide image address. */
    public String imageUrl;
    /** Page the slide opens. */
    public String detailUrl;
    /** Genre names shown on the slide. */
    public String genres;

    public ShowcaseItem(String detailUrl, String genres, String imageUrl, String title) {
        this.detailUrl = detailUrl;
        this.genres = genres;
        this.imageUrl = imageUrl;
        this.title = title;
    }
}
