/*
 * An OkHttp interceptor that rebuilds each outgoing request through ViewInflater and passes it on
 * down the chain. caseIndex picks a pair of encoded constants, one decoded here and one passed as
 * is, so each content row's client can get its own value; apart from that, all six branches are
 * the same.
 */
package app.obretec.files;

import app.server.callbacks.ViewInflater;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import strings.StringDecoder;

public final class RequestFactory implements Interceptor {
    public final int caseIndex;

    public RequestFactory(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        int i = this.caseIndex;
        Request httpRequest = chain.request();
        switch (i) {
            case 0:
                // requestBuilder is given the original request twice. proceedWith gets the
                // builder, the decoded string and the chain, and its Response goes back to OkHttp
                // unchanged, so any IOException from the chain reaches the caller.
                return ViewInflater.proceedWith(-6849628157092928316L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849628109848288060L), chain);
            case 1:
                return ViewInflater.proceedWith(-6849630489260170044L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849630442015529788L), chain);
            case 2:
                return ViewInflater.proceedWith(-6849632799952575292L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849632752707935036L), chain);
            case 3:
                return ViewInflater.proceedWith(-6849635132119817020L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849635084875176764L), chain);
            case 4:
                return ViewInflater.proceedWith(-6849639641835477820L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849639594590837564L), chain);
            default:
                return ViewInflater.proceedWith(-6849642455039056700L, ViewInflater.requestBuilder(httpRequest, httpRequest), StringDecoder.decode(-6849642407794416444L), chain);
        }
    }
}
