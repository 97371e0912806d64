package events;

/** Receives an event code together with the exception that caused it. */
public interface Listener {
    void onEvent(int code, Exception exception);
}
