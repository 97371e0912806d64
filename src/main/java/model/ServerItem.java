package model;

/**
 * One watch server found for an episode: the video address, the server label shown in the list,
 * and what the player and the download are handed (title, episode, referer, save key).
 * The SO source's server model.
 */
public class ServerItem {
    /** Video or embed address. */
    public String uri;
    /** Label shown in the server list; its text also tells an MP4 link. */
    public String serverName;
    /** Title handed to the player. */
    public String name;
    /** Episode handed to the player. */
    public String eps;
    /** Referer sent with the video request. */
    public String referer;
    /** Key under which the player stores the watch position. */
    public String save;

    /** A watch server. */
    public ServerItem(String uri, String serverName, String name, String eps, String referer, String save) {
        this.uri = uri;
        this.serverName = serverName;
        this.name = name;
        this.eps = eps;
        this.referer = referer;
        this.save = save;
    }
}
