/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface and forwards every call
 * unchanged to it. Submission, bulk invocation, shutdown and termination queries all act on the
 * wrapped pool, so this object holds no queue, threads or lifecycle of its own. Shutting the
 * wrapper down shuts the pool down, and the pool's own settings decide thread limits and
 * rejection.
 */
package app.threading;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {

    /**
     * Ten seconds expressed in milliseconds: TimeUnit.SECONDS.toMillis(10) gives 10000.
     */
    public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10L);

    /**
     * The target of all forwarding; the constructor stores the pool here as a plain
     * ExecutorService.
     */
    public final ExecutorService delegate;
    public static volatile int threadCounter;

    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }

    public boolean awaitTermination(long j, @NonNull TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    public void execute(@NonNull Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @NonNull
    public List invokeAll(@NonNull Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @NonNull
    public List invokeAll(@NonNull Collection collection, long j, @NonNull TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    @NonNull
    public Object invokeAny(@NonNull Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @NonNull
    public Object invokeAny(@NonNull Collection collection, long j, @NonNull TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        return this.delegate.invokeAny(collection, j, timeUnit);
    }

    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    public void shutdown() {
        this.delegate.shutdown();
    }

    @NonNull
    public List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @NonNull
    public Future submit(@NonNull Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @NonNull
    public Future submit(@NonNull Runnable runnable, Object obj) {
        return this.delegate.submit(runnable, obj);
    }

    @NonNull
    public Future submit(@NonNull Callable callable) {
        return this.delegate.submit(callable);
    }

    /**
     * Returns the pool's own description, so logs show the state of the pool rather than of the
     * wrapper.
     */
    public String toString() {
        return this.delegate.toString();
    }
}
