/*
 * OkHttp Authenticator that answers an authentication challenge by retrying the request with Basic
 * credentials built from the activity's host and key fields. Every mode runs the same steps and
 * differs only in the encoded header id it checks and sets. If the failed request already carried
 * exactly those credentials, it returns null, and OkHttp then hands the challenge response to the
 * caller instead of retrying.
 */
package app.parse;

import com.app.cimacloud.Server_MP.Activity.Server_Activity_MP;

import app.server.callbacks.ViewInflater;
import okhttp3.Credentials;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Response;
import strings.StringDecoder;

public final class ServerRequestFactory implements Authenticator {
    public final Server_Activity_MP activity;
    public final int mode;

    public ServerRequestFactory(Server_Activity_MP activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        int mode = this.mode;
        Server_Activity_MP activity = this.activity;
        switch (mode) {
            default:
                // Credentials.basic yields "Basic " followed by the Base64 of user:password, with
                // host as the user and key as the password.
                String initialUrl = Credentials.basic(activity.host, activity.key);
                Request originalRequest = response.request();
                // Without this check, wrong credentials would be resent on every challenge until
                // OkHttp's follow-up limit is reached.
                if (initialUrl.equals(originalRequest.header(StringDecoder.decode(-6849747866421402428L)))) return null;
                // The same encoded id names the header read above and the header written here, so
                // the comparison sees exactly what the previous attempt sent.
                return ViewInflater.buildWithHeader(-6849747866421402428L, ViewInflater.requestBuilder(originalRequest, originalRequest), initialUrl);
            // Cases 0 to 3 repeat the default steps with their own header ids, and any other mode
            // uses the default branch.
            case 0:
                String initialUrl3 = Credentials.basic(activity.host, activity.key);
                Request originalRequest3 = response.request();
                if (initialUrl3.equals(originalRequest3.header(StringDecoder.decode(-6849743532799400764L)))) return null;
                return ViewInflater.buildWithHeader(-6849743532799400764L, ViewInflater.requestBuilder(originalRequest3, originalRequest3), initialUrl3);
            case 1:
                String initialUrl2 = Credentials.basic(activity.host, activity.key);
                Request originalRequest2 = response.request();
                if (initialUrl2.equals(originalRequest2.header(StringDecoder.decode(-6849744387497892668L)))) return null;
                return ViewInflater.buildWithHeader(-6849744387497892668L, ViewInflater.requestBuilder(originalRequest2, originalRequest2), initialUrl2);
            case 2:
                String initialUrl4 = Credentials.basic(activity.host, activity.key);
                Request originalRequest4 = response.request();
                if (initialUrl4.equals(originalRequest4.header(StringDecoder.decode(-6849745650218277692L)))) return null;
                return ViewInflater.buildWithHeader(-6849745650218277692L, ViewInflater.requestBuilder(originalRequest4, originalRequest4), initialUrl4);
            case 3:
                String initialUrl5 = Credentials.basic(activity.host, activity.key);
                Request originalRequest5 = response.request();
                if (initialUrl5.equals(originalRequest5.header(StringDecoder.decode(-6849746930118531900L)))) return null;
                return ViewInflater.buildWithHeader(-6849746930118531900L, ViewInflater.requestBuilder(originalRequest5, originalRequest5), initialUrl5);
        }
    }
}
