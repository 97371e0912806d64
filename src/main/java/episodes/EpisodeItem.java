package episodes;

/**
 * One episode of a source's episode list: its title, page address and poster, and what the
 * server screen is handed.
 * The HB episode model (eight values) and the MP one (six values).
 */
public class EpisodeItem {
    /** Shown in the episode list. */
    public String title;
    /** Key of the episode's watched mark. */
    public String id;
    /** Address of the show page. */
    public String showLink;
    /** Season name. */
    public String season;
    /** Episode page read back. */
    public String episodeUrl;
    /** Key under which the last watched episode is stored. */
    public String storageKey;
    /** Page the list was read from. */
    public String source;
    /** Poster shown beside the episode. */
    public String image;
    /** Episode name. */
    public String name;
    /** Small image shown until the poster has loaded. */
    public String thumbnail;

    /** An HB episode. */
    public EpisodeItem(String title, String id, String showLink, String season, String episodeUrl, String storageKey, String source, String image) {
        this.title = title;
        this.id = id;
        this.showLink = showLink;
        this.season = season;
        this.episodeUrl = episodeUrl;
        this.storageKey = storageKey;
        this.source = source;
        this.image = image;
    }

    /** An MP episode. */
    public EpisodeItem(String title, String id, String showLink, String image, String name, String thumbnail) {
        this.title = title;
        this.id = id;
        this.showLink = showLink;
        this.image = image;
        this.name = name;
        this.thumbnail = thumbnail;
    }
}
