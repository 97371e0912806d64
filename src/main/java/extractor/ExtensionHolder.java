package extractor;

/** Marks an object that loads an optional extractor extension; it declares no methods. */
public interface ExtensionHolder {
}
