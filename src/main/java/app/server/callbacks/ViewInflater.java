package app.server.callbacks;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import strings.StringDecoder;

/**
 * Helpers the server screens and their adapters share: row views, image options, the headers the
 * interceptors and authenticators put on requests, intent extras and log lines.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    // Views and images

    /** Inflates the row layout for the given parent. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** Options every poster load of an adapter over {@code items} starts from. */
    public static RequestOptions newImageOptions(List<?> items) {
        return new RequestOptions();
    }

    // Requests

    /** A builder holding everything of the request, to which the callers add one header. */
    public static Request.Builder requestBuilder(Request request, Request original) {
        return request.newBuilder();
    }

    /**
     * Sets the header named by the hidden string {@code nameId} to {@code value} and builds the
     * request; the authenticators answer a challenge with it.
     */
    public static Request buildWithHeader(long nameId, Request.Builder builder, String value) {
        return builder.header(StringDecoder.decode(nameId), value).build();
    }

    /**
     * Sets the header {@code name} to the hidden string {@code valueId}, builds the request and
     * lets the chain go on with it.
     */
    public static Response proceedWith(long valueId, Request.Builder builder, String name, Interceptor.Chain chain) throws IOException {
        return chain.proceed(builder.header(name, StringDecoder.decode(valueId)).build());
    }

    /**
     * Adds the header {@code name} with the hidden string {@code valueId} as its value, and returns
     * the hidden string {@code nextNameId}, the name of the next header.
     */
    public static String chainHeader(long valueId, Request.Builder builder, String name, long nextNameId) {
        builder.addHeader(name, StringDecoder.decode(valueId));
        return StringDecoder.decode(nextNameId);
    }

    // Intent extras

    /**
     * Puts the hidden string {@code valueId} into the intent under {@code key}, and returns the
     * hidden string {@code nextKeyId}, the key of the next extra.
     */
    public static String putDecodedExtra(long valueId, Intent intent, String key, long nextKeyId) {
        intent.putExtra(key, StringDecoder.decode(valueId));
        return StringDecoder.decode(nextKeyId);
    }

    // Log lines

    /** Logs, under tag, what the builder holds, then the hidden string {@code textId}, then text. */
    public static void logAppended(long textId, StringBuilder sb, String text, String tag) {
        sb.append(StringDecoder.decode(textId));
        sb.append(text);
        Log.d(tag, sb.toString());
    }

    /** Logs the hidden string {@code textId} followed by text, under tag. */
    public static void logText(long textId, String text, String tag) {
        Log.d(tag, StringDecoder.decode(textId).concat(text));
    }

}
