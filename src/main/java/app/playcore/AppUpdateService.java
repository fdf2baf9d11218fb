/*
 * Binder interface for asking a remote service for app-update information or starting an update
 * flow, with results delivered through the passed callback binders.
 */
package app.playcore;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import appupdate.UpdateFlowCallback;
import appupdate.UpdateInfoCallback;

public interface AppUpdateService extends IInterface {
    void requestUpdateFlow(String str, Bundle bundle, UpdateFlowCallback flowCallback) throws RemoteException;

    void requestUpdateInfo(String str, Bundle bundle, UpdateInfoCallback callback) throws RemoteException;
}
