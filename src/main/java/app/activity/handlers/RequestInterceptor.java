/*
 * Rewrites each outgoing request and continues the OkHttp chain through ViewInflater.proceedWith,
 * passing a rebuilt copy of the request, an encoded key and a decoded value. kind selects one of
 * three key and value pairs; any kind other than 0 or 1 uses the third.
 */
package app.activity.handlers;

import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.Response;


import app.server.callbacks.ViewInflater;

import strings.StringDecoder;

public final class RequestInterceptor implements Interceptor {
    public final int kind;

    public RequestInterceptor(int i) {
        this.kind = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        int i = this.kind;
        // The request is passed twice to requestBuilder as it stands; the chain then proceeds with
        // whatever proceedWith builds from it.
        Request httpRequest = chain.request();
        switch (i) {
            case 0:
                return ViewInflater.proceedWith(-6849912058726161212L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849912011481520956L), chain);
            case 1:
                return ViewInflater.proceedWith(-6849928534220708668L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849928486976068412L), chain);
            default:
                return ViewInflater.proceedWith(-6849929449048742716L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849929401804102460L), chain);
        }
    }
}
