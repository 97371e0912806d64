package app.upstream;

import java.io.IOException;

/** A blocking load run on a loader thread. */
public interface LoadTask {
    void load() throws IOException;
}
