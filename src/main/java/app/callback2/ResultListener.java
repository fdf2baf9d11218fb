/*
 * Callback that receives a single result delivered as an Android Bundle.
 */
package app.callback2;

import android.os.Bundle;

public interface ResultListener {

    void onResult(Bundle result);

}
