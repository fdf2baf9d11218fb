package app.dialog2;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * A {@link OnKeyListener} that dismisses it's target dialog in response to a back-button press.
 */
public final class DismissOnBackListener implements DialogInterface.OnKeyListener {

    public final BaseDialog dialog;

    public DismissOnBackListener(final BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(final DialogInterface d, int keyCode, final KeyEvent event) {
        // Dismissal happens on the back key's release, so once per press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.dialog.dismiss();
        }
        // Returning false leaves the event to the dialog's default handling.
        return false;
    }
}
