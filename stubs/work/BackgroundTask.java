// Stand-in for an ad SDK's background task (not served here); nothing in the app creates it.
package work;

public class BackgroundTask {
    public void process(boolean force) {
    }
}
