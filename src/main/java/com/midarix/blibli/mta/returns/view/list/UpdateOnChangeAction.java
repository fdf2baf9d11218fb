/*
 * Coroutine body that always asks the held BannerController to show content for
 * ChoiceOption.INSTANCE through showContentDelayed and then returns Unit. Its Boolean first
 * argument is cast but never used, so true and false behave the same way. Each invoke creates a
 * new instance and runs it straight through, with no suspension.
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

public final class UpdateOnChangeAction extends SuspendLambda implements Function2 {
    /**
     * Controller passed to showContentDelayed, shared by every copy that create makes.
     */
    public final BannerController $viewModel;

    public UpdateOnChangeAction(final BannerController viewModel, final Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new UpdateOnChangeAction(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Boolean)o).booleanValue();
        // A non-Boolean first argument fails the cast before this line; the Continuation becomes
        // the completion of the fresh instance.
        return ((UpdateOnChangeAction)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        BannerController.showContentDelayed(this.$viewModel, ChoiceOption.INSTANCE);
        return Unit.INSTANCE;
    }
}
