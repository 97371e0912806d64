package web;

import android.content.Context;
import android.webkit.WebView;

/** WebView whose page exposes player functions, such as setVolume, called through loadUrl. */
public class WebBridge extends WebView {
    public WebBridge(Context context) {
        super(context);
    }
}
