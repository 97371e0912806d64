/*
 * Forwards every hostname check to the default HTTPS verifier, which is read once when the class
 * loads. A host passes only if that default accepts it.
 */
package app.activity.handlers;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
        private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

        /**
         * The int argument is ignored.
         */
        public TrustAllHostnameVerifier(int i){}

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return PLATFORM_VERIFIER.verify(hostname, session);
        }
    }
