package x2;

/** Listener told of a request's error. */
public interface n_2 {
    void l(q_2 error);
}
