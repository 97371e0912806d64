package ci;

import okio.Segment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Pool of okio Segments split into buckets by thread. The a marker in a bucket means another thread
 * is using it.
 */
public abstract class u {
    public static final Segment a;
    public static final int b;
    public static final AtomicReference[] c;

    static {
        int i = 0;
        a = new Segment(new byte[0], 0, 0, false, false);
        // A power of two, so id & (b - 1) picks a bucket. For example, 4 cores gives
        // highestOneBit(7) = 4 buckets.
        int highestOneBit = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        b = highestOneBit;
        AtomicReference[] references = new AtomicReference[highestOneBit];
        for (; i < highestOneBit; i++) {
            references[i] = new AtomicReference<>();
        }
        c = references;
    }

    public static final void a(Segment segment) {
        Segment next = segment.next;
        int pushed = 1;
        // Only a segment with neither link set may be pooled.
        if ((next == null && segment.prev == null ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Shared segments are never pooled.
        if (segment.shared) {
            return;
        }
        int index = (int) (Thread.currentThread().getId() & b - 1L);
        AtomicReference bucket = c[index];
        Segment first = (Segment) bucket.get();
        // The bucket is currently held by another thread.
        if (first == a) {
            return;
        }
        int firstLimit;
        if (first == null) {
            firstLimit = 0;
        } else {
            firstLimit = first.limit;
        }
        // The bucket is already full.
        if (firstLimit >= 65536) {
            return;
        }
        // limit holds the bucket's running byte total, 8192 per segment. That allows 8 segments before
        // the 65536 cap.
        segment.next = first;
        segment.pos = 0;
        firstLimit += 8192;
        segment.limit = firstLimit;
        // Retry only on a spurious CAS failure. If the bucket changed, drop the segment and unlink
        // it.
        while (!bucket.compareAndSet(first, segment)) {
            if (bucket.get() != first) {
                pushed = 0;
                break;
            }
        }
        if (pushed == 0) {
            segment.next = null;
        }
    }

    public static final Segment b() {
        int index = (int) (Thread.currentThread().getId() & b - 1L);
        AtomicReference bucket = c[index];
        Segment empty = u.a;
        // Swapping in the marker claims the bucket, so concurrent calls back off instead of
        // racing.
        Segment first = (Segment) bucket.getAndSet(empty);
        if (first == empty) {
            return new Segment();
        }
        if (first == null) {
            // Release the claim on an empty bucket.
            bucket.set(null);
            return new Segment();
        }
        // Popping the head also releases the claim. limit is reset because it held the pool total.
        bucket.set(first.next);
        first.next = null;
        first.limit = 0;
        return first;
    }
}
