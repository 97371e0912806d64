// Stand-in for the Firebase measurement service's event (obfuscated sa.o_2) (Firebase measurement is not served here).
package sa;

public final class o_2 {
    public final String b;
    public final n_2 c;
    public final String d;
    public final long f;

    public o_2(String name, n_2 params, String origin, long timestamp) {
        this.b = name;
        this.c = params;
        this.d = origin;
        this.f = timestamp;
    }
}
