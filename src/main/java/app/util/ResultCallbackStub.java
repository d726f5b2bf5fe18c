/*
 * Dispatches incoming Binder transactions to the abstract onResult and onError of a
 * ResultCallback. The constructor registers this object under a descriptor from CryptoBox.decrypt,
 * and asInterface and onTransact pass that same input to it when looking up and checking the
 * descriptor; asInterface returns the local object when found, otherwise a ResultCallbackProxy.
 */
package app.util;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import rxc.internal.operators.CryptoBox;

public abstract class ResultCallbackStub extends Binder implements ResultCallback {
  private static final String DESCRIPTOR = "cd.\u0316\u0317";
  static final int TRANSACTION_onResult = (IBinder.FIRST_CALL_TRANSACTION + 0);
  static final int TRANSACTION_onError = (IBinder.FIRST_CALL_TRANSACTION + 1);

  public ResultCallbackStub() {
    attachInterface(this, CryptoBox.decrypt("3CF5382C142A6FD0"));
  }

  public static ResultCallback asInterface(IBinder obj) {
    if ((obj == null)) {
      return null;
    }
    IInterface iin = obj.queryLocalInterface(CryptoBox.decrypt("3CF5382C142A6FD0"));
    // A null lookup result, or one of another type, falls through to the proxy; a null binder has
    // already returned null above.
    if (((iin != null) && (iin instanceof ResultCallback))) {
      return ((ResultCallback) iin);
    }
    return new ResultCallbackProxy(obj);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    String descriptor = CryptoBox.decrypt("3CF5382C142A6FD0");
    switch (code) {
      case INTERFACE_TRANSACTION: {
        reply.writeString(descriptor);
        return true;
      }
      case TRANSACTION_onResult: {
        data.enforceInterface(descriptor);
        Bundle _arg0;
        // A leading int of 0 marks a null Bundle; any other value means a Bundle follows in the
        // parcel.
        if ((0
            != data.readInt())) {
          _arg0 = Bundle.CREATOR.createFromParcel(data);
        }
        else {
          _arg0 = null;
        }
        this.onResult(_arg0);
        reply.writeNoException();
        return true;
      }
      case TRANSACTION_onError: {
        data.enforceInterface(descriptor);
        int _arg0;
        // The int is read before the string, the order in which the sender must write them.
        _arg0 = data.readInt();
        String _arg1;
        _arg1 = data.readString();
        this.onError(_arg0, _arg1);
        reply.writeNoException();
        return true;
      }
    }
    return super.onTransact(code, data, reply, flags);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
