package app.extractors;

import android.util.Log;

import com.androidnetworking.error.ANError;

import app.callbacks.SelectionCallback;
import app.data.PackedScriptDecoder;
import app.data.StringResultCallback;

/**
 * String listener of the page request made by ScraperHelper.fetchPageWithAgent (kind 9, for a
 * ScraperHelper of kind 10): the VidSpeed file URL of the page goes to the helper's listener
 * (its secondary). A parse exception is printed and swallowed.
 */
public final class ActivityWrapper implements SelectionCallback {
    public final Object owner;
    public final String referer;
    public final int kind;

    public ActivityWrapper(Object owner, String referer, int kind) {
        this.owner = owner;
        this.referer = referer;
        this.kind = kind;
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
