package app.search;

import ph.a0_2;
import ph.g0_2;
import ph.k0_2;
import strings.StringDecoder;
import app.server.callbacks.ViewInflater;

/**
 * The variant picks which pair of encoded constants goes to ViewInflater. Variants 0 and 1 have
 * their own pair, and any other value uses the last pair.
 */
public final class RequestInterceptor implements a0_2 {
    public final int variant;

    public RequestInterceptor(final int variant) {
        this.variant = variant;
    }

    @Override
    public final k0_2 a(uh.f chain) {
        int identifier = this.variant;
        g0_2 request = chain.e;

        switch (identifier) {
            case 0:
                return ViewInflater.proceed(-6849713781560941372L, ViewInflater.rebuild(request, request),
                        StringDecoder.decode(-6849713734316301116L), chain);
            case 1:
                return ViewInflater.proceed(-6849721860394425148L, ViewInflater.rebuild(request, request),
                        StringDecoder.decode(-6849721813149784892L), chain);
            default:
                return ViewInflater.proceed(-6849723771654871868L, ViewInflater.rebuild(request, request),
                        StringDecoder.decode(-6849723724410231612L), chain);
        }
    }
}
