package providers;

/**
 * Stand-in for the library internals that the first-commit shared/holders classes hold (a codec/provider registry whose library could not be identified; no served package has these names):
 * what registering a factory hands back; it keeps the factory it came from.
 */
public class Provider {
    public final Object factory;

    public Provider(Object factory) {
        this.factory = factory;
    }
}
