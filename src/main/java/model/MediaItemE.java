package model;

/**
 * One title in a source list, grid or home row: its title, poster and the address of its detail page.
 * The FS source's list model.
 */
public class MediaItemE {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String image;
    /** Address of the title's page, handed to the info screen. */
    public String detailUrl;

    public MediaItemE(String detailUrl, String title, String image) {
        this.detailUrl = detailUrl;
        this.title = title;
        this.image = image;
    }
}
