/*
 * An application interceptor for the proxied clients. intercept hands the current request, a
 * builder made from it and a per-kind pair of constants to ViewInflater.proceedWith, then returns
 * the Response it yields. Kinds 0 to 3 each have their own constants; ClientInitRunnable installs
 * kind 4, which falls into the default branch.
 */
package app.sync;

import app.server.callbacks.ViewInflater;

import okhttp3.Request;
import okhttp3.Response;

import strings.StringDecoder;

// Adds a header to each outgoing request before passing it down the chain.
public final class RequestInterceptor implements okhttp3.Interceptor {
    /**
     * Only 0 to 3 have their own branch; any other value uses the default constants.
     */
    public final int kind;

    public RequestInterceptor(int kind) {
        this.kind = kind;
    }
    /**
     * Because it is added through interceptors(), it runs once per call, outside OkHttp's retry
     * and proxy authentication steps.
     */
    @Override
    public final Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        switch (kind){
            default:
                Request request5 = chain.request();
                // The decoded string and the raw constant are passed together, and chain is passed
                // on so the call can continue down the chain.
                Response request6 = ViewInflater.proceedWith(-6849902369279941436L, ViewInflater.requestBuilder(request5, request5),
                        StringDecoder.decode(-6849902322035301180L), chain);
                return request6;
            case 0:
                Request request = chain.request();
                Response request1 = ViewInflater.proceedWith(-6849894303331359548L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849894256086719292L), chain);
                return request1;
            case 1:
                Request request2 = chain.request();
                Response request3 = ViewInflater.proceedWith(-6849895883879324476L, ViewInflater.requestBuilder(request2, request2), StringDecoder.decode(-6849895836634684220L), chain);
                return request3;
            case 2:
                Request request3m = chain.request();
                Response request3m2 = ViewInflater.proceedWith(-6849897464427289404L, ViewInflater.requestBuilder(request3m, request3m), StringDecoder.decode(-6849897417182649148L), chain);
                return request3m2;
            case 3:
                Request request7m = chain.request();
                Response request2m = ViewInflater.proceedWith(-6849900784437009212L, ViewInflater.requestBuilder(request7m, request7m), StringDecoder.decode(-6849900737192368956L), chain);
                return request2m;

        }


    }
}
