package util.cache;

/**
 * Stand-in for Jackson's (jackson-core) JsonFactory internals that the first-commit util.base64.Base64Codec copies; they are not public API of the library: the initial table
 * of the byte-quad name canonicalizer. Called members only: the constructor, which keeps its values.
 */
public final class LookupCache {
    public final int size;
    public final int count;
    public final int[] hashes;
    public final String[] names;
    public final int spilloverStart;
    public final int longNameOffset;

    public LookupCache(int size, int count, int[] hashes, String[] names, int spilloverStart, int longNameOffset) {
        this.size = size;
        this.count = count;
        this.hashes = hashes;
        this.names = names;
        this.spilloverStart = spilloverStart;
        this.longNameOffset = longNameOffset;
    }
}
