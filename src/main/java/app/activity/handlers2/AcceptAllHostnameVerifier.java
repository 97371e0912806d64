/*
 * Hostname checks are handed to the verifier that HttpsURLConnection reports as its default, and
 * the constructor's int argument is ignored.
 */
package app.activity.handlers2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/** Checks host names with the platform's default verifier. */
public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    /**
     * Read once when the class loads, so a default verifier installed later on HttpsURLConnection
     * is not seen by any instance.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    public AcceptAllHostnameVerifier(int kind) {}

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
