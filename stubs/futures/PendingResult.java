// Stand-in for a bundled SDK's pending-result type (unidentified library internal; not served
// here).
package futures;

/** A result that is handed back for a request. */
public interface PendingResult {
}
