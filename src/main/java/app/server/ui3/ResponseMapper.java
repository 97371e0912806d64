/*
 * OkHttp authenticator that answers a challenge by resending the request with a Basic credential,
 * using the FS activity's baseUrl and extraValue as user name and password.
 */
package app.server.ui3;

import app.server.callbacks.ViewInflater;

import com.app.cimacloud.Server_FS.Activity.Episeod_Activity_FS;

import okhttp3.Credentials;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Response;
import strings.StringDecoder;

public final class ResponseMapper implements Authenticator {
    public final int mode;
    public final Episeod_Activity_FS activity;

    public ResponseMapper(Episeod_Activity_FS activity,int mode) {
        this.mode=mode;
        this.activity = activity;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        switch (mode){
            case 0:
                // Credentials.basic gives the complete Basic header value, so it can be compared
                // directly with the header already on the request.
                String url = Credentials.basic(this.activity.baseUrl, this.activity.extraValue);
                Request request = response.request();
                // If the request already carried this exact credential, returning null tells
                // OkHttp to give up instead of resending the same credential again and again.
                if (url.equals(request.header(StringDecoder.decode(-6849600321409882940L)))) return null;
                return ViewInflater.buildWithHeader(-6849600321409882940L, ViewInflater.requestBuilder(request, request), url);
            // The modes differ only in the constant that names the header; SourceSelectedListener
            // installs mode 1 as its proxy authenticator.
            default:
                url = Credentials.basic(this.activity.baseUrl, this.activity.extraValue);
                request = response.request();
                if (url.equals(request.header(StringDecoder.decode(-6849602666462026556L)))) return null;
                return ViewInflater.buildWithHeader(-6849602666462026556L, ViewInflater.requestBuilder(request, request), url);
        }
    }
}
