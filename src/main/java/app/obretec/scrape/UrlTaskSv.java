package app.obretec.scrape;

import android.webkit.WebView;

import app.server.callbacks.ActivityWebClient;

/**
 * UI-thread step of ActivityWebClient for the SV server screen. Constructor argument order picks
 * the mode. (owner, url, view) gives mode 0, which hands the URL back to owner.postLoad from the UI
 * thread. (owner, view, url) gives mode 1, the step postLoad posts for each reported URL; the
 * screen has no URL filter to test it against, so mode 1 takes no step.
 */
public final class UrlTaskSv implements Runnable {

    public final int mode;
    public final ActivityWebClient owner;
    public final WebView view;
    public final String url;

    public UrlTaskSv(ActivityWebClient owner, WebView view, String url) {
        this.mode = 1;
        this.owner = owner;
        this.view = view;
        this.url = url;
    }

    public UrlTaskSv(ActivityWebClient owner, String url, WebView view) {
        this.mode = 0;
        this.owner = owner;
        this.url = url;
        this.view = view;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            owner.postLoad(view, url);
        }
    }
}
