/*
 * OkHttp callback and proxy authenticator for Server_Activity_FS requests, with mode choosing one
 * of two variants. authenticate answers a challenge with Basic credentials from the activity's
 * proxy user and password. It gives up if the request already carried those credentials.
 * onResponse posts a successful body to a ResponseHandler on the UI thread: mode 0 passes the raw
 * text, and other modes parse it as HTML and pass one attribute value. Network failures and read
 * or parse errors post a task that shows the activity's check layout.
 */
package app.server.ui3;

import android.app.Activity;
import android.util.Log;

import com.app.cimacloud.Server_FS.Activity.Server_Activity_FS;

import java.io.IOException;

import app.server.callbacks.ViewInflater;

import okhttp3.Credentials;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Response;
import okhttp3.ResponseBody;

import strings.StringDecoder;

import app.home2.ResponseHandler;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

public final class ServerCallback implements Authenticator, Callback {
    public final int mode;
    public final Server_Activity_FS activity;

    public ServerCallback(Server_Activity_FS fs, int i) {
        this.mode = i;
        this.activity = fs;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        int mode = this.mode;
        Server_Activity_FS activity = this.activity;
        switch (mode) {
            case 0:
                String url = Credentials.basic(activity.proxyUser, activity.proxyPass);
                Request request = response.request();
                // Returning null tells OkHttp to stop, so credentials that were already sent and
                // refused are not retried.
                if (url.equals(request.header(StringDecoder.decode(-6849622693894527804l)))) {
                    return null;
                }
                // The same key as the header read above is passed, with the credential string as
                // its value.
                return ViewInflater.buildWithHeader(-6849622693894527804l, ViewInflater.requestBuilder(request, request), url);
            default:
                String url2 = Credentials.basic(activity.proxyUser, activity.proxyPass);
                Request request2 = response.request();
                if (url2.equals(request2.header(StringDecoder.decode(-6849625004586933052l)))) {
                    return null;
                }
                return ViewInflater.buildWithHeader(-6849625004586933052l, ViewInflater.requestBuilder(request2, request2), url2);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                // OkHttp calls back off the UI thread, so view changes are posted with
                // runOnUiThread. Both task classes give the same result whatever code they get.
                activity.runOnUiThread(new ServerRefreshTask(this, 0));
                return;
            default:
                activity.runOnUiThread(new ServerFailureTask(this, 0));
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                try {
                    // A non-success response is only closed. No UI task is posted, so the screen
                    // stays as it was.
                    if (response.isSuccessful()) {
                        // string() reads the whole body once. A read error lands in the catch,
                        // which posts ServerRefreshTask with code 1.
                        String value = body.string();
                        activity.runOnUiThread(new ResponseHandler(this, value, 20));
                    } else {
                        response.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    activity.runOnUiThread(new ServerRefreshTask(this, 1));
                }
                return;
            default:
                try {
                    if (response.isSuccessful()) {
                        // A decoded CSS query selects elements, and each one's attribute is logged
                        // in turn. Only the last value reaches the handler; for example, three
                        // matches pass the third element's value. With no matches, the handler
                        // gets null.
                        Elements list = Jsoup.parse(body.string()).select(StringDecoder.decode(-6849625090486278972l));
                        int size = list.size();
                        String value = null;
                        for (int index = 0; index < size; index++) {
                            value = list.eq(index).attr(StringDecoder.decode(-6849625245105101628l));
                            Log.d(StringDecoder.decode(-6849625262284970812l), value);
                        }
                        activity.runOnUiThread(new ResponseHandler(this, value, 21));
                    } else {
                        response.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Read or parse errors show the check layout through ServerFailureTask.
                    activity.runOnUiThread(new ServerFailureTask(this, 1));
                }
                return;
        }
    }
}
