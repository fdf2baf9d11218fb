/*
 * Suspend lambda that, when run with enabled false, sets the text field state's kindState to
 * TextBoxStatus.Disabled. With enabled true it changes nothing, so it never moves a field back out
 * of Disabled. It finishes in one step without suspending.
 */
package app.textfield;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final TextFieldState $textFieldState;

    public ResetFlagCoroutine(boolean $enabled, TextFieldState $textFieldState, Continuation $completion) {
        super(2, $completion);
        this.$enabled = $enabled;
        this.$textFieldState = $textFieldState;
    }

    /**
     * Each launch gets a fresh instance carrying the same two captured values; the scope is not
     * stored.
     */
    @Override
    public final Continuation create(Object scope, Continuation $completion) {
        return new ResetFlagCoroutine(this.$enabled, this.$textFieldState, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetFlagCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the resumed result is a failure, before any state is written.
        kotlin.ResultKt.throwOnFailure(result);
        if (!this.$enabled) {
            this.$textFieldState.kindState.setValue(TextBoxStatus.Disabled);
        }
        return Unit.INSTANCE;
    }
}
