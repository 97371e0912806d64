// Stand-in for a bundled SDK's session request (unidentified library internal; not served here).
package sessions;

public class SessionRequest {
    /** The request a default session is made for. */
    public static final SessionRequest DEFAULT = new SessionRequest();
}
