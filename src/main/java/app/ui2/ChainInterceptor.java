/*
 * Passes each outgoing OkHttp request to ViewInflater.proceedWith, using one of five fixed pairs
 * of encoded constants chosen by the kind given at construction, and returns the Response it
 * produces.
 */
package app.ui2;

import app.server.callbacks.ViewInflater;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import strings.StringDecoder;

public final class ChainInterceptor implements Interceptor {
  /**
   * Selects the case in intercept: 0 to 3 each use their own constants, and any other value takes
   * the default branch.
   */
  public final int kind;

  public ChainInterceptor(int i) {
    this.kind = i;
  }

  @Override // okhttp3.Interceptor
  public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    int i = this.kind;
    Request request = chain.request();
    switch (i) {
      case 0:
        // Gives ViewInflater a builder made from the current request, a decoded string, a second
        // constant and the chain, and returns its Response unchanged. Every case has this shape
        // and differs only in its constants.
        return ViewInflater.proceedWith(-6849750198588644156L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849750151344003900L), chain);
      case 1:
        return ViewInflater.proceedWith(-6849751560093276988L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849751512848636732L), chain);
      case 2:
        return ViewInflater.proceedWith(-6849752921597909820L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849752874353269564L), chain);
      case 3:
        return ViewInflater.proceedWith(-6849756022564297532L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849755975319657276L), chain);
      default:
        return ViewInflater.proceedWith(-6849757427018603324L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849757379773963068L), chain);
    }
  }
}
