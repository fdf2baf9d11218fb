/*
 * Kotlin suspend lambda of two arguments that takes a List and submits it to the AddressAdapter
 * held by ReloadListViewModel. create stores the list in items on a fresh instance, and
 * invokeSuspend reads it back from there. The body has no suspension point, so it finishes in one
 * pass and yields Unit.
 */
package app.coroutines4;

import E8.x_2;

import teldevik.AddressAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReloadListContinuation extends SuspendLambda implements Function2 {
    public Object items;
    public final ReloadListViewModel viewModel;

    public ReloadListContinuation(ReloadListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ReloadListContinuation continuation = new ReloadListContinuation(this.viewModel, completion);
        continuation.items = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object list, Object completion) {
        // Each call works on a new instance, so the list held in items belongs to that call alone.
        ReloadListContinuation continuation = (ReloadListContinuation) create((List) list, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(result);
        List it = (List) this.items;
        ((AddressAdapter) this.viewModel.addressAdapter.getValue()).submitItems(it);
        return Unit.INSTANCE;
    }
}
