// Stand-in for a Firebase measurement user property's value (name chosen here) (Firebase measurement is not served here).
package sa;

public final class l5_2 {
    public Object f() {
        return null;
    }
}
