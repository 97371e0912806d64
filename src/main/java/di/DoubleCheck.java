package di;

import qg.a_2;

/**
 * Caches the first value from the delegate; later calls return it without calling the delegate
 * again.
 */
public final class DoubleCheck implements a_2 {
  public static final Object UNINITIALIZED = new Object();

  public volatile a_2 delegate;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(a_2 delegate) {
    this.delegate = delegate;
  }

  /** Returns a provider that caches the value from the given delegate provider. */
  public static a_2 of(a_2 delegate) {
    // Wrapping an existing DoubleCheck would only add a second lock and cache.
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck(delegate);
  }

  @Override
  public final Object get() {
    // Reading the volatile field once keeps the initialized path to a single read.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // Re-read after the delegate call, which may itself have set instance.
          Object current = instance;
          // The delegate may have filled the instance through a recursive call.
          if (current != UNINITIALIZED && current != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + current + " & " + result + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // Release the delegate once the value is cached.
          delegate = null;
        }
      }
    }
    return result;
  }
}
