package app.threading;

import app.data.ConfigLoader;

/** Handles throwables raised in background threads. */
public interface ErrorHandler {
  /**
   * Interface fields are implicitly static final, so all users share this one instance.
   */
  ErrorHandler DEFAULT_ERROR_HANDLER = new ConfigLoader(11);

  void onError(Throwable uncaughtThrowable);
}
