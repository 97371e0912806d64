package app.model;

/**
 * One title in a source list, grid or home row: its title, poster and the address of its detail page.
 * The list model of the main (MO) source and of HB.
 */
public class AnimeItem {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String image;
    /** Address of the title's page, handed to the info screen. */
    public String detailUrl;

    public AnimeItem(String detailUrl, String title, String image) {
        this.detailUrl = detailUrl;
        this.title = title;
        this.image = image;
    }
}
