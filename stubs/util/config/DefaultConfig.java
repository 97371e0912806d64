package util.config;

/**
 * Stand-in for Jackson's (jackson-core) JsonFactory internals that the first-commit util.base64.Base64Codec copies; they are not public API of the library: the type of the
 * default root-value separator. No member is called.
 */
public class DefaultConfig {
}
