/*
 * Coroutine body that passes the current int value of a Compose MutableState to a callback once,
 * then completes with Unit. invoke makes a new instance through create with the supplied
 * continuation and runs its body at once. The state is read at that moment, not when the object
 * was built.
 */
package app.product2;

import analytics.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import continuation.Continuation2;

import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.ui.util.UiHelpers;

public final class CountSuspendCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onCount;
    public final MutableState countState;

    public CountSuspendCoroutine(Continuation2 continuation2, Function1 function1, MutableState mutableState) {
        super(2, continuation2);
        this.onCount = function1;
        this.countState = mutableState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        // The copy shares the same callback and state objects as this instance, so every run reads
        // the same MutableState.
        return new CountSuspendCoroutine(continuation2, this.onCount, this.countState);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CountSuspendCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result check runs before the state is read or the callback is called.
        ResultKt.checkFailure(result);
        // The int is boxed to Integer because the callback is an untyped Function1.
        this.onCount.invoke(new Integer(UiHelpers.readIntState(this.countState)));
        return Unit.INSTANCE;
    }
}
