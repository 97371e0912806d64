package app.hashing;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * A pooled holder for one MessageDigest, so a digest object is reused between hash requests.
 */
public final class DigestResult implements FactoryPools.Poolable {
    public final MessageDigest digest;
    private final StateVerifier verifier = StateVerifier.newInstance();

    public DigestResult(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public StateVerifier getVerifier() {
        return verifier;
    }
}
