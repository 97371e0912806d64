package app.image;

import app.data.ApiConfig;

/**
 * Told the outcome of one image load: the loaded object on success, or the failure.
 */
public interface ImageLoadListener {
    void onLoaded(Object result);

    void onFailed(ApiConfig config);
}
