package util.base64;

/**
 * Stand-in for Jackson's (jackson-core) JsonFactory internals that the first-commit util.base64.Base64Codec copies; they are not public API of the library: the object codec
 * a factory may hold. Only the type is named.
 */
public class CodecConfig {
}
