package util.codec;

/**
 * Stand-in for Jackson's (jackson-core) JsonFactory internals that the first-commit util.base64.Base64Codec copies; they are not public API of the library: the base class
 * of the factory. Called members only: the constructor taking an int, which is kept.
 */
public class CodecBase {
    public final int flags;

    public CodecBase(int flags) {
        this.flags = flags;
    }
}
