/*
 * Wraps a binder kept in the public remote field and returns it from asBinder.
 */
package app.ipc2;

import android.os.IBinder;

public final class RemoteServiceProxy implements RemoteService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
