/*
 * Coroutine body that writes into FlagHolder.flag the negation of the Boolean currently held by
 * the AnimationState. The state is read fresh on each run, so a held true writes false and a held
 * false writes true. The flag is set from the AnimationState rather than flipped from its own
 * value, so repeated runs with an unchanged state write the same value.
 */
package com.midarix.blibli.mta.returns.view.list;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.state.FlagHolder;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.AnimationState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleStateAction extends SuspendLambda implements Function2 {
    public final AnimationState $isShowingAppModal;
    /**
     * Holder whose flag receives the computed value; it is the only state this body changes.
     */
    public final FlagHolder $stateHolder;

    public ToggleStateAction(final FlagHolder stateHolder, final AnimationState isShowingAppModal, final Continuation continuation) {
        super(2, continuation);
        this.$stateHolder = stateHolder;
        this.$isShowingAppModal = isShowingAppModal;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ToggleStateAction(this.$stateHolder, this.$isShowingAppModal, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ToggleStateAction)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final AnimationState $isShowingAppModal = this.$isShowingAppModal;
        // The AnimationState value must be a non-null Boolean, because anything else fails the
        // cast or the unboxing with an exception.
        this.$stateHolder.flag.setValue(!((Boolean)$isShowingAppModal.getValue()));
        return Unit.INSTANCE;
    }
}
