// Stand-in for Unity Ads' SCAR load listener (obfuscated ye.b_2; the SDK is not served here); the
// app only passes it on.
package ye;

public interface b_2 {
}
