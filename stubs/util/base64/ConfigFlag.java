package util.base64;

/**
 * Stand-in for Jackson's (jackson-core) JsonFactory internals that the first-commit util.base64.Base64Codec copies; they are not public API of the library: a feature
 * enumeration whose defaults the factory reads when it loads. It lists no feature.
 */
public enum ConfigFlag {
    ;

    public final boolean defaultState = false;
}
