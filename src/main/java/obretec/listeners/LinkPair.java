package obretec.listeners;

/**
 * One source found on a page: its label and the file part of its link.
 */
public final class LinkPair {
    public final String label;
    public final String file;

    public LinkPair(String label, String file) {
        this.label = label;
        this.file = file;
    }
}
