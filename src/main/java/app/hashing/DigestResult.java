package app.hashing;

import java.security.MessageDigest;

/**
 * A pooled holder for one MessageDigest, so a digest object is reused between hash requests.
 */
public final class DigestResult {
    public final MessageDigest digest;

    public DigestResult(MessageDigest digest) {
        this.digest = digest;
    }
}
