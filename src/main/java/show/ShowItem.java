package show;

/**
 * One slide of the home pager: title, poster and genres shown on it, and the page it opens.
 * Also carries what the info screen shows.
 */
public class ShowItem {
    /** Shown on the slide. */
    public String title;
    /** Slide image address. */
    public String imageUrl;
    /** Page the slide opens. */
    public String detailUrl;
    /** Genre names shown on the slide. */
    public String genres;
    /** Story text. */
    public String description;
    /** Release year. */
    public String year;
    /** Age rating or kind. */
    public String type;
    /** Score. */
    public String rating;

    public ShowItem(String imageUrl, String description, String title, String detailUrl, String year, String type, String genres, String rating) {
        this.imageUrl = imageUrl;
        this.description = description;
        this.title = title;
        this.detailUrl = detailUrl;
        this.year = year;
        this.type = type;
        this.genres = genres;
        this.rating = rating;
    }
}
