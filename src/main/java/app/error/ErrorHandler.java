package app.error;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.app.cimacloud.Server_PO.Activity.Episeod_Activity_PO;

import app.detail.ShowRetryRunnable;

/**
 * Error listener of the PO episode page request (kind 3): a failed request shows the retry
 * layout on the UI thread, whose button reloads once the network is back.
 */
public final class ErrorHandler implements Response.ErrorListener {
    public final Episeod_Activity_PO activity;
    public final int kind;

    public ErrorHandler(Episeod_Activity_PO activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ErrorHandler", String.valueOf(error.getMessage()));
        activity.runOnUiThread(new ShowRetryRunnable(activity, 0));
    }
}
