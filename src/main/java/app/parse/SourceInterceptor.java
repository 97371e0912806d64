package app.parse;

import app.server.callbacks.ViewInflater;
import ph.a0_2;
import ph.g0_2;
import ph.k0_2;
import strings.StringDecoder;
import uh.f;

/**
 * Interceptor whose kind picks the constant pair passed to ViewInflater.proceedWithHeader.
 */
public final class SourceInterceptor implements a0_2 {
    public final int kind;

    public SourceInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final k0_2 a(f chain) {
        int kind = this.kind;
        g0_2 request = chain.e;
        switch (kind) {
            // Any kind other than 0 to 3 lands here, with its own constants rather than one of the
            // numbered cases.
            default:
                // The builder is made from the incoming request, so the outgoing request starts
                // from the original.
                return ViewInflater.proceedWithHeader(-6849747252241079100L, ViewInflater.newBuilder(request, request), StringDecoder.decode(-6849747204996438844L), chain);
            case 0:
                return ViewInflater.proceedWithHeader(-6849742918619077436L, ViewInflater.newBuilder(request, request), StringDecoder.decode(-6849742871374437180L), chain);
            case 1:
                return ViewInflater.proceedWithHeader(-6849743773317569340L, ViewInflater.newBuilder(request, request), StringDecoder.decode(-6849743726072929084L), chain);
            case 2:
                return ViewInflater.proceedWithHeader(-6849745036037954364L, ViewInflater.newBuilder(request, request), StringDecoder.decode(-6849744988793314108L), chain);
            case 3:
                return ViewInflater.proceedWithHeader(-6849746315938208572L, ViewInflater.newBuilder(request, request), StringDecoder.decode(-6849746268693568316L), chain);
        }
    }
}
