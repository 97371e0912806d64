/*
 * Hostname verifier that hands each check to the default verifier HttpsURLConnection held when
 * this class was loaded. The constructor argument is ignored.
 */
package app.server.ui3;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    /**
     * Read once during class initialization, so a later setDefaultHostnameVerifier call does not
     * change what verify uses.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    public AllowAllHostnameVerifier(int mode) {
    }

    // Checks the host name against the certificate with the platform's verifier.
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
