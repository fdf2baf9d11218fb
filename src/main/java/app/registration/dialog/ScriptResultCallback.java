package app.registration.dialog;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback<String> {
    public final int mode;

    public ScriptResultCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onReceiveValue(String obj) {
        String html = (String) obj;
        // Only mode 0 looks at state; the script result string itself is ignored in every mode.
        switch(this.mode) {
            case 0: {
                // Only reads the fragment's static state; the result is unused.
                int state = OfficialStoreRegistrationWebFragment.currentState;
                return;
            }
            default:
                return;
        }
    }
}
