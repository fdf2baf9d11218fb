/*
 * Runs the Function0 stored as the second element of a captured Pair and returns Unit. Mode 0
 * calls it without checking, so a null second element throws NullPointerException there. Every
 * other mode checks for null and does nothing when it is null.
 */
package app.ui.compose;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int mode;
    /**
     * Only getSecond() is ever read. The first element of the pair plays no part.
     */
    public final Pair callbackHolder;

    public CallbackInvoker(Pair pair2, int i) {
        this.mode = i;
        this.callbackHolder = pair2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function0) this.callbackHolder.getSecond()).invoke();
                return Unit.INSTANCE;
            // Modes 1, 2 and the default run identical code.
            case 1:
                Function0 function0 = (Function0) this.callbackHolder.getSecond();
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                Function0 function02 = (Function0) this.callbackHolder.getSecond();
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 function03 = (Function0) this.callbackHolder.getSecond();
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
