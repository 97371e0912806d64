package model;

/**
 * One watch server found for an episode: the video address, the server label shown in the list,
 * and what the player and the download are handed (title, episode, referer, save key).
 * The RO source's server model; dubLabel says whether the video is subtitled or dubbed.
 */
public class EpisodeInfo {
    /** Video or embed address. */
    public String uri;
    /** Label shown in the server list; its text also tells an MP4 link. */
    public String serverName;
    /** Title handed to the player. */
    public String name;
    /** Episode handed to the player. */
    public String episodes;
    /** Referer sent with the video request. */
    public String referer;
    /** Key under which the player stores the watch position. */
    public String save;
    /** Subtitled/dubbed label shown beside the server name. */
    public String dubLabel;

    public EpisodeInfo(String uri, String serverName, String name, String episodes, String referer, String save, String dubLabel) {
        this.uri = uri;
        this.serverName = serverName;
        this.name = name;
        this.episodes = episodes;
        this.referer = referer;
        this.save = save;
        this.dubLabel = dubLabel;
    }
}
