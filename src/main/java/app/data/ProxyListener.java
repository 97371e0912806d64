package app.data;

/**
 * Marker for the callbacks of requests sent through a proxy page; no method is shared by every implementation.
 */
public interface ProxyListener {
}
