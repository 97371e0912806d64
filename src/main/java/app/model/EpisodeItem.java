package app.model;

/**
 * One episode of a source's episode list: its title, page address and poster, and what the
 * server screen is handed.
 * The SV source's episode model.
 */
public class EpisodeItem {
    /** Shown in the episode list. */
    public String title;
    /** Address of the episode page; also the key of its watched mark. */
    public String link;
    /** Address of the show page. */
    public String showLink;
    /** Title of the show. */
    public String showTitle;
    /** Poster shown beside the episode. */
    public String image;
    /** Show name, handed on. */
    public String name;

    public EpisodeItem(String title, String link, String showLink, String showTitle, String image, String name) {
        this.title = title;
        this.link = link;
        this.showLink = showLink;
        this.showTitle = showTitle;
        this.image = image;
        this.name = name;
    }
}
