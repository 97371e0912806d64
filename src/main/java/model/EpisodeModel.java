package model;

/**
 * One episode of a source's episode list: its title, page address and poster, and what the
 * server screen is handed.
 * Compared by id in list diffs.
 */
public class EpisodeModel {
    /** Shown in the episode list. */
    public String title;
    /** Address of the episode page. */
    public String link;
    /** Series or episode id. */
    public String id;
    /** Poster shown beside the episode. */
    public String image;
}
