package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

/** A registered key's callback a and the contract b that parses its raw results. */
public final class c_2 {
    public final b_2 a;
    public final ActivityResultContract b;

    public c_2(b_2 a, ActivityResultContract b) {
        this.a = a;
        this.b = b;
    }
}
