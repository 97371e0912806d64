package com.applovin.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.androidnetworking.common.ANRequest;
import com.bumptech.glide.request.RequestOptions;

import strings.StringDecoder;

/**
 * The app's small shared helpers: screen size, intent extras, log lines, server rows and the
 * image options the posters start from.
 */
public final class hu {

    private hu() {
    }

    /** A GET request builder for the URL with one header already set. */
    public static ANRequest.GetRequestBuilder c(String url, String name, String value) {
        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder(url);
        builder.addHeaders(name, value);
        return builder;
    }

    /** Full size of the display, in pixels. */
    public static Point d(Display display) {
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Copies the extra that the current screen received under the decoded key into the next
     * screen's intent under key, and returns the next decoded key.
     */
    public static String f(long extraId, Intent from, Intent to, String key, long nextId) {
        to.putExtra(key, from.getStringExtra(StringDecoder.decode(extraId)));
        return StringDecoder.decode(nextId);
    }

    /** Logs the decoded text followed by text under tag, and returns the next decoded string. */
    public static String g(long textId, StringBuilder sb, String text, String tag, long nextId) {
        sb.append(StringDecoder.decode(textId));
        sb.append(text);
        Log.d(tag, sb.toString());
        return StringDecoder.decode(nextId);
    }

    public static String h(String text, String suffix) {
        return text.concat(suffix);
    }

    public static String j(StringBuilder sb, String text, char end) {
        sb.append(text);
        sb.append(end);
        return sb.toString();
    }

    /** Options every poster load starts from. */
    public static RequestOptions m() {
        return new RequestOptions();
    }

    /** Logs the decoded text followed by text under tag. */
    public static void o(long textId, StringBuilder sb, String text, String tag) {
        sb.append(StringDecoder.decode(textId));
        sb.append(text);
        Log.d(tag, sb.toString());
    }

    /** Styles one server row of the chooser: its background and its label's colour. */
    public static void q(LinearLayout row, Drawable background, Activity activity, int colorRes, TextView label) {
        row.setBackground(background);
        label.setTextColor(ContextCompat.getColor(activity, colorRes));
    }
}
