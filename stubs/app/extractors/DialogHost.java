package app.extractors;

// Stand-in for a Firebase measurement internal (an event-editing scope) that the link helpers' folded
// code calls: called members only.

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;
import java.util.Map;

/**
 * A scope of Firebase measurement's event-editing engine: the values named in it, the names
 * flagged in it, and the scope it was made from. Child scopes are made from a parent scope, and a
 * value set or declared in a child stays in the child.
 */
public final class DialogHost {
    public final DialogHost parent;
    public final Map<String, n_2> values = new HashMap<>();
    public final Map<String, Boolean> flags = new HashMap<>();

    public DialogHost(DialogHost parent) {
        this.parent = parent;
    }

    /** A new empty scope whose parent is this one. */
    public DialogHost newChild() {
        return new DialogHost(this);
    }

    /** Names value in this scope. */
    public void set(String name, n_2 value) {
        values.put(name, value);
    }
}
