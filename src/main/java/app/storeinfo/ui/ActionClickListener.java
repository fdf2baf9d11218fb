/*
 * Turns a Kotlin no-argument function into a View click listener. Each click invokes the stored
 * action once and drops its result. The type code picks a switch branch, but every branch,
 * including the default for codes outside 0 to 12, ends by invoking the same action, so the type
 * does not change what a click does.
 */
package app.storeinfo.ui;

import android.view.View;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Chip;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch;
import com.midarix.blibli.mta.lib.blue3.widget.blue3modal.Blue3ModalHeader;
import com.midarix.blibli.mta.lib.dls.widget.GdnToggleSwitch;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;

    /**
     * Runs on the main thread on each click. It must be non-null, because onClick invokes it
     * without a check.
     */
    public final Function0 action;

    public ActionClickListener(int i, Function0 function0) {
        this.type = i;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Function0 function0 = this.action;
        // A type outside 0 to 12 lands in default, which also just runs the action, so an unknown
        // type never throws here.
        switch (i) {
            case 0:
                function0.invoke();
                return;
            case 1:
                function0.invoke();
                return;
            case 2:
                int i2 = GdnToggleSwitch.DEFAULT_VALUE;
                function0.invoke();
                return;
            case 3:
                function0.invoke();
                return;
            case 4:
                function0.invoke();
                return;
            case 5:
                function0.invoke();
                return;
            case 6:
                function0.invoke();
                return;
            case 7:
                function0.invoke();
                return;
            case 8:
                int i3 = Blue3Badge.DEFAULT_VALUE;
                function0.invoke();
                return;
            case 9:
                int i4 = Blue3Chip.DEFAULT_VALUE;
                function0.invoke();
                return;
            case 10:
                int i5 = Blue3Switch.DEFAULT_VALUE;
                function0.invoke();
                return;
            case 11:
                int i6 = Blue3Switch.DEFAULT_VALUE;
                function0.invoke();
                return;
            case 12:
                function0.invoke();
                return;
            default:
                int i7 = Blue3ModalHeader.DEFAULT_VALUE;
                function0.invoke();
                return;
        }
    }
}
