// Stand-in for Glide's GroupedLinkedMap.LinkedEntry (obfuscated b6.f; package-private in the served
// glide 4.12.0): the fields app/extractors/ScraperHelper's grouped LRU map (kinds 15 and the
// default of its (int, Object) constructor) reads; nothing in the app creates that map.
package b6;

import java.util.ArrayList;

public final class f {
    /** key. */
    public final Object a;
    /** values; null until the first value is added. */
    public ArrayList b;
    /** next. */
    public f c;
    /** prev. */
    public f d;

    /** A new entry links to itself on both sides (the head sentinel has a null key). */
    public f(Object key) {
        this.a = key;
        this.c = this;
        this.d = this;
    }
}
