// Stand-in for the runnable that profileinstaller's ProfileInstallerInitializer posts after its start-up delay (private in the served library); nothing in the app creates the initializer.
package profiling;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public class DelayedRunnable implements Runnable {
    private final Context context;

    /** The kind is 0, the delayed profile write, wherever it is posted. */
    public DelayedRunnable(Context context, int kind) {
        this.context = context;
    }

    /** Writes the app's profile off the main thread. */
    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
