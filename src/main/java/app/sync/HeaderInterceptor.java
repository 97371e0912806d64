/*
 * Supplies proxy credentials to OkHttp. When a proxy answers with an authentication challenge,
 * authenticate builds a Basic credential from the fragment's proxyUser and proxyPassword and
 * returns a copy of the failed request that carries it. Kinds 0 to 3 and the default branch follow
 * the same steps and differ only in the header-name constant. ClientInitRunnable installs kind 0
 * as the proxy authenticator.
 */
package app.sync;

import app.server.callbacks.ViewInflater;

import okhttp3.Credentials;

import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Response;
import strings.StringDecoder;

// Answers an authentication challenge by resending the request with a header built from the stored credentials.
public final class HeaderInterceptor implements okhttp3.Authenticator {
    public final ProfileFragment owner;
    /**
     * Any value other than 0 to 3 takes the default branch.
     */
    public final int kind;

    public HeaderInterceptor(ProfileFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        ProfileFragment owner = this.owner;
        switch (kind) {
            default:
                // Credentials.basic Base64-encodes "user:password" after the word Basic, so user
                // "a" with password "b" gives "Basic YTpi".
                String headerval = Credentials.basic(owner.proxyUser, owner.proxyPassword);
                // If the rejected request already carried exactly this value, the proxy refused
                // these credentials. Returning null makes OkHttp stop and hand back the challenge
                // response instead of resending the same header without end.
                if (headerval.equals(response.request().header(StringDecoder.decode(-6849901398617332540L)))) return null;
                // The same constant as in the check is passed here, with a builder made from the
                // failed request and the credential value; the result is the request OkHttp sends
                // next.
                return ViewInflater.buildWithHeader(-6849901398617332540L, ViewInflater.requestBuilder(response.request(), response.request()), headerval);
            case 0:
                String headerval1 = Credentials.basic(owner.proxyUser, owner.proxyPassword);
                if (headerval1.equals(response.request().header(StringDecoder.decode(-6849893336963717948L)))) return null;
                return ViewInflater.buildWithHeader(-6849893336963717948L, ViewInflater.requestBuilder(response.request(), response.request()), headerval1);
            case 1:
                String headerval2 = Credentials.basic(owner.proxyUser, owner.proxyPassword);
                if (headerval2.equals(response.request().header(StringDecoder.decode(-6849894917511682876L)))) return null;
                return ViewInflater.buildWithHeader(-6849894917511682876L, ViewInflater.requestBuilder(response.request(), response.request()), headerval2);
            case 2:
                String headerval3 = Credentials.basic(owner.proxyUser, owner.proxyPassword);
                if (headerval3.equals(response.request().header(StringDecoder.decode(-6849896498059647804L)))) return null;
                return ViewInflater.buildWithHeader(-6849896498059647804L, ViewInflater.requestBuilder(response.request(), response.request()), headerval3);
            case 3:
                String headerval4 = Credentials.basic(owner.proxyUser, owner.proxyPassword);
                if (headerval4.equals(response.request().header(StringDecoder.decode(-6849898078607612732L)))) return null;
                return ViewInflater.buildWithHeader(-6849898078607612732L, ViewInflater.requestBuilder(response.request(), response.request()), headerval4);
        }


    }
}
