/*
 * HTTP/2 frame-reading helpers: the client connection preface bytes, and a check that strips
 * padding from a frame's payload length. A bad length is reported as an IOException, thrown
 * without a throws clause.
 */
package okhttp.http2;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

import okhttp3.internal.http2.Http2;
import okio.ByteString;

public final class Http2Util implements FrameReader {
	public static final Logger LOGGER = Logger.getLogger(Http2.class.getName());

	public static final ByteString CONNECTION_PREFACE;

	static {
		ByteString empty = ByteString.EMPTY;
		// The fixed client preface that HTTP/2 requires at the start of a connection.
		CONNECTION_PREFACE = ByteString.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");
	}

	/**
	 * With PADDED (0x8) set, one byte holds the pad length. For example, len 10, flag set, padding
	 * 4 gives 9 - 4 = 5, while padding 10 exceeds 9 and throws.
	 */
	public static int readPaddingLength(int len, byte flags, short padding) {
		// With the padded flag set, one byte of the frame holds the pad length.
		if ((flags & 8) != 0) {
			--len;
		}
		if (padding > len) {
			throwIoException("PROTOCOL_ERROR padding %s > remaining length %s", padding, len);
		}
		return (short) (len - padding);
	}

	public static void throwIoException(String s, Object... args) {
		// Formats with Locale.US so that the numbers in the message read the same in every locale.
		Http2Util.<RuntimeException>sneakyThrow(new IOException(String.format(Locale.US, s, args)));
	}

	// Throws the checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
		// Generic erasure lets a checked IOException escape from methods that declare no
		// exception.
		throw (T) thrown;
	}
}
