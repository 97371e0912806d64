// Stand-in for the default head link of an unidentified library's interceptor chain (see
// Interceptor); nothing in the app builds that chain.
package intercept;

/** The link placed after the given ones, before the tail. */
public class HeadInterceptor implements Interceptor {
}
