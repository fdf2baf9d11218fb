/*
 * Marker interface for a binder-backed service, adding nothing to IInterface.
 */
package app.ipc;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {

}
