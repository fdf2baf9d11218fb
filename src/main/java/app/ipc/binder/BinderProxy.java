/*
 * Exposes a publicly assigned IBinder as this BinderInterface's binder, which stays null until it
 * is set.
 */
package app.ipc.binder;

import android.os.IBinder;
import app.binder.BinderInterface;

public final class BinderProxy implements BinderInterface {

    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
