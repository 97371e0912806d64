package app.adevents;

/**
 * Events of an ad that a listener can be told about.
 */
public enum AdEvent {
    CLICK
}
