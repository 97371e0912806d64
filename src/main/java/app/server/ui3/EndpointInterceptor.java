/*
 * OkHttp interceptor that, for each request, makes a builder from the outgoing request and passes
 * it, a decoded string, a long constant and the chain to ViewInflater.proceedWith, returning the
 * response that call gives. The mode fixed at construction picks one of sixteen constant pairs.
 * Values 0 to 14 each have their own pair, and any other value uses the last one. Every branch has
 * the same shape, so the cases differ only in their constants.
 */
package app.server.ui3;

import app.server.callbacks.ViewInflater;

import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.Response;

import strings.StringDecoder;


public final class EndpointInterceptor implements Interceptor {
    /**
     * Set once in the constructor; adding a mode means adding another case of the same form with
     * its own pair of constants.
     */
    public final int mode;
    public final Object target;

    public EndpointInterceptor(Object obj, int n) {
        this.mode = n;
        this.target = obj;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request;
        // Every case returns, so no branch falls through into the next.
        switch (this.mode) {
            case 0:
                request = chain.request();
                // The first long goes to proceedWith unchanged, while the second is turned into a
                // string by StringDecoder before the call.
                return ViewInflater.proceedWith(-6849604204060318524L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849604156815678268L), chain);
            case 1:
                request = chain.request();
                return ViewInflater.proceedWith(-6849611904936680252L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849611857692039996L), chain);
            case 2:
                request = chain.request();
                return ViewInflater.proceedWith(-6849615173406792508L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849615126162152252L), chain);
            case 3:
                request = chain.request();
                return ViewInflater.proceedWith(-6849646805840927548L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849646758596287292L), chain);
            case 4:
                request = chain.request();
                return ViewInflater.proceedWith(-6849736231354997564L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849736184110357308L), chain);
            case 5:
                request = chain.request();
                return ViewInflater.proceedWith(-6849738769680669500L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849738722436029244L), chain);
            case 6:
                request = chain.request();
                return ViewInflater.proceedWith(-6849741046013336380L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849740998768696124L), chain);
            case 7:
                request = chain.request();
                return ViewInflater.proceedWith(-6849758530825198396L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849758483580558140L), chain);
            case 8:
                request = chain.request();
                return ViewInflater.proceedWith(-6849760974661589820L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849760927416949564L), chain);
            case 9:
                request = chain.request();
                return ViewInflater.proceedWith(-6849764612498889532L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849764565254249276L), chain);
            case 10:
                request = chain.request();
                return ViewInflater.proceedWith(-6849774314830011196L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849774267585370940L), chain);
            case 11:
                request = chain.request();
                return ViewInflater.proceedWith(-6849777725034044220L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849777677789403964L), chain);
            case 12:
                request = chain.request();
                return ViewInflater.proceedWith(-6849811088339999548L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849811041095359292L), chain);
            case 13:
                request = chain.request();
                return ViewInflater.proceedWith(-6849884656834812732L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849884609590172476L), chain);
            case 14:
                request = chain.request();
                return ViewInflater.proceedWith(-6849888616794659644L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849888569550019388L), chain);
            // Any mode outside 0 to 14, negative values included, lands here instead of failing.
            default:
                request = chain.request();
                return ViewInflater.proceedWith(-6849890897422293820L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849890850177653564L), chain);
        }
    }
}
