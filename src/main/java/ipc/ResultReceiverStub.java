/*
 * Server side of a binder that delivers results. Incoming transactions in the user code range are
 * checked against the interface descriptor. A descriptor query is answered with that string. Code
 * 1 unpacks a result code and an optional Bundle from the parcel and hands them to the wrapped
 * receiver's a(). Every other code falls back to Binder's default handling.
 */
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.compat.ServerTaskHolder;

import ipc.b_2;
import ipc.e_2;

public final class ResultReceiverStub extends Binder implements b_2 {
    static final String RESULT_DESCRIPTOR = "android.support.v4.os.IResultReceiver";
    static final int RESULT_DESCRIPTOR_CODE = 1598968902;

    // Not read within this class.
    public static final int ZERO = 0;

    public final e_2 receiver;
    public ResultReceiverStub(e_2 receiver) {
        // Registers this object under the descriptor, so a local caller that asks for that
        // interface gets this instance back.
        this.attachInterface(this, RESULT_DESCRIPTOR);
        this.receiver = receiver;
    }
    @Override
    public final IBinder asBinder(){
        return this;
    }

    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // 1 to 16777215 is the range of user-defined transaction codes, so only those codes are
        // checked against the descriptor; the descriptor query code lies outside it.
        if (code >= 1 && code <= 16777215) {
            ServerTaskHolder.enforceInterface(data, RESULT_DESCRIPTOR);
        }

        switch (code) {
            case RESULT_DESCRIPTOR_CODE:
                reply.writeString(RESULT_DESCRIPTOR);
                return true;
            case 1: {
                final int resultCode = data.readInt();
                final Bundle resultData;
                // A nonzero int flag before the Bundle marks it as present, and zero gives null.
                // For example, the ints 5 then 0 deliver result code 5 with no data.
                if ((data.readInt()) != 0) {
                    resultData = (Bundle) Bundle.CREATOR.createFromParcel(data);
                } else {
                    resultData = null;
                }
                this.receiver.a(resultCode, resultData);
                return true;
            }
            default:
                break;
        }
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        return this.onTransactInternal(code, data, reply, flags);
    }
}
