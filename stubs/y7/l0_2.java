// Stand-in for ExoPlayer's Format (obfuscated y7.l0_2) (ExoPlayer is not served here): the fields of a caption track's format.
package y7;

import java.util.List;

public final class l0_2 {
    // Format id.
    public final String b;
    // Language.
    public final String d;
    // Selection flags.
    public final int f;
    // Sample MIME type.
    public final String n;
    // Initialization data.
    public final List p_2;
    // Accessibility channel.
    public final int F;

    public l0_2(k0_2 builder) {
        this.b = builder.a;
        this.d = builder.c;
        this.f = builder.d;
        this.n = builder.k;
        this.p_2 = builder.m;
        this.F = builder.C;
    }
}
