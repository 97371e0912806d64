// Stand-in for ExoPlayer's extractor-extension constructor supplier (a bundled media player's; not
// served here); nothing in the app creates one.
package loader;

import java.lang.reflect.Constructor;

/** Looks up the constructor of an optional extractor extension. */
public interface ConstructorSupplier {
    /** The extension's constructor; throws ClassNotFoundException when the extension is absent. */
    Constructor load() throws ClassNotFoundException, NoSuchMethodException;
}
