// Stand-in for Google's data-transport TransportContext (not served here): the backend name, its
// extras and the priority; nothing in the app creates one.
package backend;

import scheduling.Priority;

/** Where and how urgently an event is sent. */
public final class BackendRequest {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public BackendRequest(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
