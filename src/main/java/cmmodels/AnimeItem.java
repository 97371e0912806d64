package cmmodels;

/**
 * One title in a source list, grid or home row: its title, poster and the address of its detail page.
 * The CM source's list model.
 */
public class AnimeItem {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String image;
    /** Address of the title's page, handed to the info screen. */
    public String detailUrl;

    public AnimeItem(String detailUrl, String title, String image) {
        this.title = title;
        this.detailUrl = detailUrl;
        this.image = image;
    }
}
