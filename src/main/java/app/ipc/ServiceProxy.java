/*
 * Service handle whose asBinder returns the IBinder in remote, null until assigned.
 */
package app.ipc;

import android.os.IBinder;

public final class ServiceProxy implements ServiceInterface {

    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
