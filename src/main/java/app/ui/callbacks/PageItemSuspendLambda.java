/*
 * Two-argument suspend lambda bound to a SelectionTracker and a DatePickerInput. It is called with
 * a page number and reads the entry at that position in the input's filterChips list.
 */
package app.ui.callbacks;

import analytics.ResultKt;

import app.ui.compose.SelectionTracker;

import app.datepicker.DatePickerInput;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import Bt.Continuation2;

import Kt.SuspendFunction2;

import kotlin.Unit;

public final class PageItemSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    public int pageIndex;
    public final SelectionTracker source;
    public final DatePickerInput pageState;

    public PageItemSuspendLambda(SelectionTracker source, DatePickerInput pageState, Continuation2 continuation) {
        super(2, continuation);
        this.source = source;
        this.pageState = pageState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each call builds a fresh instance that shares the captured tracker and input, so the
        // index belongs to that invocation and this instance's pageIndex is left untouched.
        PageItemSuspendLambda lambda = new PageItemSuspendLambda(source, pageState, continuation);
        // Any boxed Number is accepted; intValue truncates, so 2.9 gives page 2.
        lambda.pageIndex = ((Number) obj).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int pageIndex = ((Number) obj).intValue();
        ((PageItemSuspendLambda) create(pageIndex, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = pageIndex;
        // List.get throws IndexOutOfBoundsException when the index is negative or not below the
        // list size.
        pageState.filterChips.get(i).getClass();
        throw new ClassCastException();
    }
}
