// Stand-in for Firebase components' optional provider (not served here); nothing in the app creates it.
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

public class ErrorReporter {
    public static final ValueProvider EMPTY_PROVIDER = () -> null;
    public ProviderHandler pendingHandler;
    public ValueProvider provider = EMPTY_PROVIDER;
}
