/*
 * Suspend lambda that sets the form's status to TextBoxStatus.Disabled when run with enabled false
 * and leaves it alone otherwise, so it never restores an earlier status. It runs to completion
 * without suspending.
 */
package app.textfield;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final FormState $state;

    public ResetStateCoroutine(boolean $enabled, FormState $state, Continuation $completion) {
        super(2, $completion);
        this.$enabled = $enabled;
        this.$state = $state;
    }

    @Override
    public Continuation create(Object scope, Continuation $completion) {
        return new ResetStateCoroutine(this.$enabled, this.$state, $completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // invoke builds a new instance through create and runs it at once, with Unit as the
        // initial result.
        return ((ResetStateCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The check uses the value captured at creation, not any later change to enabled.
        if (!this.$enabled) {
            this.$state.status.setValue(TextBoxStatus.Disabled);
        }
        return Unit.INSTANCE;
    }
}
