package app.gammadata;

/**
 * One episode of a source's episode list: its title, page address and poster, and what the
 * server screen is handed.
 * The DS source's episode model.
 */
public class Episode {
    /** Shown in the episode list. */
    public String title;
    /** Key of the episode's watched mark. */
    public String id;
    /** Poster shown beside the episode. */
    public String image;
}
