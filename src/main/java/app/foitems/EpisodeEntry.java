package app.foitems;

/**
 * One episode of a source's episode list: its title, page address and poster, and what the
 * server screen is handed.
 * The FO source's episode model.
 */
public class EpisodeEntry {
    /** Shown in the episode list. */
    public String title;
    /** Key of the episode's watched mark. */
    public String id;
    /** Title of the show. */
    public String showTitle;
    /** Poster shown beside the episode. */
    public String image;
    /** Address of the show page. */
    public String showLink;
    /** Small image shown until the poster has loaded. */
    public String thumbnail;

    public EpisodeEntry(String title, String id, String showTitle, String image, String showLink, String thumbnail) {
        this.title = title;
        this.id = id;
        this.showTitle = showTitle;
        this.image = image;
        this.showLink = showLink;
        this.thumbnail = thumbnail;
    }
}
