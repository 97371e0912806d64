/*
 * Answers OkHttp authentication challenges for the activity's proxy by resending the failed
 * request with Basic credentials built from the activity's proxyUser and proxyPassword. The mode
 * chosen at construction picks which header key is both checked and written. Returning null once
 * that header already holds the same credentials ends the retry, so a refused login does not loop.
 */
package app.activity.handlers2;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

import okhttp3.Credentials;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Response;

import app.server.callbacks.ViewInflater;
import strings.StringDecoder;

public final class CacheLoader implements Authenticator {
    /**
     * Zero selects the first header key below; every other value takes the default branch.
     */
    public final int mode;
    public final Server_Activity_RO activity;

    public CacheLoader(Server_Activity_RO activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Rebuilds the response's request with a header built from the activity's proxy credentials.
    @Override
    public final Request authenticate(Route route, Response response) {
        switch (this.mode) {
            case 0: {
                String credentials = Credentials.basic(this.activity.proxyUser, this.activity.proxyPassword);
                Request request = response.request();
                // OkHttp calls authenticate after each challenged response, so matching
                // credentials mean they were already sent and refused; null tells OkHttp to stop
                // and return the challenge response.
                if (credentials.equals(request.header(StringDecoder.decode(-6849840478801206076L)))) return null;
                // Uses the same key number as the check above, so the header written here is the
                // one compared on the next challenge.
                return ViewInflater.buildWithHeader(-6849840478801206076L, ViewInflater.requestBuilder(request, request), credentials);
            }
            default: {
                String credentials = Credentials.basic(this.activity.proxyUser, this.activity.proxyPassword);
                Request request = response.request();
                if (credentials.equals(request.header(StringDecoder.decode(-6849871617314102076L)))) return null;
                return ViewInflater.buildWithHeader(-6849871617314102076L, ViewInflater.requestBuilder(request, request), credentials);
            }
        }
    }
}
