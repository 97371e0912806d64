package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns the page payload that Retrier's page pattern captures into the JSON text it walks. The
 * page carries that JSON Base64-encoded, as the other hosts' encoded links are (see
 * FileHostExtractor kind 12). Malformed Base64 throws IllegalArgumentException.
 */
public final class PayloadDecoder {

    private PayloadDecoder() {
    }

    public static String decode(String payload) {
        return new String(Base64.decode(payload, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
