/*
 * Base for Volley POST requests that send a string body as UTF-8 JSON and hand the parsed result
 * to a stored listener. Subclasses still supply the response parsing that Volley's Request
 * requires, while this class fixes the method, the body bytes, the content type and how results
 * are delivered.
 */
package app.net2;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import com.android.volley.Request;
import com.android.volley.Response;

public abstract class BodyRequest extends Request {
    /**
     * Built once when the class loads; the format gives the JSON media type with a UTF-8 charset
     * parameter, matching the encoding getBody uses.
     */
    public static final String CONTENT_TYPE = String.format("application/json; charset=%s", "utf-8");
    public final Object lock = new Object();
    public final Response.Listener listener;
    public final String body;

    public BodyRequest(String url, String body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, errorListener);
        this.listener = listener;
        this.body = body;
    }

    @Override
    public final byte[] getBody() {
        String body = this.body;
        // A null body means the request sends no payload instead of failing.
        if (body == null) {
            return null;
        } else {
            byte[] bytes;
            try {
                bytes = body.getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.wtf("Volley",
                        String.format("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8"));
                return null;
            }
            return bytes;
        }
    }

    @Override
    public final String getBodyContentType() {
        return CONTENT_TYPE;
    }

    @Override
    public final byte[] getPostBody() {
        // Volley's older body API; delegating here keeps both paths sending identical bytes.
        return this.getBody();
    }

    @Override
    public final void deliverResponse(Object response) {
        // The listener is read under the lock and called outside it, so a slow listener does not
        // hold the lock; a null listener drops the response silently.
        Response.Listener listener;
        synchronized (this.lock) {
            listener = this.listener;
        }

        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
