package app.server.callbacks;

import okhttp3.Request;

import strings.StringDecoder;

/**
 * Puts a run of hidden-string headers on a request builder. Each call adds one header and hands
 * back the name of the next one, so nested calls add their headers innermost first.
 */
public final class HeaderChain {

    private HeaderChain() {
    }

    /**
     * Adds the header {@code name} with the hidden string {@code valueId} as its value, and returns
     * the hidden string {@code nextNameId}, the name of the next header.
     */
    public static String addDecoded(long valueId, Request.Builder builder, String name, long nextNameId) {
        builder.addHeader(name, StringDecoder.decode(valueId));
        return StringDecoder.decode(nextNameId);
    }
}
