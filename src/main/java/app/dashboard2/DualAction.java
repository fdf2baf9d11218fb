/*
 * Wraps two no-argument Kotlin functions into one that runs the first and then the second,
 * returning Unit; the variant chosen at construction decides whether an empty slot is tolerated.
 */
package app.dashboard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DualAction implements Function0 {

    // selects which of the merged action bodies runs
    public final int variant;
    public final Function0 first;
    public final Function0 second;

    /**
     * The argument order differs from the field order: the int selector comes last.
     */
    public DualAction(Function0 function0, Function0 function02, int i) {
        this.variant = i;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 call both functions without a null check, so both must be set; variant
        // 2 and every other value skip a null slot and still run the other one.
        switch (this.variant) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 2:
                Function0 function0 = this.first;
                if (function0 != null) {
                    function0.invoke();
                }
                Function0 function02 = this.second;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 function03 = this.first;
                if (function03 != null) {
                    function03.invoke();
                }
                Function0 function04 = this.second;
                if (function04 != null) {
                    function04.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
