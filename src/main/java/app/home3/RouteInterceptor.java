/*
 * Changes each request of the OkHttp client this interceptor is installed on, by kind. The
 * incoming request is turned into a builder by ViewInflater.requestBuilder, and the chain
 * continues through ViewInflater.proceedWith with a constant and a decoded string chosen by the
 * kind.
 */
package app.home3;

import app.server.callbacks.ViewInflater;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import strings.StringDecoder;

public final class RouteInterceptor implements Interceptor {
    /**
     * Picks the constant pair used in intercept. Values 0 to 4 each have their own pair; any other
     * value uses the default pair.
     */
    public final int kind;

    public RouteInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        int kind = this.kind;
        Request httpRequest = chain.request();
        switch (kind) {
            case 0:
                // The same request is passed as both arguments to requestBuilder. Whatever
                // proceedWith returns is returned unchanged, so this method adds no handling of
                // its own.
                return ViewInflater.proceedWith(-6849794956442835772L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849794909198195516L), chain);
            case 1:
                return ViewInflater.proceedWith(-6849796932127791932L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849796884883151676L), chain);
            case 2:
                return ViewInflater.proceedWith(-6849798907812748092L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849798860568107836L), chain);
            case 3:
                return ViewInflater.proceedWith(-6849800883497704252L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849800836253063996L), chain);
            case 4:
                return ViewInflater.proceedWith(-6849804585759513404L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849804538514873148L), chain);
            default:
                return ViewInflater.proceedWith(-6849806694588455740L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849806647343815484L), chain);
        }
    }
}
