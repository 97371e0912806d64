/*
 * OkHttp interceptor whose variant picks one of three pairs, each a long value and a decoded
 * string. The pair goes to ViewInflater.proceedWith together with a builder made from the current
 * request and the chain, and the Response it returns is the interceptor's result.
 */
package app.search;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import strings.StringDecoder;
import app.server.callbacks.ViewInflater;

public final class RequestInterceptor implements Interceptor {
    public final int variant;

    public RequestInterceptor(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        int identifier = this.variant;
        Request request = chain.request();

        // 0 and 1 pick their own pair; every other value uses the last one.
        switch (identifier) {
            case 0:
                return ViewInflater.proceedWith(-6849713781560941372L, ViewInflater.requestBuilder(request, request),
                        StringDecoder.decode(-6849713734316301116L), chain);
            case 1:
                return ViewInflater.proceedWith(-6849721860394425148L, ViewInflater.requestBuilder(request, request),
                        StringDecoder.decode(-6849721813149784892L), chain);
            default:
                return ViewInflater.proceedWith(-6849723771654871868L, ViewInflater.requestBuilder(request, request),
                        StringDecoder.decode(-6849723724410231612L), chain);
        }
    }
}
