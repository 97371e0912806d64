// Stand-in for the result of Firebase measurement's event-editing engine (obfuscated ba.d_2) (Firebase measurement is not served here): the original event, the current one and the events it created.
package ba;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public Object c;
    public Object d;
    public final List f = new ArrayList();
}
