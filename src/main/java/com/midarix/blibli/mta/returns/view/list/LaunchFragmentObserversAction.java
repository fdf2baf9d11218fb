/*
 * Coroutine body that, given the CoroutineScope it is invoked with, launches three child
 * coroutines there for the same ReturnListFragment: ReturnListFlowCollector,
 * ReturnListEventCollector and InitViewModelAction. It returns right after the launches, so the
 * children run concurrently and are cancelled together with that scope. This is the companion of
 * LaunchObserversAction for the ReturnListViewModel path.
 */
package com.midarix.blibli.mta.returns.view.list;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchFragmentObserversAction extends SuspendLambda implements Function2 {
    /**
     * Receiving CoroutineScope, stored by create from the first argument and read in
     * invokeSuspend; invoke always goes through create, so the field is set before use.
     */
    public Object L$0;
    public final ReturnListFragment this$0;

    public LaunchFragmentObserversAction(final ReturnListFragment returnListFragment, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = returnListFragment;
    }

    @Override
    public final Continuation create(final Object l$0, final Continuation continuation) {
        final LaunchFragmentObserversAction launchFragmentObserversAction = new LaunchFragmentObserversAction(this.this$0, continuation);
        // Keeping the first argument is what attaches the launches below to the caller's scope
        // rather than to a new one.
        launchFragmentObserversAction.L$0 = l$0;
        return launchFragmentObserversAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LaunchFragmentObserversAction)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.L$0;
        // Both collectors are launched without waiting, so neither blocks the other or the init
        // step that follows.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReturnListFlowCollector(this.this$0, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReturnListEventCollector(this.this$0, null));
        // InitViewModelAction only launches further work in the view model's own scope, so only
        // its short setup is tied to this scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitViewModelAction(this.this$0, null));
        return Unit.INSTANCE;
    }
}
