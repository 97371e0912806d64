/*
 * Volley POST request (method 1) for the episode screen. It sends the activity's episode list id
 * as a form parameter and the given token as a header. The response body is delivered as a string
 * to the listener.
 */
package app.detail;

import com.app.cimacloud.Server_PO.Activity.Episeod_Activity_PO;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import strings.StringDecoder;

public final class PostStringRequest extends Request {
    /**
     * Guards the read of listener in deliverResponse.
     */
    public final Object lock;
    public final Response.Listener listener;
    public final Episeod_Activity_PO activity;
    public final String token;

    public PostStringRequest(Episeod_Activity_PO episeod_Activity_PO, String str, Response.Listener responseHandler, Response.ErrorListener errorHandler, String str2) {
        super(1, str, errorHandler);
        this.lock = new Object();
        this.activity = episeod_Activity_PO;
        this.token = str2;
        this.listener = responseHandler;
    }

    @Override
    public final void deliverResponse(Object obj) {
        Response.Listener responseListener;
        String str = (String) obj;
        synchronized (this.lock) {
            responseListener = this.listener;
        }
        // With a null listener the response is dropped.
        if (responseListener != null) {
            responseListener.onResponse(str);
        }
    }

    @Override
    public final Map getParams() {
        HashMap map = new HashMap();
        // episodeListId is read from the activity when Volley builds the body, not at
        // construction, so any later change on the activity is what gets sent.
        map.put(StringDecoder.decode(-6849813996032858940L), this.activity.episodeListId);
        return map;
    }

    @Override
    public final Map getHeaders() {
        HashMap map = new HashMap();
        map.put(StringDecoder.decode(-6849814056162401084L), this.token);
        return map;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse rawResponse) {
        String str;
        byte[] data = rawResponse.data;
        try {
            // The charset comes from the Content-Type header, with ISO-8859-1 when none is given.
            // If that charset name is unsupported, the platform default is used.
            str = new String(data, HttpHeaderParser.parseCharset(rawResponse.headers, "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            str = new String(data);
        }
        // Cache headers are parsed from the response so Volley can apply its caching rules.
        return Response.success(str, HttpHeaderParser.parseCacheHeaders(rawResponse));
    }
}
