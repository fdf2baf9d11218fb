/*
 * A suspend lambda that runs the stored action once, and only if the stored target visibility is
 * SHOW, then completes with Unit without suspending.
 */
package app.returns.compose;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.banner.model.Visibility;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ShowSheetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;
    public final Visibility targetState;

    public ShowSheetContinuation(Visibility visibility, Function0 function0, Continuation continuation) {
        // Arity 2: the lambda takes a CoroutineScope and its Continuation.
        super(2, continuation);
        this.targetState = visibility;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same target state and action, so the
        // captured values are reused for every run.
        return new ShowSheetContinuation(this.targetState, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowSheetContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the action can run.
        ResultKt.throwOnFailure(obj);
        if (this.targetState == Visibility.SHOW) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
