/*
 * Touch listener with two behaviours chosen by mode: mode 0 handles and consumes the event itself,
 * and every other mode returns false.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;

public final class ModeTouchListener implements View.OnTouchListener {
    public final int mode;

    public ModeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 keeps the parent from intercepting the touch; other modes only request focus.
        switch (this.mode) {
            case 0:
                // Asking the parent not to intercept keeps later events of this gesture going to
                // this view. The view then handles the event itself, and returning true consumes
                // it.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                view.onTouchEvent(motionEvent);
                return true;
            default:
                // Focus is requested only when the view lacks it, and both branches return false,
                // so the event goes on to the view's normal handling.
                if (!view.hasFocus()) {
                    view.requestFocus();
                    return false;
                }
                break;
        }
        return false;
    }
}
