// Stand-in for Unity Ads' SCAR ad metadata (obfuscated ye.c_2; the SDK is not served here): the
// ad string and the ad unit id.
package ye;

public final class c_2 {
    private final String adString;
    private final String adUnitId;

    public c_2(String adString, String adUnitId) {
        this.adString = adString;
        this.adUnitId = adUnitId;
    }

    /** The ad string. */
    public String a() {
        return adString;
    }

    /** The ad unit id. */
    public String b() {
        return adUnitId;
    }
}
