/*
 * Coroutine body that, given the CoroutineScope it is invoked with, launches two children in it
 * for the same ReturnListFragment: ReturnListEventCollector2 and InitViewModelV2Action. It returns
 * Unit immediately after the launches, so the children run concurrently and are cancelled with
 * that scope. It mirrors LaunchFragmentObserversAction for the ReturnListViewModelV2 path and
 * starts no flow collector.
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

public final class LaunchObserversAction extends SuspendLambda implements Function2 {
    /**
     * Scope received as the first argument of invoke; create stores it here, and invokeSuspend
     * reads it to launch the children.
     */
    public Object L$0;
    public final ReturnListFragment this$0;

    public LaunchObserversAction(final ReturnListFragment returnListFragment, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = returnListFragment;
    }

    @Override
    public final Continuation create(final Object l$0, final Continuation continuation) {
        final LaunchObserversAction launchObserversAction = new LaunchObserversAction(this.this$0, continuation);
        launchObserversAction.L$0 = l$0;
        return launchObserversAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LaunchObserversAction)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.L$0;
        // Launches are fire-and-forget, so the event collector and the V2 init step proceed
        // independently.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReturnListEventCollector2(this.this$0, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitViewModelV2Action(this.this$0, null));
        return Unit.INSTANCE;
    }
}
