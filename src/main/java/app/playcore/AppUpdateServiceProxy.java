/*
 * Client-side binder proxy for AppUpdateService that marshals each call into a Parcel and sends it
 * as a one-way transaction. Results come back later through the callback binder written into the
 * Parcel.
 */
package app.playcore;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appupdate.UpdateFlowCallback;
import appupdate.UpdateInfoCallback;

public final class AppUpdateServiceProxy implements IInterface, AppUpdateService {
    public final IBinder binder;

    public AppUpdateServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override // app.playcore.AppUpdateService
    public final void requestUpdateInfo(String packageName, Bundle params, UpdateInfoCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        // The interface token must be written first so the receiving side can check it. After it
        // come the package name, a marker, the Bundle and the callback, and the remote side reads
        // them in that same order.
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(packageName);
        int i = Constants.FLAGS;
        // Writing 1 before the Bundle marks a present parcelable, as AIDL encodes it, so params
        // must not be null or writeToParcel throws.
        obtain.writeInt(1);
        params.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            // Transaction code 2 asks for update info, and flag 1 is FLAG_ONEWAY, so the call
            // returns without waiting and no reply Parcel is used.
            this.binder.transact(2, obtain, null, 1);
        } finally {
            // Recycling in finally returns the Parcel to the pool even when transact throws
            // RemoteException.
            obtain.recycle();
        }
    }

    @Override // app.playcore.AppUpdateService
    public final void requestUpdateFlow(String packageName, Bundle params, UpdateFlowCallback flowCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(packageName);
        int i = Constants.FLAGS;
        obtain.writeInt(1);
        params.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(flowCallback);
        try {
            // Code 3 starts the update flow, sent one-way like the info request.
            this.binder.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
