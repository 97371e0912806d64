package app.search;

import app.server.callbacks.ViewInflater;
import app.util.UrlBuilder;
import ph.b_2;
import ph.g0_2;
import ph.k0_2;

/**
 * Callback whose header value comes from one of three value pairs on the owning SearchFragment,
 * chosen by kind.
 */
public final class SignedCallback implements b_2 {
    public final int kind;
    public final SearchFragment owner;

    public SignedCallback(SearchFragment f, int kind) {
        this.kind = kind;
        this.owner = f;
    }

    // Rebuilds the response's request with a header value made from the owner's stored pair
    @Override
    public final g0_2 k(k0_2 res) {
        // Only kinds 0 and 1 are matched, so every other kind uses spareValueA2 and spareValueB2.
        switch (this.kind) {
            default: {
                String url = UrlBuilder.build(this.owner.spareValueA2, this.owner.spareValueB2);
                var req = res.b;
                // The builder is seeded from the response's own request, so the rebuilt request
                // keeps its other fields.
                return ViewInflater.withHeader(-6849724385835195196L, ViewInflater.newBuilder(req, req), url);
            }
            case 1: {
                String url = UrlBuilder.build(this.owner.spareValueJ2, this.owner.spareValueK2);
                var req = res.b;
                return ViewInflater.withHeader(-6849722474574748476L, ViewInflater.newBuilder(req, req), url);
            }
            case 0: {
                String url = UrlBuilder.build(this.owner.extraHost, this.owner.extraPort);
                var req = res.b;
                return ViewInflater.withHeader(-6849714395741264700L, ViewInflater.newBuilder(req, req), url);
            }
        }
    }
}
