package app.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley request queue for the whole process, made from the application context on first use.
 */
public final class RequestQueueSingleton {
    private static RequestQueueSingleton instance;
    private final RequestQueue requestQueue;

    private RequestQueueSingleton(Context context) {
        this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized RequestQueueSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueSingleton(context);
        }
        return instance;
    }

    public void addToRequestQueue(Request request) {
        this.requestQueue.add(request);
    }
}
