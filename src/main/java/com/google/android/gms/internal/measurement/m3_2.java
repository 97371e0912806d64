package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.util.Log;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;
import com.androidnetworking.error.ANError;

import app.activity.handlers2.ResultDispatcher;
import app.callbacks.SelectionCallback;
import app.data.FileLionsSource;
import app.data.PackedScriptDecoder;
import app.data.PairCallback;
import app.data.PairResultCallback;
import app.data.StringResponseCallback;
import app.data.StringResultCallback;
import app.data.TextJoiner;
import app.extractors.FileHostExtractor;
import app.extractors.ScraperHelper;
import app.extractors.VideoLinkHelper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's link resolvers, merged into one class whose type picks the host it resolves.
 * Types 6, 7 and 8 fetch a page with j and hand it to a ScraperHelper of the same kind,
 * which parses it with d, e or f and reports to the listener in d. Type 9 resolves a page with u
 * and reports the direct link to the listener in d. Types 5, 10, 11 and 12 are the string
 * listeners of requests made by FileHostExtractor, VideoLinkHelper, ConfigLoader and the RO server
 * screen. Type 4 is a plain (file, name) pair.
 */
public final class m3_2 implements SelectionCallback {

    private static final String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36";
    private static final String PACKED_HEAD = "eval(function(p,a,c,k,e,d)";

    /** Picks the branch. */
    public final int b;
    /** The screen (types 6 to 9), the file URL (type 4), or the referer or label (types 5, 10 to 12). */
    public final Object c;
    /** The listener (types 6 to 9), the name (type 4), or the owner of the request (types 5, 10 to 12). */
    public final Object d;

    public m3_2(Object first, int type, Object second) {
        this.b = type;
        this.c = first;
        this.d = second;
    }

    /** The owner comes first here and is kept in d; the referer or label is kept in c. */
    public m3_2(Object owner, Object value, int type) {
        this.b = type;
        this.d = owner;
        this.c = value;
    }

    /** Host part of a URL, as sent in the Referer header; the URL itself when it has none. */
    private static String host(String url) {
        try {
            return url.split("/")[2];
        } catch (Exception e) {
            return url;
        }
    }

    /**
     * Unpacks each packed eval script that mentions "file" and returns the first file:"..." value
     * in it, or null.
     */
    private static String unpackFile(String html, String tag) {
        Matcher matcher = Pattern.compile("eval\\(function\\(p,a,c,k,e,d\\)(.*?)split").matcher(html);
        while (matcher.find()) {
            String script = PACKED_HEAD + matcher.group(1) + "split('|'),0,{}))";
            if (!script.contains("file")) {
                continue;
            }
            String unpacked = new PackedScriptDecoder(script, 1).unpack();
            if (unpacked == null) {
                continue;
            }
            Matcher file = Pattern.compile("file:\\\"(.+?)\\\"").matcher(unpacked);
            if (file.find()) {
                Log.d(tag, "Extracted File URL: " + file.group(1));
                return file.group(1);
            }
        }
        return null;
    }

    /** OkPrime page (type 6): the file URL of its packed player script, or null. */
    public static PackedScriptDecoder d(m3_2 helper, String html) {
        helper.getClass();
        String file = unpackFile(html, "OkPrime");
        return file != null ? new PackedScriptDecoder(file, 3) : null;
    }

    /** Hd1 page (type 7): the file URL of its packed player script, or null. */
    public static TextJoiner e(m3_2 helper, String html) {
        helper.getClass();
        String file = unpackFile(html, "Hd1Eval");
        return file != null ? new TextJoiner(file, 5) : null;
    }

    /** Mwdy page (type 8): the file URL of its packed player script, or null. */
    public static PackedScriptDecoder f(m3_2 helper, String html) {
        helper.getClass();
        String file = unpackFile(html, "MwdyEval");
        return file != null ? new PackedScriptDecoder(file, 3) : null;
    }

    /** GET with the referer's host and a desktop user agent; the page goes to a ScraperHelper of this type. */
    public void j(String url, String referer) {
        GetRequestBuilder request = new GetRequestBuilder(url);
        request.addHeaders("Referer", host(referer));
        request.setUserAgent(USER_AGENT);
        new ANRequest(request).getAsString(new ScraperHelper(this, b, referer));
    }

    /**
     * Type 9: fetches the page with a desktop user agent; the direct link found in it goes with its
     * server label to a PairCallback's onSourceReady or a PairResultCallback's onPairReceived, and
     * alone to any other listener's onSuccess; a page without one or a failed request to onError.
     */
    public final void u(String url) {
        GetRequestBuilder request = new GetRequestBuilder(url);
        request.setUserAgent(USER_AGENT);
        new ANRequest(request).getAsString(this);
    }

    /** The direct link of a player page: packed script first, then a plain file entry. */
    private static String findFile(String html) {
        String file = unpackFile(html, "LinkResolver");
        if (file != null) {
            return file;
        }
        Matcher matcher = Pattern.compile("file:\\s*\"([^\"]+)\"").matcher(html);
        return matcher.find() ? matcher.group(1) : null;
    }

    @Override
    public final void onUrlSelected(String response) {
        switch (b) {
            case 5: {
                // FileLions page requested by FileHostExtractor; its listener is the extractor's payload.
                try {
                    FileHostExtractor extractor = (FileHostExtractor) d;
                    FileLionsSource source = FileHostExtractor.extractFileLionsSource(extractor, response);
                    if (source != null && extractor.payload != null) {
                        ((PairResultCallback) extractor.payload).onPairReceived(source.url, "سيرفر : FN");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 9: {
                String file = findFile(response);
                // RO's ResultListener (kind 12) takes the link as a source ready to play, the
                // pair listeners as a pair, CM's ServerMessageListener and DS's list as a found link.
                if (d instanceof PairCallback) {
                    if (file != null) {
                        ((PairCallback) d).onSourceReady(file, "سيرفر : HD");
                    } else {
                        ((PairCallback) d).onError("No link found in the response");
                    }
                    return;
                }
                if (!(d instanceof PairResultCallback)) {
                    if (file != null) {
                        ((StringResponseCallback) d).onSuccess(file);
                    } else {
                        ((StringResponseCallback) d).onError("No link found in the response");
                    }
                    return;
                }
                PairResultCallback listener = (PairResultCallback) d;
                if (file != null) {
                    listener.onPairReceived(file, "سيرفر : HD");
                } else {
                    listener.onError("No link found in the response");
                }
                return;
            }
            case 10: {
                // Vidroba page requested by VideoLinkHelper; its listener is the helper's secondary.
                try {
                    VideoLinkHelper helper = (VideoLinkHelper) d;
                    TextJoiner source = VideoLinkHelper.extractVidrobaSource(helper, response);
                    if (source != null && helper.secondary != null) {
                        ((StringResultCallback) helper.secondary).onResult(source.separator);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 11: {
                // Page requested by ConfigLoader.fetchWithBrowserAgent; c is its callback.
                String file = findFile(response);
                if (file != null && c != null) {
                    ((StringResultCallback) c).onResult(file);
                }
                return;
            }
            case 12: {
                // Page requested by Server_Activity_RO.loadWithHeaders: its player frame is resolved
                // on the UI thread by ResultDispatcher kind 0 (type 9 with the label in c).
                Element frame = Jsoup.parse(response).selectFirst("iframe[src]");
                if (frame == null) {
                    Log.e("RoFrameHelper", "No frame found in the response");
                    return;
                }
                ((Activity) d).runOnUiThread(new ResultDispatcher(this, frame.attr("src"), 0));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onEpisodeSelected(ANError error) {
        switch (b) {
            case 5:
                Log.e("FileLionsHelper", "Error: " + error.getMessage());
                return;
            case 9:
                if (d instanceof PairCallback) {
                    ((PairCallback) d).onError(error.getMessage());
                } else if (d instanceof PairResultCallback) {
                    ((PairResultCallback) d).onError(error.getMessage());
                } else {
                    ((StringResponseCallback) d).onError(error.getMessage());
                }
                return;
            case 10:
                Log.e("VidrobaEvalHelper", "Error: " + error.getMessage());
                return;
            case 11:
                Log.e("BrowserPageHelper", "Error: " + error.getMessage());
                return;
            case 12:
                Log.e("RoFrameHelper", "Error: " + error.getMessage());
                return;
            default:
                return;
        }
    }
}
