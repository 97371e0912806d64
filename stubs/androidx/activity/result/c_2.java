// Stand-in for ActivityResultRegistry.CallbackAndContract (private in the served library): a
// registered key's callback and contract.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

/** A registered key's callback a and the contract b that parses its raw results. */
public final class c_2 {
    public final ActivityResultCallback a;
    public final ActivityResultContract b;

    public c_2(ActivityResultCallback a, ActivityResultContract b) {
        this.a = a;
        this.b = b;
    }
}
