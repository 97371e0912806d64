package app.entries;

/**
 * One episode of a source's episode list: its title, page address and poster, and what the
 * server screen is handed.
 * The YO source's episode model.
 */
public class YoEpisodeItem {
    /** Shown in the episode list. */
    public String title;
    /** Title of the show. */
    public String showTitle;
    /** Address of the show page. */
    public String showLink;
    /** Address of the episode page; also the key of its watched mark. */
    public String link;
    /** Episode name, handed to the server screen. */
    public String info;
    /** Poster shown beside the episode. */
    public String image;
    /** Key of the episode's watched mark. */
    public String id;

    public YoEpisodeItem(String title, String showTitle, String showLink, String link, String info, String image, String id) {
        this.title = title;
        this.showTitle = showTitle;
        this.showLink = showLink;
        this.link = link;
        this.info = info;
        this.image = image;
        this.id = id;
    }
}
