// Stand-in for Firebase components' lazy set (not served here); nothing in the app creates it.
package components;

import java.util.HashSet;
import java.util.Set;

public class LazyValueSet {
    public Set values;
    public final Set pendingProviders = new HashSet();
}
