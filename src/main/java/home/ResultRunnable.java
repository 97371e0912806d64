package home;

import app.server.ui3.ServerCallback;

/**
 * UI-thread step of Server_Activity_FS's page load. Code 21 comes from ServerCallback with the
 * link read from the fetched page and loads it into the screen's hidden WebView, whose
 * PageFinishedLoader then hands the page HTML to HtmlBridge (code 22).
 */
public final class ResultRunnable implements Runnable {
    public final int code;
    public final Object target;
    public final String value;

    public ResultRunnable(Object target, String value, int code) {
        this.code = code;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (code) {
            case 21:
                ((ServerCallback) target).activity.webView.loadUrl(value);
                return;
            default:
                return;
        }
    }
}
