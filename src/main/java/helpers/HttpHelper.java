package helpers;

import android.content.SharedPreferences;

import java.io.PrintStream;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

/**
 * Small helpers the screens share: clients and requests for the content sources, URLs pieced
 * together from parts and hidden strings, log lines, and the favourite flags kept in preferences.
 */
public final class HttpHelper {

    private HttpHelper() {
    }

    // Clients

    /**
     * Gives the builder its read timeout and returns the client built from {@code source}. The
     * callers pass the same builder twice, after setting its connect timeout themselves.
     */
    public static OkHttpClient buildClient(OkHttpClient.Builder builder, long timeout, TimeUnit unit, OkHttpClient.Builder source) {
        builder.readTimeout(timeout, unit);
        return source.build();
    }

    public static OkHttpClient createClient(OkHttpClient.Builder builder, long timeout, TimeUnit unit, OkHttpClient.Builder source) {
        return buildClient(builder, timeout, unit, source);
    }

    public static OkHttpClient newClient(OkHttpClient.Builder builder, long timeout, TimeUnit unit, OkHttpClient.Builder source) {
        return buildClient(builder, timeout, unit, source);
    }

    public static OkHttpClient buildHttpClient(OkHttpClient.Builder builder, long timeout, TimeUnit unit, OkHttpClient.Builder source) {
        return buildClient(builder, timeout, unit, source);
    }

    public static OkHttpClient buildWithTimeout(OkHttpClient.Builder builder, long timeout, TimeUnit unit, OkHttpClient.Builder source) {
        return buildClient(builder, timeout, unit, source);
    }

    /**
     * A new client builder whose connections go through the given proxy. The callers add the
     * proxy authenticator and their interceptors before building the client.
     */
    public static OkHttpClient.Builder proxyClientBuilder(Proxy proxy) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.proxy(proxy);
        return builder;
    }

    public static OkHttpClient.Builder createClient(Proxy proxy) {
        return proxyClientBuilder(proxy);
    }

    public static OkHttpClient.Builder createProxyClient(Proxy proxy) {
        return proxyClientBuilder(proxy);
    }

    public static OkHttpClient.Builder builderWithProxy(Proxy proxy) {
        return proxyClientBuilder(proxy);
    }

    public static OkHttpClient.Builder newClientBuilder(Proxy proxy) {
        return proxyClientBuilder(proxy);
    }

    public static OkHttpClient.Builder newBuilder(Proxy proxy) {
        return proxyClientBuilder(proxy);
    }

    public static OkHttpClient.Builder proxyBuilder(Proxy proxy) {
        return proxyClientBuilder(proxy);
    }

    public static OkHttpClient.Builder newProxyBuilder(Proxy proxy) {
        return proxyClientBuilder(proxy);
    }

    public static OkHttpClient.Builder clientWithProxy(Proxy proxy) {
        return proxyClientBuilder(proxy);
    }

    public static OkHttpClient.Builder withProxy(Proxy proxy) {
        return proxyClientBuilder(proxy);
    }

    public static OkHttpClient.Builder createClientBuilder(Proxy proxy) {
        return proxyClientBuilder(proxy);
    }

    // Requests

    /** A request builder for the given URL, to which the callers add their headers. */
    public static Request.Builder requestBuilder(String url) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        return builder;
    }

    public static Request.Builder newRequestBuilder(String url) {
        return requestBuilder(url);
    }

    public static Request.Builder newBuilder(String url) {
        return requestBuilder(url);
    }

    /** A plain GET request for the given URL. */
    public static Request buildRequest(String url) {
        return requestBuilder(url).build();
    }

    public static Request newRequest(String url) {
        return buildRequest(url);
    }

    public static Request getRequest(String url) {
        return buildRequest(url);
    }

    public static Request createRequest(String url) {
        return buildRequest(url);
    }

    public static Request createGetRequest(String url) {
        return buildRequest(url);
    }

    public static Request get(String url) {
        return buildRequest(url);
    }

    // Calls

    /** A call of the given client for a GET request of the URL; the callers enqueue it. */
    public static Call newCall(String url, OkHttpClient client) {
        return client.newCall(buildRequest(url));
    }

    public static Call createCall(String url, OkHttpClient client) {
        return newCall(url, client);
    }

    public static Call newGetCall(String url, OkHttpClient client) {
        return newCall(url, client);
    }

    public static Call get(String url, OkHttpClient client) {
        return newCall(url, client);
    }

    public static Call jsonRequest(String url, OkHttpClient client) {
        return newCall(url, client);
    }

    // URLs and text

    /** Appends the two parts to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String buildUrl(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String joinUrl(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String join(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    public static String appendToString(StringBuilder builder, String first, String second) {
        return concat(builder, first, second);
    }

    /** Appends the value, then the hidden string with the given id. */
    public static StringBuilder appendDecoded(StringBuilder builder, String value, long id) {
        builder.append(value);
        builder.append(StringDecoder.decode(id));
        return builder;
    }

    public static StringBuilder appendParam(StringBuilder builder, String value, long id) {
        return appendDecoded(builder, value, id);
    }

    public static StringBuilder appendWithDecoded(StringBuilder builder, String value, long id) {
        return appendDecoded(builder, value, id);
    }

    public static StringBuilder appendWithSeparator(StringBuilder builder, String value, long id) {
        return appendDecoded(builder, value, id);
    }

    public static StringBuilder appendQuery(StringBuilder builder, String value, long id) {
        return appendDecoded(builder, value, id);
    }

    public static StringBuilder appendText(StringBuilder builder, String value, long id) {
        return appendDecoded(builder, value, id);
    }

    public static StringBuilder appendEncoded(StringBuilder builder, String value, long id) {
        return appendDecoded(builder, value, id);
    }

    public static StringBuilder deepUrl(StringBuilder builder, String value, long id) {
        return appendDecoded(builder, value, id);
    }

    /** Appends the value to the builder and prints the line to the given stream. */
    public static void printAppended(StringBuilder builder, String value, PrintStream out) {
        builder.append(value);
        out.println(builder.toString());
    }

    public static void log(StringBuilder builder, String value, PrintStream out) {
        printAppended(builder, value, out);
    }

    // Preferences

    /** Stores the hidden string with the given id under the key and applies the edit. */
    public static void putDecoded(long id, SharedPreferences.Editor editor, String key) {
        editor.putString(key, StringDecoder.decode(id));
        editor.apply();
    }

    public static void saveString(long id, SharedPreferences.Editor editor, String key) {
        putDecoded(id, editor, key);
    }

    public static void savePreference(long id, SharedPreferences.Editor editor, String key) {
        putDecoded(id, editor, key);
    }

    public static void putValue(long id, SharedPreferences.Editor editor, String key) {
        putDecoded(id, editor, key);
    }

    public static void putString(long id, SharedPreferences.Editor editor, String key) {
        putDecoded(id, editor, key);
    }

    public static void putPreference(long id, SharedPreferences.Editor editor, String key) {
        putDecoded(id, editor, key);
    }

    public static void putKey(long id, SharedPreferences.Editor editor, String key) {
        putDecoded(id, editor, key);
    }

    public static void putDecodedValue(long id, SharedPreferences.Editor editor, String key) {
        putDecoded(id, editor, key);
    }

    public static void putDecodedString(long id, SharedPreferences.Editor editor, String key) {
        putDecoded(id, editor, key);
    }

    // Checks

    /** Throws a NullPointerException when the value is null. */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
