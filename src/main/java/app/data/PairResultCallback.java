/*
 * Delivers a key and value pair, or an error message instead.
 */
package app.data;

public interface PairResultCallback {
    void onPairReceived(String key, String value);
    void onError(String errorMessage);
}
