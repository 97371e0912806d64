package app.home3;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Proxy authenticator of the home rows' clients. It answers the proxy's challenge by repeating the
 * request with the fragment's proxy user (ratingName) and password (sortName). kind is the row the
 * client serves (0 to 5); every row answers the same way.
 */
public final class SessionInterceptor implements Authenticator {
    public final int kind;
    public final HomeFragment fragment;

    public SessionInterceptor(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        String credential = Credentials.basic(fragment.ratingFilter, fragment.sortFilter);
        if (credential.equals(response.request().header("Proxy-Authorization"))) return null;
        return response.request().newBuilder().header("Proxy-Authorization", credential).build();
    }
}
