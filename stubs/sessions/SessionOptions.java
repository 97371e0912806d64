// Stand-in for a bundled SDK's session options (unidentified library internal; not served here).
package sessions;

public class SessionOptions {
}
