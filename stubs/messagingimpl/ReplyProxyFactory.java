package messagingimpl;

// Stand-in for androidx.webkit's reply-proxy peer factory (internal to the served library): called members only.

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

/**
 * Builds the peer of a WebView reply proxy the first time it is asked for (see
 * JsReplyProxyBoundaryInterface.getOrCreatePeer). Kind 0: target is the boundary proxy and the
 * peer a JavaScriptReplyProxyImpl around it.
 */
public final class ReplyProxyFactory implements Callable<Object> {
    public final Object target;
    public final int kind;

    public ReplyProxyFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default:
                return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) this.target);
        }
    }
}
