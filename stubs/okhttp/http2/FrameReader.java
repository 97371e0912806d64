package okhttp.http2;

/**
 * Stand-in for the HTTP/2 frame-reader interface of OkHttp's internals that okhttp/http2/Http2Util.java
 * implements; OkHttp 4 has no such type. It declares nothing, as nothing calls a member of it.
 */
public interface FrameReader {
}
