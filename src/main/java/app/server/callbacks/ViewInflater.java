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

    public static RequestOptions newRequestOptions(List<?> items) {
        return newImageOptions(items);
    }

    public static RequestOptions createRequestBuilder(List<?> items) {
        return newImageOptions(items);
    }

    // Requests

    /** A builder holding everything of the request, to which the callers add one header. */
    public static Request.Builder requestBuilder(Request request, Request original) {
        return request.newBuilder();
    }

    public static Request.Builder newBuilder(Request request, Request original) {
        return requestBuilder(request, original);
    }

    public static Request.Builder wrapRequest(Request request, Request original) {
        return requestBuilder(request, original);
    }

    public static Request.Builder copyOf(Request request, Request original) {
        return requestBuilder(request, original);
    }

    public static Request.Builder rebuild(Request request, Request original) {
        return requestBuilder(request, original);
    }

    public static Request.Builder rebuildRequest(Request request, Request original) {
        return requestBuilder(request, original);
    }

    public static Request.Builder prepareRequest(Request request, Request original) {
        return requestBuilder(request, original);
    }

    /**
     * Sets the header named by the hidden string {@code nameId} to {@code value} and builds the
     * request; the authenticators answer a challenge with it.
     */
    public static Request buildWithHeader(long nameId, Request.Builder builder, String value) {
        return builder.header(StringDecoder.decode(nameId), value).build();
    }

    public static Request inflate(long nameId, Request.Builder builder, String value) {
        return buildWithHeader(nameId, builder, value);
    }

    public static Request withHeader(long nameId, Request.Builder builder, String value) {
        return buildWithHeader(nameId, builder, value);
    }

    public static Request buildRequest(long nameId, Request.Builder builder, String value) {
        return buildWithHeader(nameId, builder, value);
    }

    public static Request newRequest(long nameId, Request.Builder builder, String value) {
        return buildWithHeader(nameId, builder, value);
    }

    public static Request createRequest(long nameId, Request.Builder builder, String value) {
        return buildWithHeader(nameId, builder, value);
    }

    /**
     * Sets the header {@code name} to the hidden string {@code valueId}, builds the request and
     * lets the chain go on with it.
     */
    public static Response proceed(long valueId, Request.Builder builder, String name, Interceptor.Chain chain) throws IOException {
        return chain.proceed(builder.header(name, StringDecoder.decode(valueId)).build());
    }

    public static Response proceedWith(long valueId, Request.Builder builder, String name, Interceptor.Chain chain) throws IOException {
        return proceed(valueId, builder, name, chain);
    }

    public static Response proceedWithHeader(long valueId, Request.Builder builder, String name, Interceptor.Chain chain) throws IOException {
        return proceed(valueId, builder, name, chain);
    }

    public static Response proceedWithRequest(long valueId, Request.Builder builder, String name, Interceptor.Chain chain) throws IOException {
        return proceed(valueId, builder, name, chain);
    }

    public static Response proceedRequest(long valueId, Request.Builder builder, String name, Interceptor.Chain chain) throws IOException {
        return proceed(valueId, builder, name, chain);
    }

    public static Response inflateWithChain(long valueId, Request.Builder builder, String name, Interceptor.Chain chain) throws IOException {
        return proceed(valueId, builder, name, chain);
    }

    /**
     * Adds the header {@code name} with the hidden string {@code valueId} as its value, and returns
     * the hidden string {@code nextNameId}, the name of the next header.
     */
    public static String chainHeader(long valueId, Request.Builder builder, String name, long nextNameId) {
        builder.addHeader(name, StringDecoder.decode(valueId));
        return StringDecoder.decode(nextNameId);
    }

    public static String addHeader(long valueId, Request.Builder builder, String name, long nextNameId) {
        return chainHeader(valueId, builder, name, nextNameId);
    }

    public static String decodeParam(long valueId, Request.Builder builder, String name, long nextNameId) {
        return chainHeader(valueId, builder, name, nextNameId);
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

    public static String putExtraAndDecode(long valueId, Intent intent, String key, long nextKeyId) {
        return putDecodedExtra(valueId, intent, key, nextKeyId);
    }

    public static String extraKey(long valueId, Intent intent, String key, long nextKeyId) {
        return putDecodedExtra(valueId, intent, key, nextKeyId);
    }

    public static String putExtraAndKey(long valueId, Intent intent, String key, long nextKeyId) {
        return putDecodedExtra(valueId, intent, key, nextKeyId);
    }

    public static String putExtraAndDecodeKey(long valueId, Intent intent, String key, long nextKeyId) {
        return putDecodedExtra(valueId, intent, key, nextKeyId);
    }

    public static String putExtraThenDecode(long valueId, Intent intent, String key, long nextKeyId) {
        return putDecodedExtra(valueId, intent, key, nextKeyId);
    }

    public static String putExtraAndGetKey(long valueId, Intent intent, String key, long nextKeyId) {
        return putDecodedExtra(valueId, intent, key, nextKeyId);
    }

    // Log lines

    /** Logs, under tag, what the builder holds, then the hidden string {@code textId}, then text. */
    public static void logAppended(long textId, StringBuilder sb, String text, String tag) {
        sb.append(StringDecoder.decode(textId));
        sb.append(text);
        Log.d(tag, sb.toString());
    }

    public static void logLine(long textId, StringBuilder sb, String text, String tag) {
        logAppended(textId, sb, text, tag);
    }

    public static void logConcat(long textId, StringBuilder sb, String text, String tag) {
        logAppended(textId, sb, text, tag);
    }

    public static void logWithPrefix(long textId, StringBuilder sb, String text, String tag) {
        logAppended(textId, sb, text, tag);
    }

    public static void appendAndPrint(long textId, StringBuilder sb, String text, String tag) {
        logAppended(textId, sb, text, tag);
    }

    public static void log(long textId, StringBuilder sb, String text, String tag) {
        logAppended(textId, sb, text, tag);
    }

    public static void appendDecoded(long textId, StringBuilder sb, String text, String tag) {
        logAppended(textId, sb, text, tag);
    }

    /** Logs the hidden string {@code textId} followed by text, under tag. */
    public static void logText(long textId, String text, String tag) {
        Log.d(tag, StringDecoder.decode(textId).concat(text));
    }

    public static void logLabel(long textId, String text, String tag) {
        logText(textId, text, tag);
    }

    public static void logPair(long textId, String text, String tag) {
        logText(textId, text, tag);
    }

    public static void logWithLabel(long textId, String text, String tag) {
        logText(textId, text, tag);
    }

    public static void logLabeled(long textId, String text, String tag) {
        logText(textId, text, tag);
    }

    public static void printLabeled(long textId, String text, String tag) {
        logText(textId, text, tag);
    }

    public static void combineDecoded(long textId, String text, String tag) {
        logText(textId, text, tag);
    }
}
