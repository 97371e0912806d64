/*
 * Joins an iterator's items into a StringBuilder with a fixed separator between them; tag changes
 * only what toString returns.
 */
package app.data;

import com.applovin.impl.hu;

import java.io.IOException;
import java.util.Iterator;

public final class TextJoiner {
    public final int tag;
    public final String separator;

    public TextJoiner(String str, int tag) {
        this.tag = tag;
        this.separator = str;
    }

    /**
     * Unlike the two-argument constructor, this one rejects a null separator at once through
     * getClass.
     */
    public TextJoiner(String str) {
        this.tag = 6;
        str.getClass();
        this.separator = str;
    }

    /**
     * An empty iterator appends nothing, and the separator goes only between items: a, 1, b with
     * ", " gives "a, 1, b". A null item throws NullPointerException after the earlier items have
     * already been appended.
     */
    public final void appendJoined(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                Object next = it.next();
                next.getClass();
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) separator);
                    Object next2 = it.next();
                    next2.getClass();
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder never throws IOException, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }

    @Override
    public final String toString() {
        // Tag 7 passes a builder holding "<", the separator and '>' to hu.j; every other tag,
        // including the default 6, uses Object.toString.
        switch (this.tag) {
            case 7 -> {
                StringBuilder sb = new StringBuilder("<");
                return hu.j(sb, this.separator, '>');
            }
            default -> {
                return super.toString();
            }
        }
    }
}
