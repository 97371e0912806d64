package ipc;

import android.os.Bundle;

/**
 * Receiver of a result code and an optional Bundle; ResultReceiverStub and DispatchTask kind 0
 * hand results to a(). Subclasses override a() to act on them; here it does nothing.
 */
public class e_2 {
    public void a(int resultCode, Bundle resultData) {
    }
}
