/*
 * Coroutine body that calls showReturnAddressTutorial on the held ReturnListFragment once and
 * returns Unit. It has no suspension point. invoke ignores its first argument and uses only the
 * Continuation to create a fresh instance, which it runs immediately.
 */
package com.midarix.blibli.mta.returns.view.list;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowTutorialAction extends SuspendLambda implements Function2 {
    /**
     * Fragment whose showReturnAddressTutorial is called; create passes it into every new
     * instance.
     */
    public final ReturnListFragment this$0;

    public ShowTutorialAction(final ReturnListFragment returnListFragment, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = returnListFragment;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ShowTutorialAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ShowTutorialAction)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        this.this$0.showReturnAddressTutorial();
        return Unit.INSTANCE;
    }
}
