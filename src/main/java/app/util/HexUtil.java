package app.util;

/**
 * Shared tables for writing a SHA-256 digest as lowercase hex.
 */
public final class HexUtil {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();
    /**
     * Two characters per byte of a 32-byte SHA-256 digest. Shared, so users fill and read it while
     * holding its lock.
     */
    public static final char[] charBuffer = new char[64];
}
