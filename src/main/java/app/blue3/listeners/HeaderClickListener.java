/*
 * Click listener that runs a no-argument callback once per click. The kind chosen at construction
 * decides which widget class's static value is read first: the banner for kind 0, the modal header
 * for any other kind. Both paths then invoke the same callback and ignore the clicked view.
 */
package app.blue3.listeners;

import android.view.View;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalHeader;

import kotlin.jvm.functions.Function0;

public final class HeaderClickListener implements View.OnClickListener {
    public final int kind;

    public final Function0 callback;

    public HeaderClickListener(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        Function0 callback = this.callback;

        switch (kind) {
            case 0:
                // reading the static field makes sure the widget class is initialized
                int i = Blue3Banner.DEFAULT_VALUE;
                callback.invoke();
                break;
            default:
                int i2 = Blue3ModalHeader.DEFAULT_GRAVITY;
                callback.invoke();
                break;
        }
    }
}
