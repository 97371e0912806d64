package codec;

/**
 * Stand-in for the library internals that the first-commit shared/holders classes hold (a codec/provider registry whose library could not be identified; no served package has these names):
 * the Decoder that shared.holders.DecoderHolder creates once. Called members only: the constructor.
 */
public class Decoder {
    public Decoder() {
    }
}
