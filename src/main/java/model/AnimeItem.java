package model;

/**
 * One title in a source list, grid or home row: its title, poster and the address of its detail page.
 * Shared by the PM and DS lists (three fields) and the SO list, whose items also carry
 * what the SO info screen shows.
 */
public class AnimeItem {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String image;
    /** Address of the title's page, handed to the info screen. */
    public String detailUrl;
    public String description;
    public String count_eps;
    public String type;
    public String year;
    public String genres;
    public String sourceUrl;

    /** PM and DS items. */
    public AnimeItem(String detailUrl, String image, String title) {
        this.detailUrl = detailUrl;
        this.image = image;
        this.title = title;
    }

    /** SO items. */
    public AnimeItem(String image, String sourceUrl, String title, String genres, String count_eps, String type, String detailUrl, String year, String description) {
        this.image = image;
        this.sourceUrl = sourceUrl;
        this.title = title;
        this.genres = genres;
        this.count_eps = count_eps;
        this.type = type;
        this.detailUrl = detailUrl;
        this.year = year;
        this.description = description;
    }
}
