/*
 * Acts as both an OkHttp Authenticator and an asynchronous Callback for the BO server activity.
 * authenticate answers a challenge by building basic credentials from the activity's serverHost
 * and serverPath. It retries the request with them in a header whose decoded name depends on kind
 * (0, 1 or other). For kind 0, onResponse parses the HTML with Jsoup and posts the last link it
 * finds to the UI thread; other kinds pass the raw HTML to setupWebView. Failures post an i_2
 * runnable with code 21 for kind 0 and 22 otherwise.
 */
package app.server.callbacks;

import android.util.Log;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import strings.StringDecoder;
import okhttp3.Credentials;

public final class RequestCallback implements Authenticator, Callback {
    public final int kind;
    public final Server_Activity_BO activity;

    public RequestCallback(Server_Activity_BO activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        switch (kind) {
            case 0: {
                var self = activity;
                String url = Credentials.basic(self.serverHost, self.serverPath);
                var original = response.request();
                // If the request already carries these exact credentials, returning null makes
                // OkHttp give up instead of retrying the same rejected request forever.
                if (url.equals(original.header(StringDecoder.decode(-6849432379598674748L)))) return null;
                // Copies the original request through a builder and sets the credentials header,
                // so OkHttp sends the retry with everything else unchanged.
                return ViewInflater.buildWithHeader(-6849432379598674748L, ViewInflater.requestBuilder(original, original), url);
            }
            case 1: {
                var self = activity;
                String url = Credentials.basic(self.serverHost, self.serverPath);
                var original = response.request();
                if (url.equals(original.header(StringDecoder.decode(-6849456062048344892L)))) return null;
                return ViewInflater.buildWithHeader(-6849456062048344892L, ViewInflater.requestBuilder(original, original), url);
            }
        } //end of switch
        var self = activity;
        String url = Credentials.basic(self.serverHost, self.serverPath);
        var original = response.request();
        if (url.equals(original.header(StringDecoder.decode(-6849457148675070780L)))) return null;
        return ViewInflater.buildWithHeader(-6849457148675070780L, ViewInflater.requestBuilder(original, original), url);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (kind) {
            case 0: {
                var self = activity;
                // Code 21 is also posted when parsing fails in onResponse, so a parse error is
                // reported the same way as a network failure.
                self.runOnUiThread(new androidx.activity.i_2(this, 21));
                return;
            }
        } //end of switch
        var self = activity;
        self.runOnUiThread(new androidx.activity.i_2(this, 22));
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        switch (kind) {
            case 0: {
                try
                {
                    // A non-2xx response is closed and nothing is posted, so the UI gets neither a
                    // result nor the failure runnable.
                    if (!response.isSuccessful())
                    {
                        response.close();
                        return;
                    }

                    // string() reads the whole body and closes it, so the body cannot be read
                    // again afterwards.
                    String html = body.string();
                    Element doc = Jsoup.parse(html);
                    Elements resolutions = doc.select(StringDecoder.decode(-6849456199487298364L));
                    int resCount = resolutions.size();

                    Log.d(StringDecoder.decode(-6849456324041349948L), StringDecoder.decode(-6849456345516186428L) + resCount);

                    String intlink = null;

                    // intlink is overwritten on each pass, so only the last match reaches the UI.
                    // With three resolutions the third one's attribute is posted; with none,
                    // intlink stays null and null is posted.
                    for (int i = 0; i < resCount; i++)
                    {
                        intlink = resolutions.select(StringDecoder.decode(-6849456349811153724L)).eq(i)
                                .attr(StringDecoder.decode(-6849456379875924796L));

                        Log.d(StringDecoder.decode(-6849456397055793980L), intlink);
                    }

                    // The j_2 runnable gets this callback, code 25 and the chosen link.
                    activity.runOnUiThread(new androidx.appcompat.widget.j_2(this, 25, intlink));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    activity.runOnUiThread(new androidx.activity.i_2(this, 21));
                }
                return;
            }
        } //end of switch
        // Other kinds pass the raw HTML to setupWebView on the UI thread. Failures are
        // printed and reported as in onFailure.
        try
        {
            if (!response.isSuccessful())
            {
                response.close();
                return;
            }

            String html = body.string();
            activity.runOnUiThread(() -> Server_Activity_BO.setupWebView(activity, html));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            activity.runOnUiThread(new androidx.activity.i_2(this, 22));
        }
    }
}
