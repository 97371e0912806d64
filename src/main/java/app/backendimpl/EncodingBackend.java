package app.backendimpl;

import app.backend.TransportBackend;
import app.transport.TransportEvent;

/** Backend that adds its own details to an event before it is stored. */
public abstract class EncodingBackend extends TransportBackend {
    /** Returns the event to store in place of event. */
    public abstract TransportEvent decorate(TransportEvent event);
}
