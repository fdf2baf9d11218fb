/*
 * Forwards a click to one of the sheet input's icon callbacks chosen by mode: 0 uses the leading
 * icon callback, and 1 and every other value use the trailing one.
 */
package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {

    public final int mode;
    public final SearchDropdownWithToolbarInput sheet;

    public DismissCallback(SearchDropdownWithToolbarInput searchDropdownWithToolbarInput, int i) {
        this.mode = i;
        this.sheet = searchDropdownWithToolbarInput;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Function0 function0 = this.sheet.onLeadingIconClick;
                // A missing callback is skipped, and the call still returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            }
            case 1: {
                Function0 function0 = this.sheet.onTrailingIconClick;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            }
            // Any mode other than 0 and 1 behaves exactly like mode 1.
            default: {
                Function0 function02 = this.sheet.onTrailingIconClick;
                if (function02 != null) {
                    function02.invoke();
                }
                return unit;
            }
        }
    }
}
