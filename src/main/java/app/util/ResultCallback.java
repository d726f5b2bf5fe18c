/*
 * Binder interface with two outcomes: a result Bundle, or an error code with a message. Each call
 * may throw RemoteException.
 */
package app.util;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {

    void onResult(Bundle result) throws RemoteException;

    void onError(int code, String message) throws RemoteException;
}
