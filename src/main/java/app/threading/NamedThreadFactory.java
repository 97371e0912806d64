/*
 * Creates WorkerThread instances named "glide-<prefix>-thread-<n>", with n counting from 0 for
 * each factory. The synchronized method keeps the numbers unique when threads are requested at the
 * same time.
 */
package app.threading;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final String namePrefix;
  public final ErrorHandler errorHandler;
  public final boolean daemon;
  public int threadCount;

  public NamedThreadFactory(String namePrefix, ErrorHandler errorHandler, boolean daemon) {
    this.namePrefix = namePrefix;
    this.errorHandler = errorHandler;
    this.daemon = daemon;
  }

  @NonNull
  @Override
  public synchronized Thread newThread(@NonNull Runnable runnable) {
    Thread result = new WorkerThread(this, runnable, "glide-" + namePrefix + "-thread-" + threadCount);
    threadCount++;
    return result;
  }
}
