package app.obretec.network;

/**
 * Posted by ResponseCallback, 1000 ms late, for an article that contains the activity's
 * authToken marker. Mode 0 resolves the article's page through m3_2 type 9, whose direct link is
 * added to the activity's list: the step ResponseTask tag 0 takes for a ResponseCallback and an
 * article URL.
 */
public final class DelayedTask implements Runnable {
    public final int mode;
    public final ResponseCallback target;
    public final String url;

    public DelayedTask(ResponseCallback responseCallback, String url, int mode) {
        this.mode = mode;
        this.target = responseCallback;
        this.url = url;
    }

    @Override
    public final void run() {
        new ResponseTask(this.target, this.url, 0).run();
    }
}
