package ci;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Pool of t_2 segments split into buckets by thread. The a marker in a bucket means another thread
 * is using it.
 */
public abstract class u {
    public static final t_2 a;
    public static final int b;
    public static final AtomicReference[] c;

    static {
        int i = 0;
        a = new t_2(new byte[0], 0, 0, false);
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

    public static final void a(t_2 segment) {
        t_2 next = segment.f;
        int pushed = 1;
        // Only a segment with neither link set may be pooled.
        if ((next == null && segment.g == null ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Segments with d set are never pooled.
        if (segment.d) {
            return;
        }
        int index = (int) (Thread.currentThread().getId() & b - 1L);
        AtomicReference bucket = c[index];
        t_2 first = (t_2) bucket.get();
        // The bucket is currently held by another thread.
        if (first == a) {
            return;
        }
        int firstLimit;
        if (first == null) {
            firstLimit = 0;
        } else {
            firstLimit = first.c;
        }
        // The bucket is already full.
        if (firstLimit >= 65536) {
            return;
        }
        // c holds the bucket's running byte total, 8192 per segment. That allows 8 segments before
        // the 65536 cap.
        segment.f = first;
        segment.b = 0;
        firstLimit += 8192;
        segment.c = firstLimit;
        // Retry only on a spurious CAS failure. If the bucket changed, drop the segment and unlink
        // it.
        while (!bucket.compareAndSet(first, segment)) {
            if (bucket.get() != first) {
                pushed = 0;
                break;
            }
        }
        if (pushed == 0) {
            segment.f = null;
        }
    }

    public static final t_2 b() {
        int index = (int) (Thread.currentThread().getId() & b - 1L);
        AtomicReference bucket = c[index];
        t_2 empty = u.a;
        // Swapping in the marker claims the bucket, so concurrent calls back off instead of
        // racing.
        t_2 first = (t_2) bucket.getAndSet(empty);
        if (first == empty) {
            return new t_2();
        }
        if (first == null) {
            // Release the claim on an empty bucket.
            bucket.set(null);
            return new t_2();
        }
        // Popping the head also releases the claim. c is reset because it held the pool total.
        bucket.set(first.f);
        first.f = null;
        first.c = 0;
        return first;
    }
}
