/*
 * Coroutine body that recomputes whether the cancel-items screen may submit and writes the answer
 * into its submitEnabled holder. Submission is enabled only when the screen reports a selected
 * item and no selected entry has an empty cancel reason. create and invoke build a fresh instance
 * for each launch and run it once.
 */
package alteza;

import cncscreen.CancelItemsScreen;
import com.midarix.blibli.mta.shared.order.model.ui.OrderCancelModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ValidateCancelItemsTask extends SuspendLambda implements Function2 {
    public final CancelItemsScreen screen;

    public ValidateCancelItemsTask(CancelItemsScreen screen, Continuation completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new ValidateCancelItemsTask(screen, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ValidateCancelItemsTask task = (ValidateCancelItemsTask) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        CancelItemsScreen screen = this.screen;
        // Stays false when nothing is selected, so with no selection submit is disabled without
        // checking any reasons.
        boolean valid = false;
        if (screen.hasSelectedItem()) {
            // every selected item needs a cancel reason
            valid = true;
            for (Object item : screen.cancelItems) {
                OrderCancelModel model = (OrderCancelModel) item;
                // Example: entries {selected, reason "X"} and {selected, reason ""} give false at
                // the second entry; an unselected entry's reason is never checked.
                if (model.getSelected() && model.getCancelReason().length() <= 0) {
                    valid = false;
                    break;
                }
            }
        }
        Boolean enabled = valid;
        screen.submitEnabled.setValue(enabled);
        return Unit.INSTANCE;
    }
}
