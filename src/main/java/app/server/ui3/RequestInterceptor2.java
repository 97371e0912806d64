/*
 * OkHttp interceptor that rebuilds each request with ViewInflater helpers and passes it down the
 * chain. kind 0 uses one key and decoded-string pair, and any other value uses a second pair.
 */
package app.server.ui3;

import app.server.callbacks.ViewInflater;

import strings.StringDecoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


public final class RequestInterceptor2 implements Interceptor {
    public final int kind;

    public RequestInterceptor2(int i) {
        this.kind = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        int kind = this.kind;
        Request request = chain.request();
        switch (kind) {
            case 0:
                // proceedWith gets a long key, a builder from requestBuilder over the original
                // request, a decoded string and the chain. Its response is returned unchanged.
                return ViewInflater.proceedWith(-6849622079714204476l, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849622032469564220l), chain);
            default:
                return ViewInflater.proceedWith(-6849624510665694012l, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849624463421053756l), chain);
        }
    }
}
