package info;

/**
 * One title in a source list, grid or home row: its title, poster and the address of its detail page.
 * The BO source's list model.
 */
public class InfoItem {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String imageUrl;
    /** Address of the title's page, handed to the info screen. */
    public String detailUrl;

    public InfoItem(String imageUrl, String title, String detailUrl) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.detailUrl = detailUrl;
    }
}
