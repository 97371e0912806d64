package xd;

/** Constructs a new instance each time s is called. */
public interface n_2 {
    Object s();
}
