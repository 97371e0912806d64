package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/** A disk cache addressed by key. */
public interface DiskStore {
    /** Returns the cached file for key, or null when there is none. */
    File get(Key key);

    /** Lets writer fill the file for key. */
    void put(Key key, DiskCache.Writer writer);
}
