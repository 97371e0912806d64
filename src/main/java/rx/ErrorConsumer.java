package rx;

import ha.a_2;

import yf.d_2;

import zf.b_2;

// Type 0 ignores every value; any other type reports the given throwable as unhandled.
public final class ErrorConsumer implements b_2 {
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
          // The throwable is wrapped in d_2 before being reported.
          a_2.N(new d_2(error));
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
