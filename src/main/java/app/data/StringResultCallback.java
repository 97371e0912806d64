/*
 * Delivers a single string result back to the caller.
 */
package app.data;

public interface StringResultCallback {
    void onResult(String result);
}
