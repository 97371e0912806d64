package model;

/**
 * One title in a source list, grid or home row: its title, poster and the address of its detail page.
 * The RO source's list model, which also carries what its info screen shows.
 */
public class AnimeInfo {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String image;
    /** Address of the title's page, handed to the info screen. */
    public String detailUrl;
    public String description;
    public String year;
    public String type;
    public String genres;
    public String countEps;

    public AnimeInfo(String title, String image, String detailUrl, String description, String year, String type, String genres, String countEps) {
        this.title = title;
        this.image = image;
        this.detailUrl = detailUrl;
        this.description = description;
        this.year = year;
        this.type = type;
        this.genres = genres;
        this.countEps = countEps;
    }
}
