package util.cache;

import util.pool.ObjectPoolSlot;

/**
 * Stand-in for Jackson's (jackson-core) JsonFactory internals that the first-commit util.base64.Base64Codec copies; they are not public API of the library: the initial table
 * of the char-based name canonicalizer (symbols and buckets). Called members only: the constructor, which keeps its values.
 */
public final class NameTable {
    public final String[] symbols;
    public final ObjectPoolSlot[] buckets;

    public NameTable(String[] symbols, ObjectPoolSlot[] buckets) {
        this.symbols = symbols;
        this.buckets = buckets;
    }
}
