package app.registration.dialog;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback<String> {
    public final int mode;

    public ScriptResultCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onReceiveValue(String obj) {
        String html = obj;
        // Only mode 0 looks at state; the script result string itself is ignored in every mode.
        switch(this.mode) {
            case 0: {
                // Only reads the fragment's static index (DEFAULT_INDEX, its one static int); the result is unused.
                int state = OfficialStoreRegistrationWebFragment.DEFAULT_INDEX;
                return;
            }
            default:
                return;
        }
    }
}
