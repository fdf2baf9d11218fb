/*
 * Abstract Binder that implements ServiceInterface and exposes a VERSION constant, set to 0 when
 * the class loads.
 */
package app.ipc3;

import android.os.Binder;
import app.ipc.ServiceInterface;

public abstract class ServiceStub extends Binder implements ServiceInterface {

    public static final int VERSION;

    static {
        VERSION = 0;
    }

}
