/*
 * Hostname check that passes every verify call to the platform default verifier, captured once
 * when the class loads, so its answers match HttpsURLConnection's default decision.
 */
package app.ads;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Verifies hostnames with the platform's default hostname verifier.
 */
public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
