/*
 * Client side of ResultCallback. Each method writes the interface token and its arguments into a
 * fresh Parcel, then sends it to the remote binder under that method's transaction code. It then
 * rethrows any exception the reply carries. Both Parcels come from the pool and go back to it
 * after every call.
 */
package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import rxc.internal.operators.CryptoBox;

/**
 * Sends each call through the binder, written in the order that ResultCallbackStub.onTransact
 * reads it.
 */
class ResultCallbackProxy implements ResultCallback {
    private final IBinder remote;

    ResultCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        // Returns the remote binder itself, so the proxy can be passed on as that binder.
        return remote;
    }

    @Override
    public void onResult(Bundle result) throws RemoteException {
        Parcel data = request();
        // 0 stands for a null Bundle, 1 for a Bundle that follows.
        if (result != null) {
            data.writeInt(1);
            result.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        transact(ResultCallbackStub.TRANSACTION_onResult, data);
    }

    @Override
    public void onError(int code, String message) throws RemoteException {
        Parcel data = request();
        data.writeInt(code);
        data.writeString(message);
        transact(ResultCallbackStub.TRANSACTION_onError, data);
    }

    private Parcel request() {
        Parcel data = Parcel.obtain();
        // Each request starts with this token, taken from CryptoBox.decrypt, ahead of the
        // arguments.
        data.writeInterfaceToken(CryptoBox.decrypt("3CF5382C142A6FD0"));
        return data;
    }

    private void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes the call blocking, so the reply is filled before readException reads
            // it.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception that the other side wrote into the reply.
            reply.readException();
        } finally {
            // The finally block returns both Parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
