/*
 * No-argument callback that wraps another no-argument callback and, when invoked, runs it at most
 * once and returns a Unit value. The kind fixed at construction only selects a switch branch, and
 * every branch ends in the same single call. Kind 0 additionally reads a static value of the
 * toggle-with-label view first. What differs between kinds is only how a null callback is treated,
 * as the notes below set out.
 */
package app.blue3.listeners;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3ToggleWithLabelView;

import kotlin.jvm.functions.Function0;

import core.Unit;

public final class ToggleAction implements Function0 {
    public final int kind;

    public final Function0 callback;

    public ToggleAction(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The result is always this shared instance, whatever the branch and whether or not the
        // wrapped callback ran. The wrapped callback's own return value is discarded.
        Unit unit = Unit.instance;
        Function0 callback = this.callback;
        switch (kind) {
            case 0:
                int i = Blue3ToggleWithLabelView.DEFAULT_FLAG;
                callback.invoke();
                break;
            // Kinds 0 to 17, 20 and 25 to 27 call the callback without a null check, so they need
            // a non-null callback; a null one makes invoke throw NullPointerException.
            case 1:
                callback.invoke();
                break;
            case 2:
                callback.invoke();
                break;
            case 3:
                callback.invoke();
                break;
            case 4:
                callback.invoke();
                break;
            case 5:
                callback.invoke();
                break;
            case 6:
                callback.invoke();
                break;
            case 7:
                callback.invoke();
                break;
            case 8:
                callback.invoke();
                break;
            case 9:
                callback.invoke();
                break;
            case 10:
                callback.invoke();
                break;
            case 11:
                callback.invoke();
                break;
            case 12:
                callback.invoke();
                break;
            case 13:
                callback.invoke();
                break;
            case 14:
                callback.invoke();
                break;
            case 15:
                callback.invoke();
                break;
            case 16:
                callback.invoke();
                break;
            case 17:
                callback.invoke();
                break;
            case 18:
                // Kinds 18, 19, 21 to 24 and 28 tolerate a null callback: they skip the call and
                // still return Unit.
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            case 19:
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            case 20:
                callback.invoke();
                break;
            case 21:
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            case 22:
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            case 23:
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            case 24:
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            case 25:
                callback.invoke();
                break;
            case 26:
                callback.invoke();
                break;
            case 27:
                callback.invoke();
                break;
            case 28:
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            default:
                // Every kind not listed, including negative ones and anything above 28, takes this
                // null-tolerant path. For example, kind 40 with a null callback returns Unit
                // without calling anything.
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
        }

        return unit;
    }
}
