package errors;

/**
 * Thrown when an object cannot be constructed; the message says why.
 */
public final class ConstructionException extends RuntimeException {

    public ConstructionException(String message) {
        super(message);
    }
}
