// Stand-in for the Firebase measurement service's loaded-engine cache (name chosen here) (Firebase measurement is not served here); it is empty.
package sa;

public final class h3_2 {
    public Object b(String appId) {
        return null;
    }
}
