package gallery;

/**
 * One slide of the home pager: title, poster and genres shown on it, and the page it opens.
 */
public class GalleryItem {
    /** Shown on the slide. */
    public String title;
    /** Slide image address. */
    public String imageUrl;
    /** Page the slide opens. */
    public String detailUrl;
    /** Genre names shown on the slide. */
    public String genres;

    public GalleryItem(String title, String genres, String detailUrl, String imageUrl) {
        this.imageUrl = imageUrl;
        this.genres = genres;
        this.detailUrl = detailUrl;
        this.title = title;
    }
}
