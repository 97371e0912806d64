// Stand-in for androidx.webkit's WebViewProviderFactory, the two members the shrunk build kept
// (createWebView and getSupportedFeatures as g); the served interface declares more.
package v1;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Gives access to the WebView support library: createWebView wraps a WebView in its provider, g
 * lists the supported features.
 */
public interface n_2 {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    String[] g();
}
