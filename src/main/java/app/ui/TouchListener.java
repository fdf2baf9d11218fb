/*
 * Runs a Function0 when a touch ends with ACTION_UP. It returns false for every event, so the
 * view's own touch handling still runs afterwards.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Function0 action;

    public TouchListener(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Down, move and cancel events are ignored; both kind branches behave the same.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.action.invoke();
                    return false;
                }
                return false;
            default:
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    this.action.invoke();
                    return false;
                }
                return false;
        }
    }
}
