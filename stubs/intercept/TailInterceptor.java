// Stand-in for the default tail link of an unidentified library's interceptor chain (see
// Interceptor); nothing in the app builds that chain.
package intercept;

/** The last link of the chain. */
public class TailInterceptor implements Interceptor {
}
