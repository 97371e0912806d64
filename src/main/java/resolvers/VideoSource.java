package resolvers;

/**
 * A video found on a host page: which parser found it, the video address, and the text handed
 * on with it to the listener.
 */
public class VideoSource {
    /** Which parser found the video (0 EmbedWish, 1 Vidtube). */
    public int kind;
    /** Video address. */
    public String url;
    /** Text handed on with the address (the server label). */
    public String referer;

    public VideoSource(int kind, String url, String referer) {
        this.kind = kind;
        this.url = url;
        this.referer = referer;
    }
}
