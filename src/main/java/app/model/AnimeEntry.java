package app.model;

/**
 * A saved title (favourites or watch history) read back from the local store: name, page
 * address, poster and the source (server) it came from.
 */
public class AnimeEntry {
    /** Shown under the poster and passed on to the detail screen. */
    public String title;
    /** Address of the title's page, handed to the info screen. */
    public String detailUrl;
    /** Poster address, loaded with Glide. */
    public String image;
    /** Source the title belongs to; picks the info screen to open. */
    public String server;

    public AnimeEntry(String title, String detailUrl, String image, String server) {
        this.title = title;
        this.detailUrl = detailUrl;
        this.image = image;
        this.server = server;
    }
}
