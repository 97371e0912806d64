package app.database;

/**
 * Writes one entity into its table. Callers run it inside a transaction.
 */
public interface EntityWriter {
    void insert(Object entity);
}
