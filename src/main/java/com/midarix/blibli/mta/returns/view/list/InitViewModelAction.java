/*
 * Coroutine body that starts the tutorial check of the fragment's ReturnListViewModel. It fetches
 * the view model from the fragment when it runs and launches TutorialCheckContinuation in that
 * view model's viewModelScope. The check is therefore tied to the view model's lifetime rather
 * than to the caller's scope, and it is cancelled when the view model is cleared.
 * LaunchFragmentObserversAction starts this body alongside its two collectors.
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
import kotlin.jvm.functions.Function2;
import returns.viewmodel.ReturnListViewModel;
import returns.viewmodel.TutorialCheckContinuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitViewModelAction extends SuspendLambda implements Function2 {
    public final ReturnListFragment this$0;

    public InitViewModelAction(final ReturnListFragment returnListFragment, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = returnListFragment;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new InitViewModelAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((InitViewModelAction)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final ReturnListViewModel viewModel = this.this$0.getViewModel();
        // launch returns at once and the Job is dropped, so this body never waits for the check
        // and completes immediately.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TutorialCheckContinuation(viewModel, null));
        return Unit.INSTANCE;
    }
}
