package loaders;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a file as a descriptor of the type getType gives, and closes descriptors it opened.
 */
public interface DescriptorOpener {
    Object openDescriptor(File file) throws FileNotFoundException;

    void closeDescriptor(Object descriptor) throws IOException;

    Class getType();
}
