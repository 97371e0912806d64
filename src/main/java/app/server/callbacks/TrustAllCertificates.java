/*
 * X509TrustManager that checks client and server certificate chains by handing them to the
 * platform's default trust manager, which it looks up again from TrustManagerFactory on every
 * check. Mode changes only what getAcceptedIssuers returns.
 */
package app.server.callbacks;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager {
    public final int mode;

    public TrustAllCertificates(int i4) {
        this.mode = i4;
    }

    /**
     * Initialising the factory with a null KeyStore loads the platform's default trust store, and
     * the first X509TrustManager in the array is used. A lookup error is wrapped in
     * CertificateException, and an array without an X509TrustManager also throws one, so a failed
     * lookup makes the check fail rather than pass.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str)
            throws CertificateException {
        // The delegate throws CertificateException for a chain it rejects; returning normally
        // means the chain was accepted for that auth type.
        platformTrustManager().checkClientTrusted(x509CertificateArr, str);
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str)
            throws CertificateException {
        platformTrustManager().checkServerTrusted(x509CertificateArr, str);
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        // Modes 2 and 3 return null and every other mode returns an empty array, so callers must
        // handle both results.
        switch (this.mode) {
            case 0:
                return new X509Certificate[0];
            case 1:
                return new X509Certificate[0];
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return new X509Certificate[0];
            case 5:
                return new X509Certificate[0];
            default:
                return new X509Certificate[0];
        }
    }
}
