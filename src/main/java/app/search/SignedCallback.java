package app.search;

import app.server.callbacks.ViewInflater;
import okhttp3.Credentials;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Response;
import strings.StringDecoder;

/**
 * Callback whose header value comes from one of three value pairs on the owning SearchFragment,
 * chosen by kind.
 */
public final class SignedCallback implements Authenticator {
    public final int kind;
    public final SearchFragment owner;

    public SignedCallback(SearchFragment f, int kind) {
        this.kind = kind;
        this.owner = f;
    }

    // Rebuilds the response's request with a header value made from the owner's stored pair
    @Override
    public final Request authenticate(Route route, Response res) {
        // Only kinds 0 and 1 are matched, so every other kind uses spareValueA2 and spareValueB2.
        switch (this.kind) {
            default: {
                String url = Credentials.basic(this.owner.spareValueA2, this.owner.spareValueB2);
                var req = res.request();
                // The builder is seeded from the response's own request, so the rebuilt request
                // keeps its other fields.
                if (url.equals(req.header(StringDecoder.decode(-6849724385835195196L)))) return null;
                return ViewInflater.buildWithHeader(-6849724385835195196L, ViewInflater.requestBuilder(req, req), url);
            }
            case 1: {
                String url = Credentials.basic(this.owner.spareValueJ2, this.owner.spareValueK2);
                var req = res.request();
                if (url.equals(req.header(StringDecoder.decode(-6849722474574748476L)))) return null;
                return ViewInflater.buildWithHeader(-6849722474574748476L, ViewInflater.requestBuilder(req, req), url);
            }
            case 0: {
                String url = Credentials.basic(this.owner.extraHost, this.owner.extraPort);
                var req = res.request();
                if (url.equals(req.header(StringDecoder.decode(-6849714395741264700L)))) return null;
                return ViewInflater.buildWithHeader(-6849714395741264700L, ViewInflater.requestBuilder(req, req), url);
            }
        }
    }
}
