// Stand-in for Firebase components' deferred-provider handler (not served here); nothing in the app creates it.
package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
