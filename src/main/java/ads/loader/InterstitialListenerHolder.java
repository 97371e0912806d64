/*
 * Holds one InterstitialListener, created with the holder, and returns that same instance on every
 * call.
 */
package ads.loader;

public final class InterstitialListenerHolder {
  public final InterstitialListener listener = new InterstitialListener();

  public final InterstitialListener getListener() {
    return this.listener;
  }
}
