package app.model;

/**
 * One title in a source list, grid or home row: its title, poster and the address of its detail page.
 * The PO source's list model; type tells a film from a series.
 */
public class LinkItemC {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String image;
    /** Address of the title's page, handed to the info screen. */
    public String detailUrl;
    /** Kind of title, passed on to the info screen. */
    public String type;

    public LinkItemC(String detailUrl, String image, String title, String type) {
        this.detailUrl = detailUrl;
        this.image = image;
        this.title = title;
        this.type = type;
    }
}
