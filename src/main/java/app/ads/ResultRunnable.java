/*
 * Runnable that hands a finished list request back to the BaseListActivity held in the handler's
 * client. requestId 0 means failure: the response is read as an IOException and the activity's
 * setupViews is called. Any other id reads the response as the JSON string and passes it to
 * onJsonLoaded, with the handler's request string as the list key.
 */
package app.ads;

import java.io.IOException;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;

import app.server.callbacks.ResponseHandler;

/**
 * Runnable that delivers a request's failure (kind 0) or its JSON result to the list activity.
 */
public final class ResultRunnable implements Runnable {

    public final int requestId;
    public final ResponseHandler handler;
    public final Serializable response;

    public ResultRunnable(ResponseHandler handler, Serializable serializable, int requestId) {
        this.requestId = requestId;
        this.handler = handler;
        this.response = serializable;
    }

    @Override public final void run() {
        switch (requestId) {
            case 0:
                // The handler's client must be a ListUpdateBridge whose value is the
                // BaseListActivity; otherwise one of the casts throws ClassCastException.
                ListUpdateBridge bridge = (ListUpdateBridge) this.handler.client;
                ((IOException) this.response).getMessage();
                ((BaseListActivity) bridge.value).setupViews();
                break;
            default:
                ListUpdateBridge res = (ListUpdateBridge) this.handler.client;
                String request = (String) this.handler.request;
                String json = (String) this.response;
                BaseListActivity BaseActivity = (BaseListActivity) res.value;
                {
                    JSONArray jsonArray;
                    try {
                        // Malformed JSON leaves jsonArray null and skips the loop; the raw string
                        // is still delivered to onJsonLoaded below.
                        jsonArray = new JSONArray(json);
                    } catch (JSONException e) { jsonArray = null; }
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try { jsonArray.getJSONObject(i); } catch (JSONException e) { e.printStackTrace(); }
                        }
                    }
                }

                BaseActivity.onJsonLoaded(json, request);
                break;
        }
    }
}
