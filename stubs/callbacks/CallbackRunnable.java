// Stand-in for an ad SDK's controller callback (not served here), submitted only by app/activity/handlers/DispatchRunnable.java mode 10, which nothing in the app posts; it does nothing when run.
package callbacks;

import control.TaskController;

public class CallbackRunnable implements Runnable {
    public final TaskController target;
    public final int kind;

    public CallbackRunnable(TaskController target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
