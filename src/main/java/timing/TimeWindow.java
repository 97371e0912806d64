package timing;

import java.util.Set;

/** A scheduling delta, the most extra delay allowed, and flags. */
public final class TimeWindow {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public TimeWindow(Long delta, Long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
