/*
 * Abstract base joining the platform Binder class with BinderInterface.
 */
package app.binder;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {
    public static final int NO_TRANSACTION = 0;
}
