package resources;

/** Marks an object that serves as a resource handler; it declares no methods. */
public interface ResourceHandler {
}
