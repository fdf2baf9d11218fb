/*
 * Runs one of three click behaviours chosen by mode, each calling the stored click and result
 * callbacks in its own way; the two-argument constructor always selects mode 2.
 */
package app.changemode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function0 {
    public ClickHandler(int i, Function0 function0, Function1 function1) {
        this.mode = i;
        this.onClick = function0;
        this.onResult = function1;
    }

    public final int mode;
    public final Function0 onClick;
    public final Function1 onResult;

    @Override
    public final Object invoke() {
        // mode selects which of the merged click bodies runs
        switch (this.mode) {
            // Either callback may be null here; each one present runs, the click first and then
            // the result callback with true.
            case 0: {
                Function0 function0 = this.onClick;
                if (function0 != null) {
                    function0.invoke();
                }
                Function1 function1 = this.onResult;
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            // There are no null checks, so mode 1 needs both callbacks set; the result callback
            // receives the Integer 3.
            case 1: {
                this.onClick.invoke();
                Integer integer = 3;
                this.onResult.invoke(integer);
                return Unit.INSTANCE;
            }
            // If a result callback exists, it receives the click callback itself instead of that
            // callback running; only without one does the click run directly, and it must then be
            // non-null.
            default: {
                Function1 function1 = this.onResult;
                Function0 function0 = this.onClick;
                if (function1 != null) {
                    function1.invoke(function0);
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ClickHandler(Function0 function0, Function1 function1) {
        this.mode = 2;
        this.onResult = function1;
        this.onClick = function0;
    }
}
