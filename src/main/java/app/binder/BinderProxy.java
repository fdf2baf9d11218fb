/*
 * Wraps a remote binder reference and returns it unchanged from asBinder.
 */
package app.binder;

import android.os.IBinder;

public final class BinderProxy implements BinderInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
