package entries;

/**
 * One title in a source list, grid or home row: its title, poster and the address of its detail page.
 * The SM source's list model.
 */
public class ListEntry {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String imageUrl;
    /** Address of the title's page, handed to the info screen. */
    public String detailUrl;

    public ListEntry(String imageUrl, String title, String detailUrl) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.detailUrl = detailUrl;
    }
}
