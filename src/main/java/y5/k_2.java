package y5;

import java.io.File;

/**
 * Writes a resource to a file: A gives the encode strategy for the options, C encodes the data
 * into file and answers whether it succeeded.
 */
public interface k_2 {
    int A(h_2 options);

    boolean C(Object o, File file, h_2 options);
}
