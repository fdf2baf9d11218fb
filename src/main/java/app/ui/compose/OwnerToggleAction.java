/*
 * A click action that runs the icon click of the captured IconAndClick when one is present.
 */
package app.ui.compose;

import app.ui.style2.IconAndClick;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OwnerToggleAction implements Function0 {
    public final int kind;
    public final IconAndClick iconAndClick;

    public OwnerToggleAction(IconAndClick iconAndClick, int kind) {
        this.kind = kind;
        this.iconAndClick = iconAndClick;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // getIconClick may return null, in which case invoking this action has no effect.
                // The default branch behaves the same way for any other kind.
                Function0 function0 = this.iconAndClick.getIconClick();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = this.iconAndClick.getIconClick();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
