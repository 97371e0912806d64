package media;

/**
 * One title in a home row or search result: its page address, title and detail text.
 */
public class MediaItem {
    /** Address of the title's page. */
    public String link;
    /** Shown under the poster. */
    public String title;
    /** Extra text read with the title. */
    public String detail;

    public MediaItem(String link, String title, String detail) {
        this.link = link;
        this.title = title;
        this.detail = detail;
    }
}
