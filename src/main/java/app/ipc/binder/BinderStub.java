/*
 * Abstract Binder base for BinderInterface that defines DEFAULT_CODE, set to zero when the class
 * loads.
 */
package app.ipc.binder;

import android.os.Binder;
import app.binder.BinderInterface;

public abstract class BinderStub extends Binder implements BinderInterface {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

}
