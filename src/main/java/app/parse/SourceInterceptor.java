/*
 * OkHttp interceptor that reworks each outgoing request before passing it down the chain. It
 * copies the request into a builder with ViewInflater.requestBuilder, hands
 * ViewInflater.proceedWith an encoded id, a decoded value and the chain, and returns the response
 * it gets back. kind picks one of five fixed id/value pairs, cases 0 to 3 or the default, and
 * nothing else varies.
 */
package app.parse;

import app.server.callbacks.ViewInflater;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import strings.StringDecoder;

public final class SourceInterceptor implements Interceptor {
    public final int kind;

    public SourceInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        int kind = this.kind;
        Request request = chain.request();
        switch (kind) {
            default:
                // Any kind outside 0 to 3 uses this default pair, so a new kind needs its own case
                // or it silently shares these values.
                return ViewInflater.proceedWith(-6849747252241079100L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849747204996438844L), chain);
            case 0:
                return ViewInflater.proceedWith(-6849742918619077436L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849742871374437180L), chain);
            case 1:
                return ViewInflater.proceedWith(-6849743773317569340L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849743726072929084L), chain);
            case 2:
                return ViewInflater.proceedWith(-6849745036037954364L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849744988793314108L), chain);
            case 3:
                return ViewInflater.proceedWith(-6849746315938208572L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849746268693568316L), chain);
        }
    }
}
