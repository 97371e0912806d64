/*
 * Checks each hostname by handing the host and session to the platform's default
 * HttpsURLConnection verifier, so it gives the same answer as that verifier; the int constructor
 * argument is ignored.
 */
package app.server.callbacks;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    public AllowAllHostnameVerifier(int i4) {
    }
    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
