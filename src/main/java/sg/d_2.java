package sg;

import java.util.AbstractList;

/** Read-only list whose size is given by a. */
public abstract class d_2 extends AbstractList {
    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
