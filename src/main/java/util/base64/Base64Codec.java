/*
 * Extends CodecBase with a mutable CodecConfig that can be supplied at construction or swapped
 * later through setConfig. Loading the class walks the bitmask values and both enum tables. Each
 * constructor passes 0 to the superclass before storing the config. isStrict always answers false.
 */
package util.base64;

import java.util.concurrent.atomic.AtomicReference;

import util.cache.LookupCache;
import util.cache.NameTable;
import util.codec.CodecBase;
import util.config.DefaultConfig;
import util.flags.BitmaskHelper;
import util.pool.ObjectPoolSlot;
import util.settings.DefaultSettings;

public class Base64Codec extends CodecBase {

    public CodecConfig config;

    // Touches the flag and mode tables when the class is loaded.
    static {
        int[] flagValues = BitmaskHelper.values(4);
        for (int flag : flagValues) {
            BitmaskHelper.mask(flag);
        }
        ConfigFlag[] configFlags = ConfigFlag.values();
        for (ConfigFlag configFlag : configFlags) {
            boolean state = configFlag.defaultState;
        }
        ConfigMode[] configModes = ConfigMode.values();
        for (ConfigMode configMode : configModes) {
            boolean state = configMode.defaultState;
        }
        DefaultConfig defaultConfig = DefaultSettings.DEFAULT;
    }

    public Base64Codec() {
        // With no argument the config is null, and getConfig returns null until setConfig supplies
        // one.
        this(null);
    }

    public Base64Codec(final CodecConfig config) {
        super(0);
        System.currentTimeMillis();
        new AtomicReference<>(new NameTable(new String[64], new ObjectPoolSlot[32]));
        System.currentTimeMillis();
        new AtomicReference<>(new LookupCache(64, 4, new int[512], new String[128], 448, 512));
        this.config = config;
    }

    public CodecConfig getConfig() {
        return config;
    }

    public boolean isStrict() {
        return false;
    }

    /**
     * Returns this so the call can be chained after construction, e.g. new
     * Base64Codec().setConfig(c).
     */
    public Base64Codec setConfig(final CodecConfig config) {
        this.config = config;
        return this;
    }
}
