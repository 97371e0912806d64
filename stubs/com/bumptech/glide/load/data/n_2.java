// Stand-in for Glide's InputStreamRewinder and ParcelFileDescriptorRewinder as the shrunk build
// merged them: the buffered stream (c), which the served InputStreamRewinder keeps private, or the
// descriptor rewound by b().
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Rewinds a data source so it can be read again from the start: either a buffered stream (c) or
 * a file descriptor (b()).
 */
public final class n_2 {
    // Stream form only; marked at its start so reset() goes back there.
    public final RecyclableBufferedInputStream c;
    // Descriptor form only.
    private final ParcelFileDescriptor descriptor;

    public n_2(ParcelFileDescriptor parcelFileDescriptor) {
        this.c = null;
        this.descriptor = parcelFileDescriptor;
    }

    /**
     * Up to 5 MiB can be read before a reset stops working.
     */
    public n_2(InputStream inputStream, ArrayPool byteArrayPool) {
        this.c = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        this.c.mark(5242880);
        this.descriptor = null;
    }

    /**
     * Seeks the descriptor back to offset 0 and returns it. A failed seek throws
     * UncheckedIOException.
     */
    public ParcelFileDescriptor b() {
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new UncheckedIOException(new IOException(e));
        }
        return descriptor;
    }
}
