// Stand-in for Firebase components' Provider (not served here); nothing in the app creates it.
package inject;

public interface ValueProvider {
    Object get();
}
