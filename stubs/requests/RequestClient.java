// Stand-in for Guava's future-task runner as bundled in an ad SDK (not served here); nothing in the app creates it.
package requests;

public class RequestClient {
    public Object future;

    public void fail(Exception exception) {
    }
}
