package app.model;

/**
 * One title in a source list, grid or home row: its title, poster and the address of its detail page.
 * The SV source's list model.
 */
public class ListEntryF {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String image;
    /** Address of the title's page, handed to the info screen. */
    public String detailUrl;

    public ListEntryF(String detailUrl, String image, String title) {
        this.detailUrl = detailUrl;
        this.image = image;
        this.title = title;
    }
}
