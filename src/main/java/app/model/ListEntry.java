package app.model;

/**
 * One label in an episode or season picker (spinner).
 */
public class ListEntry {
    /** Text the picker shows. */
    public String name;

    public ListEntry(String name) {
        this.name = name;
    }
}
