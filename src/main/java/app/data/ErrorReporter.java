package app.data;

/**
 * Receives the medium-quality link a page gave.
 */
public interface ErrorReporter {
    void onMediumQualityLink(String url);
}
