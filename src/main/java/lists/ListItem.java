package lists;

/**
 * One title in a home row or search result: its title, poster and the address of its page.
 */
public class ListItem {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String imageUrl;
    /** Address of the title's page. */
    public String detailUrl;

    public ListItem(String imageUrl, String title, String detailUrl) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.detailUrl = detailUrl;
    }
}
