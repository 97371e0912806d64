package parsing;

import factories.ProviderFactory;
import providers.Provider;

/**
 * Stand-in for the library internals that the first-commit shared/holders classes hold (a codec/provider registry whose library could not be identified; no served package has these names):
 * the registry that shared.holders.ProviderRegistry hands its factories to. It keeps nothing and
 * answers each factory with a Provider wrapping it.
 */
public final class JsonParser {
    private JsonParser() {
    }

    public static Provider register(ProviderFactory factory) {
        return new Provider(factory);
    }
}
