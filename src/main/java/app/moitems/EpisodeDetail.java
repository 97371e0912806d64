package app.moitems;

/**
 * One episode of the main (MO) source's episode list, with everything its server screen is handed.
 */
public class EpisodeDetail {
    /** Shown in the episode list. */
    public String title;
    /** Address of the episode page. */
    public String link;
    public String showTitle;
    /** Poster shown beside the episode. */
    public String image;
    public String showLink;
    public String id;
    public String thumbnail;
    public String name;
    public String season;
    public String number;
    public String year;
    public String type;
    public String rating;
    public String description;
    public String source;
    public String server;

    public EpisodeDetail(String title, String link, String showTitle, String image, String showLink, String id, String thumbnail, String name, String season, String number, String year, String type, String rating, String description, String source, String server) {
        this.title = title;
        this.link = link;
        this.showTitle = showTitle;
        this.image = image;
        this.showLink = showLink;
        this.id = id;
        this.thumbnail = thumbnail;
        this.name = name;
        this.season = season;
        this.number = number;
        this.year = year;
        this.type = type;
        this.rating = rating;
        this.description = description;
        this.source = source;
        this.server = server;
    }
}
