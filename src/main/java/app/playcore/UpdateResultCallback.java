/*
 * Binder callback that receives update completion and update state changes, each as a Bundle.
 */
package app.playcore;

import android.os.Bundle;
import android.os.IInterface;

public interface UpdateResultCallback extends IInterface {
    void onCompleteUpdate(Bundle bundle);

    void onStateUpdate(Bundle bundle);
}
