package app.extractors;

import android.util.Log;

import com.androidnetworking.error.ANError;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callbacks.SelectionCallback;
import app.data.PackedScriptDecoder;
import app.data.StringResultCallback;
import app.data.TextJoiner;

/**
 * String listener of the page request made by ScraperHelper.fetchPageWithAgent (kind 9, for a
 * ScraperHelper of kind 10): the VidSpeed file URL of the page goes to the helper's listener
 * (its secondary). A parse exception is printed and swallowed. It also stands for the Miravd
 * eval helper whose page FileHostExtractor kind 8 answers (extractSource and listener).
 */
public final class ActivityWrapper implements SelectionCallback {
    public final Object owner;
    public final String referer;
    public final int kind;
    /**
     * The listener (a UrlListener) that FileHostExtractor kind 8 hands the Miravd page's file URL
     * to; it gets no answer while this is null.
     */
    public Object listener;

    public ActivityWrapper(Object owner, String referer, int kind) {
        this.owner = owner;
        this.referer = referer;
        this.kind = kind;
    }

    /**
     * The Miravd page's file URL: the first packed eval script that mentions "file" is unpacked
     * and its first file:"..." value taken. Null when the page has none.
     */
    public static TextJoiner extractSource(ActivityWrapper wrapper, String html) {
        Matcher matcher = Pattern.compile("eval\\(function\\(p,a,c,k,e,d\\)(.*?)split").matcher(html);
        while (matcher.find()) {
            String script = "eval(function(p,a,c,k,e,d)" + matcher.group(1) + "split('|'),0,{}))";
            if (script.contains("file")) {
                String unpacked = new PackedScriptDecoder(script, 1).unpack();
                Matcher fileMatcher = Pattern.compile("file:\\\"(.+?)\\\"").matcher(unpacked);
                if (fileMatcher.find()) {
                    String fileUrl = fileMatcher.group(1);
                    Log.d("MiravdEval", "Extracted File URL: " + fileUrl);
                    return new TextJoiner(fileUrl, 1);
                }
            }
        }
        return null;
    }

    @Override
    public void onUrlSelected(String response) {
        try {
            ScraperHelper helper = (ScraperHelper) owner;
            PackedScriptDecoder decoder = ScraperHelper.parseVidSpeedSource(helper, response);
            if (decoder != null && helper.secondary != null) {
                ((StringResultCallback) helper.secondary).onResult(decoder.packedSource);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEpisodeSelected(ANError error) {
        Log.e("VidSpeedEvalHelper", "Error: " + error.getMessage());
    }
}
