/*
 * One thread class with two run behaviours, picked by which constructor was used. Kind 0 runs a
 * pool task for a NamedThreadFactory, using that factory's flag and error handler. Kind 1 drives a
 * DecoderLoop until it finishes.
 */
package app.threading;

import android.os.StrictMode;

import app.decoder.DecoderLoop;

public final class WorkerThread extends Thread {

    public final Object target;
    public final int kind;

    public WorkerThread(NamedThreadFactory namedThreadFactory, Runnable runnable, String name) {
        super(runnable, name);
        kind = 0;
        target = namedThreadFactory;
    }
    public WorkerThread(DecoderLoop decoderLoop) {
        super("ExoPlayer:SimpleDecoder");
        kind = 1;
        target = decoderLoop;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                android.os.Process.setThreadPriority(9);
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) target;
                if (namedThreadFactory.daemon) {
                    // When the factory's daemon flag is set, network access on this thread is
                    // detected and kills the process, so tasks meant for such pools must not touch
                    // the network.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    super.run();
                } catch (Throwable throwable) {
                    // Any throwable from the task goes to the factory's handler instead of ending
                    // the thread with an uncaught exception.
                    namedThreadFactory.errorHandler.onError(throwable);
                }
                break;
            case 1:
            default:
                try {
                    // keeps decoding until the decoder reports that it is done
                    while (((DecoderLoop) target).decode()) {}
                } catch (InterruptedException e) {
                    // Interruption is not treated as a normal stop: it is rethrown unchecked and
                    // ends the thread.
                    throw new IllegalStateException(e);
                }
                break;
        }

    }
}
