package app.server.callbacks;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import strings.StringDecoder;

/**
 * OkHttp interceptor. `kind` 0, 1 or any other value selects which fixed values
 * ViewInflater.proceed gets with the request. All other values share the last branch.
 */
public final class InterceptorByKind implements Interceptor
{
    public final int kind;

    public InterceptorByKind(int kind)
    {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException
    {
        Request request = chain.request();
        switch (kind)
        {
            case 0:
                return ViewInflater.proceedWith(-6849431765418351420L, ViewInflater.requestBuilder(request, request),
                        StringDecoder.decode(-6849431718173711164L), chain);
            case 1:
                return ViewInflater.proceedWith(-6849455568127105852L, ViewInflater.requestBuilder(request, request),
                        StringDecoder.decode(-6849455520882465596L), chain);
        } //end of switch
        return ViewInflater.proceedWith(-6849456534494747452L, ViewInflater.requestBuilder(request, request),
                StringDecoder.decode(-6849456487250107196L), chain);
    }
}
