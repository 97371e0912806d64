/*
 * Serves as both the OkHttp authenticator and the response callback for requests made on behalf of
 * Server_Activity_SO, with kind choosing the header key and how a body is read. On an auth
 * challenge, authenticate builds Basic credentials from the activity's baseUrl and urlPath and
 * returns a retry request carrying them, unless the failed request already had that exact
 * credential. On a response, kind 0 parses the body as HTML and passes one attribute value to the
 * UI thread, while other kinds pass the raw body text. Failures post a DispatchTask to the UI
 * thread.
 */
package app.activity.handlers;

import android.util.Log;

import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;

import java.io.IOException;

import okhttp3.Credentials;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.actions.DispatchTask;

import app.server.callbacks.ViewInflater;

import org.jsoup.Jsoup;

import org.jsoup.select.Elements;

import strings.StringDecoder;

public final class HttpCallback implements Authenticator, Callback {
    public final Server_Activity_SO activity;
    /**
     * Branch selector for all three methods: authenticate separates 0, 1 and the rest, while
     * onFailure and onResponse only separate 0 from the rest, so kind 1 takes the default path
     * there.
     */
    public final int kind;

    public HttpCallback(Server_Activity_SO server_Activity_SO, int i) {
        this.kind = i;
        this.activity = server_Activity_SO;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        switch (this.kind) {
            case 0:
                // Credentials.basic puts baseUrl as user and urlPath as password into a Basic
                // header value; both are read at challenge time, not at construction.
                String credential = Credentials.basic(this.activity.baseUrl, this.activity.urlPath);
                Request httpRequest = response.request();
                // If the rejected request already carried this credential, the server refused it;
                // returning null makes OkHttp stop and deliver the 401 instead of retrying
                // forever.
                if (credential.equals(httpRequest.header(StringDecoder.decode(-6849912672906484540L)))) return null;
                // Otherwise a rebuilt copy of the request with the credential set under the same
                // key is returned, and OkHttp sends it again.
                return ViewInflater.buildWithHeader(-6849912672906484540L, ViewInflater.requestBuilder(httpRequest, httpRequest), credential);
            case 1:
                credential = Credentials.basic(this.activity.baseUrl, this.activity.urlPath);
                httpRequest = response.request();
                if (credential.equals(httpRequest.header(StringDecoder.decode(-6849929028141947708L)))) return null;
                return ViewInflater.buildWithHeader(-6849929028141947708L, ViewInflater.requestBuilder(httpRequest, httpRequest), credential);
            default:
                credential = Credentials.basic(this.activity.baseUrl, this.activity.urlPath);
                httpRequest = response.request();
                if (credential.equals(httpRequest.header(StringDecoder.decode(-6849930063229066044L)))) return null;
                return ViewInflater.buildWithHeader(-6849930063229066044L, ViewInflater.requestBuilder(httpRequest, httpRequest), credential);
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        switch (this.kind) {
            case 0:
                // This callback runs on an OkHttp worker thread, so the task is posted with
                // runOnUiThread; kind 0 uses code 16 and every other kind uses 17.
                this.activity.runOnUiThread(new DispatchTask(this, 16));
                return;
            default:
                this.activity.runOnUiThread(new DispatchTask(this, 17));
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody responseBody = response.body();
        switch (this.kind) {
            case 0:
                try {
                    // A non-success status posts nothing to the UI; the finally block still closes
                    // the response.
                    if (response.isSuccessful()) {
                        Elements elements = Jsoup.parse(responseBody.string()).select(StringDecoder.decode(-6849929114041293628L));
                        int size = elements.size();
                        Log.d(StringDecoder.decode(-6849929238595345212L), StringDecoder.decode(-6849929260070181692L) + size);
                        // Keeps the value of the last matching element.
                        String str = null;
                        for (int i = 0; i < size; i++) {
                            // The inner select runs on the matched list and takes its i-th result;
                            // if it yields fewer than size elements, get throws, the catch below
                            // only prints it and nothing is posted. With three matches, str is
                            // overwritten three times and the third value is posted.
                            str = elements.select(StringDecoder.decode(-6849929264365148988L)).get(i).attr(StringDecoder.decode(-6849929294429920060L));
                            Log.d(StringDecoder.decode(-6849929311609789244L), str);
                        }
                        // When nothing matched, size is 0, the loop is skipped and null is posted
                        // with code 2.
                        this.activity.runOnUiThread(new ActionRunnable(this, str, 2));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases the connection whether parsing succeeded, threw,
                    // or the status was unsuccessful.
                    response.close();
                }
                return;
            default:
                try {
                    if (response.isSuccessful()) {
                        // string() reads the whole body into memory and can be called only once
                        // per response.
                        String str2 = responseBody.string();
                        this.activity.runOnUiThread(new ActionRunnable(this, str2, 3));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    response.close();
                }
                return;
        }
    }
}
