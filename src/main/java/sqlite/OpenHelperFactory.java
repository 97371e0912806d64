package sqlite;

/**
 * Builds the open helper for one database configuration.
 */
public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig config);
}
