/*
 * OkHttp interceptor that rebuilds each outgoing request through ViewInflater.requestBuilder and
 * hands it on through ViewInflater.proceedWith. The variant fixed at construction picks one of two
 * pairs of constants. The first of the pair goes straight to proceedWith, and the second is
 * decoded by StringDecoder first.
 */
package app.obretec.network;

import strings.StringDecoder;

import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.Response;


import app.server.callbacks.ViewInflater;

public final class RequestChainInterceptor implements Interceptor
{
	public final int variant;
	
	public RequestChainInterceptor(int i)
	{
		this.variant = i;
	}
	
	@Override
	public final Response intercept(Interceptor.Chain chain) throws java.io.IOException
	{
		Request request;
		long key, key2;
		
		request = chain.request();
		
		switch (this.variant)
		{
			case 0:
				key = -6849790481086913340L;
				key2 = -6849790433842273084L;
				break;
			default:
				key = -6849791370145143612L;
				key2 = -6849791322900503356L;
				break;
		}
		return ViewInflater.proceedWith(key, ViewInflater.requestBuilder(request, request), StringDecoder.decode(key2), chain);
	}
	
}
