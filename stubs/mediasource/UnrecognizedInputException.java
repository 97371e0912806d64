// Stand-in for ExoPlayer's UnrecognizedInputFormatException (a bundled media player's; not served
// here): no available extractor could read the stream.
package mediasource;

import java.io.IOException;

public class UnrecognizedInputException extends IOException {
    public UnrecognizedInputException(String message) {
        super(message);
    }
}
