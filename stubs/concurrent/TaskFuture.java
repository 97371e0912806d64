// Stand-in for Guava's TrustedListenableFutureTask as bundled in an ad SDK (not served here); nothing in the app creates it.
package concurrent;

import futures.BaseFuture;

public class TaskFuture extends BaseFuture {
    public static int defaultMode;
}
