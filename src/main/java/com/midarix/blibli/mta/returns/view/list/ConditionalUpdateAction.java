/*
 * Coroutine body that calls BannerController.showContentDelayed with ChoiceOption.INSTANCE only
 * when the flag captured at construction is true. When the flag is false it returns Unit without
 * touching the controller. The flag and the controller are fixed for each instance and copied by
 * create, so a later change to the caller's value does not reach a body that is already built.
 */
package com.midarix.blibli.mta.returns.view.list;

import analytics.ResultKt;
import app.banner.BannerController;
import app.choice.ChoiceOption;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConditionalUpdateAction extends SuspendLambda implements Function2 {
    /**
     * Read once per run in invokeSuspend; false makes the run a no-op.
     */
    public final boolean $shouldShowAddressTutorial;
    public final BannerController $viewModel;

    public ConditionalUpdateAction(final boolean $shouldShowAddressTutorial, final BannerController $viewModel, final Continuation continuation) {
        super(2, continuation);
        this.$shouldShowAddressTutorial = $shouldShowAddressTutorial;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ConditionalUpdateAction(this.$shouldShowAddressTutorial, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is ignored. Only the Continuation is used, as the completion of the
        // fresh instance.
        return ((ConditionalUpdateAction)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        if (this.$shouldShowAddressTutorial) {
            BannerController.showContentDelayed(this.$viewModel, ChoiceOption.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
