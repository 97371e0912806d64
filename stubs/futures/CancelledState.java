// Stand-in for the value an AbstractFuture holds once cancelled (package-private in the served work-runtime); nothing in the app creates it.
package futures;

public class CancelledState {
}
