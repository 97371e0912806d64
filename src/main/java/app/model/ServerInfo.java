package app.model;

/**
 * One watch server found for an episode: the video address, the server label shown in the list,
 * and what the player and the download are handed (title, episode, referer, save key).
 * The PO source's server model, with the video size and a separate download address.
 */
public class ServerInfo {
    /** Video or embed address. */
    public String uri;
    /** Label shown in the server list. */
    public String serverName;
    /** Title handed to the player. */
    public String name;
    /** Episode handed to the player. */
    public String episode;
    /** Referer sent with the video request. */
    public String referer;
    /** Key under which the player stores the watch position. */
    public String save;
    /** Video width, passed to the player. */
    public String width;
    /** Video height, passed to the player. */
    public String height;
    /** Address used for download. */
    public String downloadUrl;

    public ServerInfo(String uri, String serverName, String name, String episode, String referer, String save, String width, String height, String downloadUrl) {
        this.uri = uri;
        this.serverName = serverName;
        this.name = name;
        this.episode = episode;
        this.referer = referer;
        this.save = save;
        this.width = width;
        this.height = height;
        this.downloadUrl = downloadUrl;
    }
}
