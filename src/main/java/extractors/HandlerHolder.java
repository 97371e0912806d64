package extractors;

import android.os.Handler;

/** Holds the handler tasks are posted to. */
public final class HandlerHolder {
    public Handler handler;
}
