/*
 * Abstract Binder-based RemoteService whose static defaultVersion is set to 0 at class load.
 */
package app.ipc2;

import android.os.Binder;

public abstract class RemoteServiceStub extends Binder implements RemoteService {
    static {
        defaultVersion = 0;
    }

    public static final int defaultVersion;
}
