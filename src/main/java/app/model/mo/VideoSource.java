package app.model.mo;

/**
 * One watch server found for an episode: the video address, the server label shown in the list,
 * and what the player and the download are handed.
 * The main (MO) source's server model; app.history.ServerAdapter shows its rows.
 */
public class VideoSource {
    /** Video or embed address. */
    public String uri;
    /** Label shown in the server list. */
    public String name;
    /** Title handed to the player. */
    public String title;
    /** Episode handed to the player. */
    public String episode;
    /** Referer sent with the video request. */
    public String referer;
    /** Key under which the player stores the watch position. */
    public String save;
    /** Address of the server page the video address was found from. */
    public String page;

    public VideoSource(String uri, String name, String title, String episode, String referer, String save, String page) {
        this.uri = uri;
        this.name = name;
        this.title = title;
        this.episode = episode;
        this.referer = referer;
        this.save = save;
        this.page = page;
    }
}
