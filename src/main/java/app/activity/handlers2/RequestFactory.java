/*
 * An OkHttp interceptor that gives ViewInflater.proceedWith a builder for the current request, a
 * key and a decoded value chosen by type, plus the chain, and returns the response it yields.
 */
package app.activity.handlers2;

import app.server.callbacks.ViewInflater;
import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.Response;
import strings.StringDecoder;

public final class RequestFactory implements Interceptor {
    public final int type;

    public RequestFactory(int type) {
        this.type = type;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // Type 0 uses one key and value pair; every other type shares the default pair.
        switch (this.type) {
            case 0:
                return ViewInflater.proceedWith(-6849839864620882748L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849839817376242492L), chain);
            default:
                return ViewInflater.proceedWith(-6849871003133778748L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849870955889138492L), chain);
        }
    }
}
