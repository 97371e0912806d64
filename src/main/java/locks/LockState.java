package locks;

import java.io.Flushable;

/**
 * State guarded by its own monitor. locked is true while it is held; flusher writes out what was
 * queued meanwhile. d_2 type 7 releases it and flushes in one step under the monitor.
 */
public final class LockState {
    public boolean locked;
    public final Flushable flusher;

    public LockState(Flushable flusher) {
        this.flusher = flusher;
    }
}
