// Stand-in for the Firebase measurement service's name formatter (name chosen here) (Firebase measurement is not served here); it returns names unchanged.
package sa;

public final class p2_2 {
    public String d(String appId) {
        return appId;
    }

    public String e(String paramName) {
        return paramName;
    }
}
