package app.data;

/**
 * One stream link found on a Voe page, with its label.
 */
public final class VoesxSource {
    public String url;
    public String label;
}
