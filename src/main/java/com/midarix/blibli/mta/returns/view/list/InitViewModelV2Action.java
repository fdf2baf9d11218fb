/*
 * Coroutine body that starts the tutorial check of the fragment's ReturnListViewModelV2. It
 * obtains the view model through getViewModelV2 when it runs and launches
 * ReturnTutorialCheckAction in that view model's viewModelScope. The check therefore outlives the
 * scope that started this body and ends when the view model is cleared. LaunchObserversAction
 * starts this body next to ReturnListEventCollector2.
 */
package com.midarix.blibli.mta.returns.view.list;

import androidx.lifecycle.ViewModelKt;
import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import directreturn.viewmodel.ReturnListViewModelV2;
import directreturn.viewmodel.ReturnTutorialCheckAction;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitViewModelV2Action extends SuspendLambda implements Function2 {
    public final ReturnListFragment this$0;

    public InitViewModelV2Action(final ReturnListFragment returnListFragment, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = returnListFragment;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new InitViewModelV2Action(this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((InitViewModelV2Action)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final ReturnListViewModelV2 viewModelV2 = this.this$0.getViewModelV2();
        // The Job from launch is discarded, so this body returns before the check has done any
        // work and cannot cancel it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelV2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReturnTutorialCheckAction(viewModelV2, null));
        return Unit.INSTANCE;
    }
}
