/*
 * Function0 that resets a FilterDialogState and returns Unit.
 */
package deleteaccount;

import app.returns.feedback.FilterDialogState;

import kotlin.Unit;

public final class DialogActionRunner implements kotlin.jvm.functions.Function0 {

    /**
     * All six branches of invoke call dialog.reset() and return Unit.INSTANCE. Any kind value,
     * including one outside 0 to 4, therefore gives the same result.
     */
    public final int kind;

    public final FilterDialogState dialog;

    public DialogActionRunner(FilterDialogState filterDialogState, int kind) {
        this.kind = kind;
        this.dialog = filterDialogState;
    }

    /**
     * reset runs on every call, and the runner keeps no state besides kind and dialog.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                dialog.reset();
                return Unit.INSTANCE;
            case 1:
                dialog.reset();
                return Unit.INSTANCE;
            case 2:
                dialog.reset();
                return Unit.INSTANCE;
            case 3:
                dialog.reset();
                return Unit.INSTANCE;
            case 4:
                dialog.reset();
                return Unit.INSTANCE;
            default:
                dialog.reset();
                return Unit.INSTANCE;
        }
    }
}
