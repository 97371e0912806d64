package homeitems;

/**
 * One title in a home row or search result: its title, poster and the address of its page.
 */
public class HomeItem {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String imageUrl;
    /** Address of the title's page. */
    public String detailUrl;

    public HomeItem(String imageUrl, String detailUrl, String title) {
        this.imageUrl = imageUrl;
        this.detailUrl = detailUrl;
        this.title = title;
    }
}
