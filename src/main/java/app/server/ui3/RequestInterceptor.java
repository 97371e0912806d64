/*
 * OkHttp interceptor with two modes that passes a builder made from the current request, a decoded
 * string and a constant for that mode to ViewInflater.proceedWith, and returns its response.
 */
package app.server.ui3;

import app.server.callbacks.ViewInflater;

import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.Response;

import strings.StringDecoder;


public final class RequestInterceptor implements Interceptor {
    public final int mode;

    public RequestInterceptor(int n) {
        this.mode = n;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        switch (this.mode) {
            case 0:
                return ViewInflater.proceedWith(
                        -6849599707229559612L,
                        ViewInflater.requestBuilder(request, request),
                        StringDecoder.decode(-6849599659984919356L),
                        chain
                );
            // Every mode other than 0 takes this branch; SourceSelectedListener installs mode 1 on
            // its proxied client.
            default:
                return ViewInflater.proceedWith(
                        -6849602052281703228L,
                        ViewInflater.requestBuilder(request, request),
                        StringDecoder.decode(-6849602005037062972L),
                        chain
                );
        }
    }
}
