package app.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a file as data of getDataClass() and closes that data again. */
public interface FileOpener {
    Object openStream(File file) throws FileNotFoundException;

    void close(Object obj) throws IOException;

    Class getDataClass();
}
