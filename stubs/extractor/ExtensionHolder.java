// Stand-in for ExoPlayer's extractor-extension loader (a bundled media player's; not served here).
package extractor;

/** Marks an object that loads an optional extractor extension; it declares no methods. */
public interface ExtensionHolder {
}
