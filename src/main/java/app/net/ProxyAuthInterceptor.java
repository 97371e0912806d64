/*
 * Answers proxy authentication challenges for OkHttp by retrying the challenged request with a
 * Basic Proxy-Authorization header built from AppConfig credentials. Mode 0 uses the usernameFs
 * and passwordFs pair; any other mode uses the Pm pair.
 */
package app.net;

import app.ads.AppConfig;

import okhttp3.Credentials;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Response;

public final class ProxyAuthInterceptor implements
        Authenticator {
    public final AppConfig credentials;
    public final Object value;
    public final int mode;


    public ProxyAuthInterceptor(Object value, AppConfig credentials,int mode) {
        this.mode=mode;
        this.value = value;
        this.credentials = credentials;
    }

    @Override
    public final Request authenticate(Route route, Response chain) {
        String basicAuth;
        AppConfig cred = this.credentials;
        switch (this.mode){
            case 0:

                basicAuth = Credentials.basic(cred.usernameFs, cred.passwordFs);
                // If the challenged request already carried exactly these credentials, the proxy
                // has rejected them. Returning null makes OkHttp stop and return the failed
                // response instead of retrying again and again.
                if (basicAuth.equals(chain.request().header("Proxy-Authorization"))) return null;
                chain.request().getClass();
                // The retry is a copy of the challenged request with only the Proxy-Authorization
                // header set or replaced.
                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.header("Proxy-Authorization", basicAuth);


                return requestBuilder.build();
            default:

                basicAuth = Credentials.basic(cred.usernamePm, cred.passwordPm);
                if (basicAuth.equals(chain.request().header("Proxy-Authorization"))) return null;
                chain.request().getClass();
                Request.Builder reqBuilder = chain.request().newBuilder();
                reqBuilder.header("Proxy-Authorization", basicAuth);

                return reqBuilder.build();

        }

    }
}
