package app.data;

/**
 * Receives the medium-quality link a page gave.
 */
public interface QualityListener {
    void onMediumQuality(String url);
}
