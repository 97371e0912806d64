package app.model;

/**
 * One server name in a server picker.
 */
public class ServerItem {
    /** Text shown for the server. */
    public String name;
}
