package model;

/**
 * One episode of a source's episode list: its title, page address and poster, and what the
 * server screen is handed.
 * The CM source's episode model.
 */
public class SeriesItem {
    /** Shown in the episode list. */
    public String title;
    /** Address of the episode page. */
    public String link;
    /** Series or episode id. */
    public String id;
    /** Poster shown beside the episode. */
    public String image;
    /** Series name. */
    public String name;
    /** Episode thumbnail. */
    public String thumbnail;

    public SeriesItem(String title, String link, String id, String image, String name, String thumbnail) {
        this.title = title;
        this.link = link;
        this.id = id;
        this.image = image;
        this.name = name;
        this.thumbnail = thumbnail;
    }
}
