/*
 * Exposes a ByteString array as a random-access list on Kotlin's read-only AbstractList, and keeps
 * an int array c beside it. The contains, indexOf and lastIndexOf methods turn away any argument
 * that is not a ByteString and otherwise use the inherited search over get and getSize.
 */
package ci;

import okio.ByteString;

import java.util.RandomAccess;

public final class p extends kotlin.collections.AbstractList implements RandomAccess {
    public final ByteString[] b;
    public final int[] c;

    public p(ByteString[] values, int[] indexes) {
        this.b = values;
        this.c = indexes;
    }

    @Override
    public final int getSize() {
        // The size counts only the ByteStrings; c has no part in size, get or lookup here.
        return b.length;
    }

    @Override
    public final boolean contains(Object o) {
        // Anything that is not a ByteString can never match, so it is answered here before the typed
        // super call.
        if (!(o instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) o);
    }

    @Override
    public final Object get(int i) {
        return b[i];
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof ByteString)) {
            // Returns -1, the List value for not found, because a non-ByteString cannot equal any
            // element.
            return -1;
        }
        return super.indexOf((ByteString) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) o);
    }
}
