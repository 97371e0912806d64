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

    /**
     * A new client builder whose connections go through the given proxy. The callers add the
     * proxy authenticator and their interceptors before building the client.
     */
    public static OkHttpClient.Builder proxyClientBuilder(Proxy proxy) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.proxy(proxy);
        return builder;
    }

    // Requests

    /** A request builder for the given URL, to which the callers add their headers. */
    public static Request.Builder requestBuilder(String url) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        return builder;
    }

    /** A plain GET request for the given URL. */
    public static Request buildRequest(String url) {
        return requestBuilder(url).build();
    }

    // Calls

    /** A call of the given client for a GET request of the URL; the callers enqueue it. */
    public static Call newCall(String url, OkHttpClient client) {
        return client.newCall(buildRequest(url));
    }

    // URLs and text

    /** Appends the two parts to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Appends the value, then the hidden string with the given id. */
    public static StringBuilder appendDecoded(StringBuilder builder, String value, long id) {
        builder.append(value);
        builder.append(StringDecoder.decode(id));
        return builder;
    }

    /** Appends the value to the builder and prints the line to the given stream. */
    public static void printAppended(StringBuilder builder, String value, PrintStream out) {
        builder.append(value);
        out.println(builder.toString());
    }

    // Preferences

    /** Stores the hidden string with the given id under the key and applies the edit. */
    public static void putDecoded(long id, SharedPreferences.Editor editor, String key) {
        editor.putString(key, StringDecoder.decode(id));
        editor.apply();
    }

    // Checks

    /** Throws a NullPointerException when the value is null. */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
