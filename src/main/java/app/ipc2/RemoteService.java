/*
 * Binder interface that declares no methods beyond those of IInterface.
 */
package app.ipc2;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
