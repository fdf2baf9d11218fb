/*
 * Coroutine body that hands a LoadChatListSuspend built from the view model, list state and
 * context to AppUtils2.async on the captured scope, then returns Unit. It never suspends, so a
 * launch finishes once that hand-off returns. create copies the four captured values into a fresh
 * instance per launch, and invoke builds one and runs it with Unit.
 */
package app.pickup.filter;

import app.coroutines.CoroutineContextHolder;

import app.cylaria.viewmodel.CylaRiaListViewModel;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.util4.AppUtils2;

import cylaria.filter.CylaRiaListState;

public final class CylaRiaLaunchCoroutine extends SuspendLambda implements Function2 {

    public final CoroutineContextHolder scope;

    public final CylaRiaListViewModel viewModel;

    public final CylaRiaListState state;

    public final Context context;

    public CylaRiaLaunchCoroutine(final CoroutineContextHolder scope, final CylaRiaListViewModel viewModel,
                                     final CylaRiaListState state, final Context context,
                                     final Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.viewModel = viewModel;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation completion) {
        // The obj argument is dropped, so the launch uses the captured scope rather than the
        // receiving CoroutineScope.
        return new CylaRiaLaunchCoroutine(scope, viewModel, state, context, completion);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((CylaRiaLaunchCoroutine) create(((CoroutineScope) obj), ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before anything is handed to AppUtils2.async.
        ResultKt.throwOnFailure(result);

        AppUtils2.async(scope, null, null, null, new LoadChatListSuspend(viewModel, state, context, null), 15);
        return Unit.INSTANCE;
    }
}
