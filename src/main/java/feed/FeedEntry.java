package feed;

/**
 * One slide of the home pager: title, poster and genres shown on it, and the page it opens.
 * Also carries what the info screen shows.
 */
public class FeedEntry {
    /** Shown on the slide. */
    public String title;
    /** Slide image address. */
    public String imageUrl;
    /** Page the slide opens. */
    public String detailUrl;
    /** Genre names shown on the slide. */
    public String genres;
    /** Title in the original language. */
    public String originalTitle;
    /** Episode count. */
    public String episodes;
    /** Airing status. */
    public String status;
    /** Release year. */
    public String year;
    /** Genres as JSON text, handed on. */
    public String genresJson;

    public FeedEntry(String imageUrl, String genres, String originalTitle, String title, String episodes, String status, String detailUrl, String year, String genresJson) {
        this.imageUrl = imageUrl;
        this.genres = genres;
        this.originalTitle = originalTitle;
        this.title = title;
        this.episodes = episodes;
        this.status = status;
        this.detailUrl = detailUrl;
        this.year = year;
        this.genresJson = genresJson;
    }
}
