package app.data;

/**
 * A server found for a title: the screen that asked for it, the server's name and its link.
 */
public final class ServerLink {
    public final Object owner;
    public final Object title;
    public final Object url;

    public ServerLink(Object owner, Object title, Object url) {
        this.owner = owner;
        this.title = title;
        this.url = url;
    }
}
