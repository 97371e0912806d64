/*
 * Answers HTTP authentication challenges by sending the request again with a Basic credential
 * built from the host's featureCast and featureLink fields. OkHttp calls authenticate after a
 * challenge response; returning null stops the retries. That happens when the failed request
 * already carries the same credential value in any header, so a rejected credential is not sent
 * again and again. Otherwise caseIndex only picks the encoded constant passed to
 * ViewInflater.buildWithHeader, together with a builder made from the failed request and the
 * credential.
 */
package app.obretec.files;

import app.server.callbacks.ViewInflater;

import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Response;

import okhttp3.Credentials;

public final class ServerUrlInterceptor implements okhttp3.Authenticator {
    public final int caseIndex;
    public final HomeFragment host;

    public ServerUrlInterceptor(HomeFragment serverScreen, int i) {
        this.caseIndex = i;
        this.host = serverScreen;
    }

    /**
     * The new request is based on response.request(), which is passed as both arguments to
     * requestBuilder. The target URL is always rebuilt from the host.
     */
    @Override
    public final Request authenticate(Route route, Response response) {
        // Despite its name, url holds the Basic credential string produced by Credentials.basic.
        String url;
        int i = this.caseIndex;
        HomeFragment host = this.host;
        // The credential is computed once for this check and again inside the chosen case; both
        // use the same two fields, so for unchanged fields the values match.
        if (alreadySent(response.request(), Credentials.basic(host.featureCast, host.featureLink))) {
            return null;
        }
        switch (i) {
            case 0:
                url = Credentials.basic(host.featureCast, host.featureLink);
                Request httpRequest = response.request();
                return ViewInflater.buildWithHeader(-6849626439106009916L, ViewInflater.requestBuilder(httpRequest, httpRequest), url);
            case 1:
                url = Credentials.basic(host.featureCast, host.featureLink);
                Request httpRequest2 = response.request();
                return ViewInflater.buildWithHeader(-6849628771273251644L, ViewInflater.requestBuilder(httpRequest2, httpRequest2), url);
            case 2:
                url = Credentials.basic(host.featureCast, host.featureLink);
                Request httpRequest3 = response.request();
                return ViewInflater.buildWithHeader(-6849631103440493372L, ViewInflater.requestBuilder(httpRequest3, httpRequest3), url);
            case 3:
                url = Credentials.basic(host.featureCast, host.featureLink);
                Request httpRequest4 = response.request();
                return ViewInflater.buildWithHeader(-6849633414132898620L, ViewInflater.requestBuilder(httpRequest4, httpRequest4), url);
            case 4:
                url = Credentials.basic(host.featureCast, host.featureLink);
                Request httpRequest5 = response.request();
                return ViewInflater.buildWithHeader(-6849635746300140348L, ViewInflater.requestBuilder(httpRequest5, httpRequest5), url);
            default:
                url = Credentials.basic(host.featureCast, host.featureLink);
                Request httpRequest6 = response.request();
                return ViewInflater.buildWithHeader(-6849640256015801148L, ViewInflater.requestBuilder(httpRequest6, httpRequest6), url);
        }
    }

    /**
     * Linear scan of every header value, matched by exact text whatever the header name; a request
     * with no headers returns false. For example, a previous header holding the same Basic string
     * returns true.
     */
    private static boolean alreadySent(Request request, String credential) {
        okhttp3.Headers headers = request.headers();
        for (int j = 0; j < headers.size(); j++) {
            if (credential.equals(headers.value(j))) {
                return true;
            }
        }
        return false;
    }
}
