package content;

/**
 * One title in a home row or search result: its title, poster and the address of its page.
 */
public class ContentItem {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String imageUrl;
    /** Address of the title's page. */
    public String detailUrl;

    public ContentItem(String detailUrl, String title, String imageUrl) {
        this.detailUrl = detailUrl;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
