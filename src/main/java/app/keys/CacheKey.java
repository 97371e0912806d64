package app.keys;

import java.security.MessageDigest;

/**
 * A cache key that can feed its identifying bytes into a digest.
 */
public interface CacheKey {
    void updateDigest(MessageDigest digest);
}
