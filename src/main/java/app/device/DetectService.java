/*
 * Binder interface for one remote call that takes two strings and returns an int.
 */
package app.device;

import android.os.IInterface;
import android.os.RemoteException;

public interface DetectService extends IInterface {
    int analyze(String str, String str2) throws RemoteException;
}
