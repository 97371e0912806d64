/*
 * OkHttp Authenticator that answers an authentication challenge by retrying the request with basic
 * credentials built from the activity's proxy user and password. Both action codes run the same
 * steps, and each passes its own header key to StringDecoder and ViewInflater.
 */
package app.obretec.network;

import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM;

import app.server.callbacks.ViewInflater;

import okhttp3.Credentials;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Response;
import strings.StringDecoder;

public final class ServerRequestProvider implements Authenticator {
    public final int action;
    public final Server_Activity_PM activity;

    public ServerRequestProvider(Server_Activity_PM server_Activity_PM, int i) {
        this.action = i;
        this.activity = server_Activity_PM;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        int i = this.action;
        Server_Activity_PM activity = this.activity;

        switch (i) {
            case 0:
                String cred = Credentials.basic(activity.proxyUser, activity.proxyPassword);
                Request request = response.request();
                // Returning null tells OkHttp to give up. That happens when the failed request
                // already carried these exact credentials, which stops endless retries after a
                // rejected login.
                if (cred.equals(request.header(StringDecoder.decode(-6849781216842455868L)))) return null;
                return ViewInflater.buildWithHeader(-6849781216842455868L, ViewInflater.requestBuilder(request, request), cred);

            default:
                String cred2 = Credentials.basic(activity.proxyUser, activity.proxyPassword);
                Request request2 = response.request();
                if (cred2.equals(request2.header(StringDecoder.decode(-6849790962123250492L)))) return null;
                return ViewInflater.buildWithHeader(-6849790962123250492L, ViewInflater.requestBuilder(request2, request2), cred2);
        }
    }
}
