package factories;

/**
 * Stand-in for the library internals that the first-commit shared/holders classes hold (a codec/provider registry whose library could not be identified; no served package has these names):
 * a factory that shared.holders.ProviderRegistry registers, told apart by its kind.
 */
public class ProviderFactory {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }
}
