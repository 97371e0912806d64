package androidx.recyclerview.widget;

/**
 * A view's padding with start and end in place of left and right.
 */
public class r0_2 {
    public int start;
    public int top;
    public int end;
    public int bottom;

    /**
     * Copies every side of other, so changes to the copy leave other as it was.
     */
    public r0_2(r0_2 other) {
        this.start = other.start;
        this.top = other.top;
        this.end = other.end;
        this.bottom = other.bottom;
    }
}
