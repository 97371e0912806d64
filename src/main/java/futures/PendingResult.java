package futures;

/** A result that is handed back for a request. */
public interface PendingResult {
}
