package codec;

/**
 * Stand-in for the library internals that the first-commit shared/holders classes hold (a codec/provider registry whose library could not be identified; no served package has these names):
 * the Reader that shared.holders.ReaderHolder creates once. Called members only: the constructor.
 */
public class Reader {
    public Reader() {
    }
}
