package app.config;

/**
 * A named config value: key is the name and value what is stored under it.
 */
public final class ConfigEntry {
    public final String key;
    public final ConfigValue value;

    public ConfigEntry(String key, ConfigValue value) {
        this.key = key;
        this.value = value;
    }
}
