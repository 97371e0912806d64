/*
 * OkHttp interceptor that rebuilds each outgoing request from the original through
 * ViewInflater.requestBuilder and passes it to ViewInflater.proceedWith together with a key and a
 * StringDecoder string chosen by mode, returning whatever response that call produces.
 */
package app.obretec.scrape;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.server.callbacks.ViewInflater;
import strings.StringDecoder;

public final class RequestInterceptor implements Interceptor {

    public final int mode;
    public RequestInterceptor(int mode) {
        this.mode = mode;
    }
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // Mode 0 and every other mode differ only in the constants passed; the calls are otherwise
        // the same.
        switch (mode) {
            case 0:
                return ViewInflater.proceedWith(-6849961669893397308L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849961622648757052L), chain);
            default:
                return ViewInflater.proceedWith(-6848860070911515452L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6848860023666875196L), chain);
        }
    }
}
