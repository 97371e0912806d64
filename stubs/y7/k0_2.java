// Stand-in for ExoPlayer's Format.Builder (obfuscated y7.k0_2) (ExoPlayer is not served here): the fields a caption track's format is built from.
package y7;

import java.util.List;

public final class k0_2 {
    // Format id.
    public String a;
    // Language.
    public String c;
    // Selection flags.
    public int d;
    // Sample MIME type.
    public String k;
    // Initialization data.
    public List m;
    // Accessibility channel.
    public int C;
}
