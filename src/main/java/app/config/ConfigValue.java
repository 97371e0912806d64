package app.config;

/**
 * The value half of a ConfigEntry.
 */
public interface ConfigValue {
}
