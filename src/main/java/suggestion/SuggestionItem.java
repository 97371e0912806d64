package suggestion;

/**
 * One slide of the home pager: title, poster and genres shown on it, and the page it opens.
 */
public class SuggestionItem {
    /** Shown on the slide. */
    public String title;
    /** Slide image address. */
    public String imageUrl;
    /** Page the slide opens. */
    public String detailUrl;

    public SuggestionItem(String title, String imageUrl, String detailUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.detailUrl = detailUrl;
    }
}
