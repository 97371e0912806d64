// Stand-in for androidx.core's ResultReceiver (android.support.v4.os), whose onReceiveResult is
// protected in the served library; a is that method.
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
