/*
 * Holds an IBinder in remote and returns it from asBinder, giving null until remote is set.
 */
package app.ipc3;

import android.os.IBinder;
import app.ipc.ServiceInterface;

public final class ServiceProxy implements ServiceInterface {
    public IBinder remote;

    @Override
    final public IBinder asBinder() {
        return remote;
    }
}
