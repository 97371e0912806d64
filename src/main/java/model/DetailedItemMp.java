package model;

/**
 * One title in a home row or search result: its title, poster and the address of its page.
 */
public class DetailedItemMp {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Poster address, loaded with Glide. */
    public String imageUrl;
    /** Address of the title's page. */
    public String detailUrl;
    /** Genre names joined for display. */
    public String genres;

    public DetailedItemMp(String detailUrl, String genres, String title, String imageUrl) {
        this.detailUrl = detailUrl;
        this.genres = genres;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
