package light;

/**
 * One title in a home row or search result: its title, poster and the address of its page.
 */
public class AnimeItemLight {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String imageUrl;
    /** Address of the title's page. */
    public String detailUrl;

    public AnimeItemLight(String detailUrl, String imageUrl, String title) {
        this.detailUrl = detailUrl;
        this.imageUrl = imageUrl;
        this.title = title;
    }
}
