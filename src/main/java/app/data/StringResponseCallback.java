/*
 * Reports a string response on success, or an error message on failure.
 */
package app.data;

public interface StringResponseCallback {
    void onSuccess(String responseData);
    void onError(String errorMessage);
}
