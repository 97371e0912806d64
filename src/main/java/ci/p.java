package ci;

import java.util.RandomAccess;

/**
 * Fixed list of byte strings with a parallel int array. RandomAccess is declared because get is a
 * plain array lookup.
 */
public final class p extends sg.d_2 implements RandomAccess {
    public final i_2[] b;
    public final int[] c;

    public p(i_2[] values, int[] indexes) {
        this.b = values;
        this.c = indexes;
    }

    @Override
    public final int a() {
        return b.length;
    }

    @Override
    public final boolean contains(Object o) {
        // Anything that is not an i_2 can never match, so it is answered here before the typed
        // super call.
        if (!(o instanceof i_2)) {
            return false;
        }
        return super.contains((i_2) o);
    }

    @Override
    public final Object get(int i) {
        return b[i];
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof i_2)) {
            return -1;
        }
        return super.indexOf((i_2) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof i_2)) {
            return -1;
        }
        return super.lastIndexOf((i_2) o);
    }
}
