package models;

/**
 * One episode of a source's episode list: its title, page address and poster, and what the
 * server screen is handed.
 * The FS source's episode model.
 */
public class CommentModel {
    /** Shown in the episode list. */
    public String title;
    /** Key of the episode's watched mark. */
    public String id;
    /** Series title. */
    public String name;
    /** Poster shown beside the episode. */
    public String image;
    /** Address of the show page. */
    public String showLink;
    /** Series id. */
    public String showId;
    /** Page the list was read from. */
    public String source;

    public CommentModel(String title, String id, String name, String image, String showLink, String showId, String source) {
        this.title = title;
        this.id = id;
        this.name = name;
        this.image = image;
        this.showLink = showLink;
        this.showId = showId;
        this.source = source;
    }
}
