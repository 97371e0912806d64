package app.fetch;

/**
 * Options passed through to a DataFetcherSource load.
 */
public final class LoadOptions {
}
