// Stand-in for a bundled SDK's session factory (unidentified library internal; not served here).
package sessions;

/** Creates sessions, either for a request with options or with the defaults. */
public interface SessionProvider {
    futures.PendingResult createSession(SessionRequest sessionRequest, SessionOptions sessionOptions);

    futures.PendingResult createDefaultSession();
}
