package app.data;

/**
 * The stream link unpacked from a FileLions page.
 */
public final class FileLionsSource {
    public final String url;

    public FileLionsSource(String url) {
        this.url = url;
    }
}
