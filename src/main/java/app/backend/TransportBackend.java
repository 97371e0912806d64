package app.backend;

/** A backend that sends events; EventScheduler looks one up by name. */
public class TransportBackend {
}
