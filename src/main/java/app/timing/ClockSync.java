package app.timing;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Difference between SNTP server time and SystemClock.elapsedRealtime(). The fields are read and
 * written under VALUE_LOCK, and INIT_LOCK lets one caller compute at a time.
 */
public final class ClockSync {
    public static final Object INIT_LOCK = new Object();
    public static final Object VALUE_LOCK = new Object();
    public static boolean initialized;
    // Server time in milliseconds minus elapsedRealtime().
    public static long offset;

    private static final String HOST = "time.android.com";
    // Seconds from 1900 (NTP epoch) to 1970.
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    private ClockSync() {
    }

    /**
     * Sends one SNTP request and waits up to 10 seconds for the answer. Throws IOException when the
     * server cannot be reached or sends an unusable reply.
     */
    public static long computeOffset() throws IOException {
        InetAddress address = InetAddress.getByName(HOST);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(10000);
            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123);
            // Version 3, mode 3 (client).
            buffer[0] = 3 | (3 << 3);
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, requestTime);
            socket.send(request);
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);
            int leap = (buffer[0] >> 6) & 0x3;
            int mode = buffer[0] & 0x7;
            int stratum = buffer[1] & 0xff;
            long originateTime = readTimestamp(buffer, 24);
            long receiveTime = readTimestamp(buffer, 32);
            long transmitTime = readTimestamp(buffer, 40);
            // Leap 3 is an unsynchronized server, modes 4 and 5 are server and broadcast, and a
            // stratum of 0 or above 15 is not trusted.
            if (leap == 3 || (mode != 4 && mode != 5) || stratum == 0 || stratum > 15 || transmitTime == 0) {
                throw new IOException("SNTP: Untrusted reply");
            }
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            return responseTime + clockOffset - responseTicks;
        }
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    private static long read32(byte[] buffer, int offset) {
        return ((long) (buffer[offset] & 0xff) << 24) + ((long) (buffer[offset + 1] & 0xff) << 16)
                + ((long) (buffer[offset + 2] & 0xff) << 8) + (long) (buffer[offset + 3] & 0xff);
    }

    private static void writeTimestamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        buffer[offset] = (byte) (seconds >> 24);
        buffer[offset + 1] = (byte) (seconds >> 16);
        buffer[offset + 2] = (byte) (seconds >> 8);
        buffer[offset + 3] = (byte) seconds;
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset + 4] = (byte) (fraction >> 24);
        buffer[offset + 5] = (byte) (fraction >> 16);
        buffer[offset + 6] = (byte) (fraction >> 8);
        // The lowest byte is meant to be random.
        buffer[offset + 7] = (byte) (Math.random() * 255.0);
    }
}
