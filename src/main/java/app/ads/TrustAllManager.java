/*
 * X.509 trust manager that passes client checks, server checks and the accepted-issuer list to the
 * platform default trust manager, so certificates pass or fail exactly as the default trust store
 * decides.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TrustManager that checks certificates against the platform's default trust store.
 */
public final class TrustAllManager implements X509TrustManager {

    private final X509TrustManager platformTrustManager = platformTrustManager();

    @Override public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager.checkClientTrusted(chain, authType);
    }
    @Override public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager.checkServerTrusted(chain, authType);
    }
    @Override public final X509Certificate[] getAcceptedIssuers() { return platformTrustManager.getAcceptedIssuers(); }

    /**
     * Builds the default-algorithm TrustManagerFactory over the system key store, since a null
     * KeyStore selects the default, and returns its first X509TrustManager. A security exception,
     * or the lack of such a manager, throws IllegalStateException when the field initializer runs
     * during construction.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }
}
