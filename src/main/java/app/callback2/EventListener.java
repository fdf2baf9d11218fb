/*
 * Callback that receives an event as a source string plus a Bundle.
 */
package app.callback2;

import android.os.Bundle;

public interface EventListener {

    void onEvent(String source, Bundle bundle);

}
