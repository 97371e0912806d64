package ci;

public abstract class a0_2 {

    public static final byte[] a;

    static {
        i_2 empty = i_2.f;
        // Standard and URL-safe base64 alphabets. Only the standard one's bytes are kept.
        a = yh.c_2.k("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").b;
        yh.c_2.k("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
