// Stand-in for a bundled SDK's session (unidentified library internal; not served here): the request
// and options it was made with.
package sessions;

public class SessionResult implements futures.PendingResult {
    public final SessionRequest request;
    public final SessionOptions options;

    public SessionResult(SessionRequest request, SessionOptions options) {
        this.request = request;
        this.options = options;
    }
}
