package app.resource;

import java.util.List;

/**
 * A loaded resource that can give a copy restricted to the given keys.
 */
public interface Resource {
    Object withKeys(List keys);
}
