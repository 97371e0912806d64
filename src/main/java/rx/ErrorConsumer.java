package rx;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import io.reactivex.rxjava3.functions.Consumer;

// Type 0 ignores every value; any other type reports the given throwable as unhandled.
public final class ErrorConsumer implements Consumer {
  public final int type;

  public ErrorConsumer(int type) {
    this.type = type;
  }

  @Override
  public final void accept(Object o) {
    switch (type) {
      case 0:
        return;
      default:
        {
          // Any non-zero type expects a Throwable; another value throws ClassCastException.
          Throwable error = (Throwable) o;
          // The throwable is wrapped in OnErrorNotImplementedException before being reported.
          RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
          return;
        }
    }
  }

  @Override
  public final String toString() {
    switch (type) {
      case 0:
        return "EmptyConsumer";
      default:
        return super.toString();
    }
  }
}
