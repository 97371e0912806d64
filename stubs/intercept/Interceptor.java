// Stand-in for a link in an unidentified library's interceptor chain (the chain that kind 22 of
// app.data.DispatchTask holds); nothing in the app builds that chain. It declares nothing.
package intercept;

/** One link of an interceptor chain. */
public interface Interceptor {
}
