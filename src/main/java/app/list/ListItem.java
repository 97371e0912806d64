package app.list;

/** An entry passed, as a group, to a list callback holder. */
public class ListItem {
}
