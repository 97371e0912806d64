package holders;

/** Binds a size, given as an int, to a view. */
public abstract class ViewHolderCompat {
    public static final int[] SIZES = new int[0];

    public abstract void bind(int value);
}
