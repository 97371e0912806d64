package model;

/**
 * One row of a server list or of an episode list. As a server (CM, PM, DS, FS and the other
 * screens that add six values) it holds the video address, the server label and what the player
 * and the download are handed. The RO and SO episode lists add one episode with its page, poster
 * and the details their episode screens show.
 */
public class EpisodeItem {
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
    /** Episode title shown in the list. */
    public String title;
    /** Key of the episode's watched mark. */
    public String id;
    /** Poster shown beside the episode. */
    public String image;
    /** Address of the episode page. */
    public String link;
    /** Small image shown until the poster has loaded. */
    public String thumbnail;
    /** Running time. */
    public String time;
    /** Category text. */
    public String category;
    /** Release date. */
    public String date;
    /** Airing status. */
    public String status;
    /** Score. */
    public String rate;
    /** Story text. */
    public String description;
    /** Running time. */
    public String duration;
    /** Video host name. */
    public String host;
    /** Direct video address. */
    public String videoUrl;
    /** Audio or subtitle language. */
    public String language;
    /** Episode number. */
    public String number;

    /** A watch server. */
    public EpisodeItem(String uri, String serverName, String name, String eps, String referer, String save) {
        this.uri = uri;
        this.serverName = serverName;
        this.name = name;
        this.eps = eps;
        this.referer = referer;
        this.save = save;
    }

    /** An RO episode. */
    public EpisodeItem(String title, String id, String name, String image, String link, String thumbnail, String time, String category, String date, String status, String rate) {
        this.title = title;
        this.id = id;
        this.name = name;
        this.image = image;
        this.link = link;
        this.thumbnail = thumbnail;
        this.time = time;
        this.category = category;
        this.date = date;
        this.status = status;
        this.rate = rate;
    }

    /** An SO episode. */
    public EpisodeItem(String title, String id, String name, String image, String link, String thumbnail, String description, String duration, String host, String videoUrl, String language, String number) {
        this.title = title;
        this.id = id;
        this.name = name;
        this.image = image;
        this.link = link;
        this.thumbnail = thumbnail;
        this.description = description;
        this.duration = duration;
        this.host = host;
        this.videoUrl = videoUrl;
        this.language = language;
        this.number = number;
    }
}
