package util.settings;

import util.config.DefaultConfig;

/**
 * Stand-in for Jackson's (jackson-core) JsonFactory internals that the first-commit util.base64.Base64Codec copies; they are not public API of the library: holds the default
 * root-value separator.
 */
public final class DefaultSettings {
    public static final DefaultConfig DEFAULT = new DefaultConfig();

    private DefaultSettings() {
    }
}
