package app.binder;

import android.os.IInterface;

/**
 * The device-id service interface that a remote binder stands for: a BinderStub when the service
 * is in this process, a BinderProxy around the remote binder otherwise.
 */
public interface BinderInterface extends IInterface {
}
