/*
 * Coroutine body that reports, through a Boolean callback, whether a modal bottom sheet state
 * currently equals Expanded. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs its body at once; the body never suspends, so it returns Unit in one
 * step.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExpandedStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final MutableState expandedState;

    public ExpandedStateCollector(Continuation completion, Function1 callback, MutableState expandedState) {
        super(2, completion);
        this.callback = callback;
        this.expandedState = expandedState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new ExpandedStateCollector(completion, this.callback, this.expandedState);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ExpandedStateCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, so the callback is then not called.
        kotlin.ResultKt.throwOnFailure(result);
        // The state must hold a ModalBottomSheetValue or the cast throws; any other value, such as
        // Hidden, yields false.
        boolean expanded = ((androidx.compose.material.ModalBottomSheetValue) this.expandedState.getValue()) == androidx.compose.material.ModalBottomSheetValue.Expanded;
        this.callback.invoke(expanded);
        return Unit.INSTANCE;
    }
}
