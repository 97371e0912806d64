/*
 * An AdListener with no overrides, so every ad event gets AdListener's base behavior.
 */
package ads.loader;

import com.google.android.gms.ads.AdListener;

public final class InterstitialListener extends AdListener {
  public InterstitialListener() { }
}
