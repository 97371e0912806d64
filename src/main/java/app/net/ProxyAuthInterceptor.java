package app.net;

import app.ads.AppConfig;

import kf.c0_2;

import ph.b_2;
import ph.f0_2;
import ph.g0_2;
import ph.k0_2;

/**
 * mode 0 authenticates with the primary proxy user and password; any other mode uses the secondary
 * pair.
 */
public final class ProxyAuthInterceptor implements
        b_2 {
    public final AppConfig credentials;
    public final Object value;
    public final int mode;


    public ProxyAuthInterceptor(Object value, AppConfig credentials,int mode) {
        this.mode=mode;
        this.value = value;
        this.credentials = credentials;
    }

    @Override
    public final g0_2 k(k0_2 chain) {
        String basicAuth;
        AppConfig cred = this.credentials;
        switch (this.mode){
            case 0:

                basicAuth = c0_2.a(cred.primaryProxyUser, cred.primaryProxyPassword);
                // Throws NullPointerException if the chain has no request, before a builder is
                // made from it.
                chain.b.getClass();
                f0_2 requestBuilder = new f0_2(chain.b);
                // The header name is fixed by HTTP. Only the credential pair chosen by mode
                // changes its value.
                requestBuilder.c("Proxy-Authorization", basicAuth);


                return requestBuilder.b();
            default:

                basicAuth = c0_2.a(cred.secondaryProxyUser, cred.secondaryProxyPassword);
                chain.b.getClass();
                f0_2 reqBuilder = new f0_2(chain.b);
                reqBuilder.c("Proxy-Authorization", basicAuth);

                return reqBuilder.b();

        }

    }
}
