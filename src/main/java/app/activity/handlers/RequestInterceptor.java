package app.activity.handlers;

import http.HttpRequest;
import http.Interceptor;
import http.Response;

import chain.Chain;

import app.server.callbacks.ViewInflater;

import strings.StringDecoder;

/**
 * Adds a request header whose decoded name and value depend on kind; unknown kinds use the default
 * pair.
 */
public final class RequestInterceptor implements Interceptor {
    public final int kind;

    public RequestInterceptor(int i) {
        this.kind = i;
    }

    @Override
    public final Response createRequest(Chain chain) {
        int i = this.kind;
        HttpRequest httpRequest = chain.request;
        switch (i) {
            case 0:
                // The chain's request is rebuilt with the header and then passed on.
                return ViewInflater.proceedWithHeader(-6849912058726161212L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849912011481520956L), chain);
            case 1:
                return ViewInflater.proceedWithHeader(-6849928534220708668L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849928486976068412L), chain);
            default:
                return ViewInflater.proceedWithHeader(-6849929449048742716L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849929401804102460L), chain);
        }
    }
}
