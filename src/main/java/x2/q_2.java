package x2;

/** Error of a failed request, handed to the request's error listener. */
public class q_2 extends Exception {
}
