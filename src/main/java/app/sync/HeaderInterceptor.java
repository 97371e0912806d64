package app.sync;

import app.server.callbacks.ViewInflater;

import kf.c0_2;

import ph.g0_2;
import ph.k0_2;

// Answers an authentication challenge by resending the request with a header built from the stored credentials.
public final class HeaderInterceptor implements ph.b_2 {
    public final ProfileFragment owner;
    public final int kind;

    public HeaderInterceptor(ProfileFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final g0_2 k(k0_2 response) {
        ProfileFragment owner = this.owner;
        // Every kind builds the header from the same proxy user and password. Kinds differ only in
        // the key passed to buildWithHeader, and any kind outside 0–3 takes the default key.
        switch (kind) {
            default:
                // The owner's proxy fields are read on each challenge, so changed credentials
                // apply to the next resend without building a new interceptor.
                String headerval = c0_2.a(owner.proxyUser, owner.proxyPassword);
                return ViewInflater.buildWithHeader(-6849901398617332540L, ViewInflater.newBuilder(response.b, response.b), headerval);
            case 0:
                String headerval1 = c0_2.a(owner.proxyUser, owner.proxyPassword);
                return ViewInflater.buildWithHeader(-6849893336963717948L, ViewInflater.newBuilder(response.b, response.b), headerval1);
            case 1:
                String headerval2 = c0_2.a(owner.proxyUser, owner.proxyPassword);
                return ViewInflater.buildWithHeader(-6849894917511682876L, ViewInflater.newBuilder(response.b, response.b), headerval2);
            case 2:
                String headerval3 = c0_2.a(owner.proxyUser, owner.proxyPassword);
                return ViewInflater.buildWithHeader(-6849896498059647804L, ViewInflater.newBuilder(response.b, response.b), headerval3);
            case 3:
                String headerval4 = c0_2.a(owner.proxyUser, owner.proxyPassword);
                return ViewInflater.buildWithHeader(-6849898078607612732L, ViewInflater.newBuilder(response.b, response.b), headerval4);
        }


    }
}
