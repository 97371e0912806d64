package app.data;

import java.util.ArrayList;

/**
 * Receives the links a host page gave (direct, media, or link and name pairs), or the message of a failed request or extraction.
 */
public interface UrlCallback {
    void onRequestError(String message);
    void onLinkPairs(ArrayList links);
    void onExtractFailed(String message);
    void onDirectUrl(String url);
    void onMediaUrl(String url);
}
