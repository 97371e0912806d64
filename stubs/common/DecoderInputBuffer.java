// Stand-in for ExoPlayer's ParsableByteArray (a bundled media player's; not served here): the read
// position and the limit of the readable bytes.
package common;

public class DecoderInputBuffer {
    public int position;
    public int limit;
}
