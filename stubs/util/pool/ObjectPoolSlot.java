package util.pool;

/**
 * Stand-in for Jackson's (jackson-core) JsonFactory internals that the first-commit util.base64.Base64Codec copies; they are not public API of the library: a bucket of the
 * char-based name canonicalizer. Only the type is named (as an array element type).
 */
public final class ObjectPoolSlot {
}
