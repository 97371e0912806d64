package binder.compat;

import android.os.Parcel;

/** Parcel helper for binder stubs. */
public final class ServerTaskHolder {
    private ServerTaskHolder() {
    }

    /**
     * Reads the interface token at the parcel's current position and fails with SecurityException
     * unless it equals descriptor.
     */
    public static void enforceInterface(Parcel data, String descriptor) {
        data.enforceInterface(descriptor);
    }
}
