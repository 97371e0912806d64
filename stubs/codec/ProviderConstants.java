package codec;

/**
 * Stand-in for the library internals that the first-commit shared/holders classes hold (a codec/provider registry whose library could not be identified; no served package has these names):
 * the constant that shared.holders.ProviderRegistry reads while it registers its factories.
 */
public final class ProviderConstants {
    public static final int VALUE = 0;

    private ProviderConstants() {
    }
}
