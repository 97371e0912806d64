// Stand-in for IronSource's internal thread manager (the SDK is not served here): its deferred steps run the task and release the waiting latch.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public final class IronSourceThreadManager {
    public static void b(Runnable task, CountDownLatch latch) {
        task.run();
        latch.countDown();
    }

    public static void c(CountDownLatch latch) {
        latch.countDown();
    }
}
