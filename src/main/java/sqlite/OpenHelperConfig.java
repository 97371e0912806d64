package sqlite;

/**
 * The settings an OpenHelperFactory builds its helper from.
 */
public final class OpenHelperConfig {
}
