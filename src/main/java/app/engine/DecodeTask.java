package app.engine;

/** An empty object handed out by a pool factory; each one is new. */
public final class DecodeTask {
}
