package qg;

/** Supplies a value each time get is called. */
public interface a_2 {
    Object get();
}
