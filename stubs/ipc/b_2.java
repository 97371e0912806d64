// Stand-in for androidx.core's IResultReceiver as the shrunk build kept it (no send method), which
// ipc.ResultReceiverStub implements.
package ipc;

import android.os.IInterface;

/**
 * Binder interface of a result receiver; ResultReceiverStub implements it and registers itself
 * under the descriptor "android.support.v4.os.IResultReceiver". asBinder() comes from IInterface.
 */
public interface b_2 extends IInterface {
}
