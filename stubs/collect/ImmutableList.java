// Stand-in for the immutable list of the Guava copy a bundled media player carries (not served
// here), as app.data.DispatchTask's listener notification copies its set with it.
package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/** An unmodifiable copy of a collection, in its iteration order. */
public final class ImmutableList {
    private final List items;

    private ImmutableList(List items) {
        this.items = items;
    }

    public static ImmutableList copyOf(Collection collection) {
        return new ImmutableList(Collections.unmodifiableList(new ArrayList(collection)));
    }

    public ListIterator listIterator(int index) {
        return items.listIterator(index);
    }
}
