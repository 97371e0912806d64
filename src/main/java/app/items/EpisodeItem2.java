package app.items;

/**
 * One watch server found for an episode: the video address, the server label shown in the list,
 * and what the player and the download are handed.
 * The HB source's server model.
 */
public class EpisodeItem2 {
    /** Video or embed address. */
    public String uri;
    /** Label shown in the server list. */
    public String serverName;
    /** Title handed to the player. */
    public String name;
    /** Episode handed to the player. */
    public String eps;
    /** Referer sent with the video request. */
    public String referer;
    /** Key under which the player stores the watch position. */
    public String save;

    public EpisodeItem2(String uri, String serverName, String name, String episode, String referer, String save) {
        this.uri = uri;
        this.serverName = serverName;
        this.name = name;
        this.eps = episode;
        this.referer = referer;
        this.save = save;
    }
}
