package sqlite;

/**
 * An open helper made by an OpenHelperFactory.
 */
public interface OpenHelper {
}
