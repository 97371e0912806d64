package app.obretec.scrape;

import ph.a0_2;
import ph.g0_2;
import ph.k0_2;

import app.server.callbacks.ViewInflater;
import strings.StringDecoder;

public final class RequestInterceptor implements a0_2 {

    public final int mode;
    public RequestInterceptor(int mode) {
        this.mode = mode;
    }
    @Override
    public k0_2 a(uh.f chain) {
        g0_2 request = chain.e;
        switch (mode) {
            case 0:
                return ViewInflater.proceedRequest(-6849961669893397308L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6849961622648757052L), chain);
            default:
                return ViewInflater.proceedRequest(-6848860070911515452L, ViewInflater.requestBuilder(request, request), StringDecoder.decode(-6848860023666875196L), chain);
        }
    }
}
