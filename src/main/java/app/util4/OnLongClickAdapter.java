/*
 * Bridges a nullable Kotlin function to a long-click listener; a null action does nothing.
 */
package app.util4;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class OnLongClickAdapter implements View.OnLongClickListener {

    public final Function0 action;

    public OnLongClickAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function0 function = this.action;
        if (function != null) {
            function.invoke();
        }

        // Returning false leaves the long click unconsumed, so the view's other long-click
        // handling can still run.
        return false;
    }
}
