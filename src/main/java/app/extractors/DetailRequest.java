package app.extractors;

import android.util.Log;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;

import app.data.PackedScriptDecoder;
import app.data.ServerCallback;
import helpers.HttpHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

/**
 * Loads one host page for a server screen and hands what it finds to the listener. kind picks how
 * the page is handled:
 * kind 4 reads the data-hash of each video player (ServerCallback kind 0, listener gets the list),
 * kind 5 unpacks the packed script and reports its file URL (ServerCallback kind 1, listener is a
 * LinkCallback),
 * kind 6 sends a Referer and a desktop user agent and hands the page to VideoLinkHelper kind 6,
 * which reads the file URL through extractFileSource and gives it to listener.
 * load starts the request with the URL as its own referer; send takes a separate referer.
 */
public final class DetailRequest {
    private static final OkHttpClient client = new OkHttpClient();

    public final int kind;
    public final Object owner;
    /** The listener given to the constructor, as ServerCallback and VideoLinkHelper read it. */
    public final Object listener;

    public DetailRequest(Object owner, int kind, Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Unpacks each packed eval script that mentions "file" and returns the first file:"..." value
     * as holder, with the server label as payload. Returns null when no script yields one.
     */
    public static FileHostExtractor extractFileSource(DetailRequest request, String html) {
        Matcher rmatcher = Pattern.compile("eval\\(function\\(p,a,c,k,e,d\\)(.*?)split").matcher(html);

        while (rmatcher.find()) {
            String script = "eval(function(p,a,c,k,e,d)" + rmatcher.group(1) + "split('|'),0,{}))";
            if (script.contains("file")) {
                String unpacked = new PackedScriptDecoder(script, 1).unpack();
                Matcher fileMatcher = Pattern.compile("file:\\\"(.+?)\\\"").matcher(unpacked);
                if (fileMatcher.find()) {
                    String fileUrl = fileMatcher.group(1);
                    String name = "\u0633\u064a\u0631\u0641\u0631 : FF";
                    Log.d("ForaFile", "Extracted File URL: " + fileUrl);
                    return new FileHostExtractor(fileUrl, 6, name);
                }
            }
        }

        return null;
    }

    public void load(String url) {
        send(url, url);
    }

    /**
     * Kind 6 sends only the host of referer as the Referer header, while VideoLinkHelper gets the
     * full referer. Kinds 4 and 5 fetch the page with a plain GET.
     */
    public void send(String url, String referer) {
        if (kind == 6) {
            GetRequestBuilder builder = new GetRequestBuilder(url);
            String refererHost;
            try {
                refererHost = referer.split("/")[2];
            } catch (Exception e) {
                refererHost = referer;
            }
            builder.addHeaders("Referer", refererHost);
            builder.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36");
            new ANRequest(builder).getAsString(new VideoLinkHelper(this, referer, 6));
            return;
        }
        HttpHelper.newCall(url, client).enqueue(new ServerCallback(this, url, kind == 4 ? 0 : 1));
    }
}
