// Stand-in for one stored flag of the Firebase measurement service (name chosen here) (Firebase measurement is not served here); it keeps nothing.
package sa;

public final class a3_2 {
    public void a(boolean value) {
    }
}
