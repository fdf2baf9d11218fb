/*
 * Runs a Function0 when the keyboard sends a chosen editor action: Done (6) for kind 0, Search (3)
 * otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Function0 action;

    public EditorActionListener(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns true for every action, consuming it even when the action is not
                // run.
                if (i == 6) {
                    this.action.invoke();
                    return true;
                }
                return true;
            default:
                // Actions other than Search return false, leaving them to the default handling.
                if (i == 3) {
                    this.action.invoke();
                    return true;
                }
                return false;
        }
    }
}
