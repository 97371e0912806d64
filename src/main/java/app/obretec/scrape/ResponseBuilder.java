/*
 * OkHttp Authenticator that answers an authentication challenge by building a Basic credential
 * from the activity's urlBase and urlSuffix and retrying the failed request with it set as a
 * header. Both modes follow the same steps and differ only in the header key.
 */
package app.obretec.scrape;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

import okhttp3.Credentials;

import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Response;

import app.server.callbacks.ViewInflater;
import strings.StringDecoder;

public final class ResponseBuilder implements okhttp3.Authenticator {

    public final Server_Activity_SV activity;
    public final int mode;
    public ResponseBuilder(Server_Activity_SV activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public Request authenticate(Route route, Response response) {
        String newUrl;
        Request request;
        switch (mode) {
            case 0:
                 // Credentials.basic joins the two values as user and password and Base64-encodes
                 // them into a Basic header value.
                 newUrl = Credentials.basic(activity.urlBase, activity.urlSuffix);
                 request = response.request();
                // Returning null tells OkHttp to stop retrying: if the failed request already
                // carried this exact credential, sending it again would only meet the same
                // challenge in a loop.
                if (newUrl.equals(request.header(StringDecoder.decode(-6849962284073720636L)))) return null;
                // The key passed here is the same one decoded for the comparison above, so the
                // header checked and the header written stay tied to one constant.
                return ViewInflater.buildWithHeader(-6849962284073720636L, ViewInflater.requestBuilder(request, request), newUrl);
            default:
                 newUrl = Credentials.basic(activity.urlBase, activity.urlSuffix);
                 request = response.request();
                // Same guard as mode 0, using the other key.
                if (newUrl.equals(request.header(StringDecoder.decode(-6848860685091838780L)))) return null;
                return ViewInflater.buildWithHeader(-6848860685091838780L, ViewInflater.requestBuilder(request, request), newUrl);

        }
    }
}
