package models;

/**
 * One episode of a source's episode list: its title, page address and poster, and what the
 * server screen is handed.
 * The PM source's episode model.
 */
public class EpisodeModel {
    /** Shown in the episode list. */
    public String title;
    /** Server name. */
    public String name;
    /** Title of the show. */
    public String showTitle;
    /** Poster shown beside the episode. */
    public String image;
    /** Server name again, as handed on. */
    public String serverName;
    /** Key of the episode's watched mark. */
    public String id;
    /** Movie page. */
    public String source;

    public EpisodeModel(String title, String name, String showTitle, String image, String serverName, String id, String source) {
        this.title = title;
        this.name = name;
        this.showTitle = showTitle;
        this.image = image;
        this.serverName = serverName;
        this.id = id;
        this.source = source;
    }
}
