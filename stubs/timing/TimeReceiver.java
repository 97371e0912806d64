// Stand-in for an ad SDK's time callback (not served here); nothing in the app creates it.
package timing;

public interface TimeReceiver {
    void accept(long elapsed);
}
