/*
 * No-argument action that asks the view model's selectStoreTypeUseCase to update its label: kind 0
 * sends "SINGLE-STORE" and any other kind sends "ALL-STORE". Each call launches a new
 * UpdateLabelCoroutine in the use case's own scope with default start and returns at once, so
 * repeated calls start separate coroutines.
 */
package app.actions;

import app.account2.LabelViewModel;

import app.account2.UpdateLabelCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.deleteaccount.SelectStoreTypeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StoreSyncAction implements Function0
{
    public final int kind;

    public final SelectStoreTypeViewModel viewModel;

    public StoreSyncAction(SelectStoreTypeViewModel viewModel, int kind)
    {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final Object invoke()
    {
        LabelViewModel useCase;
        UpdateLabelCoroutine coroutine;
        switch (this.kind)
        {
            case 0:

                useCase = this.viewModel.selectStoreTypeUseCase;
                // Throws NullPointerException if selectStoreTypeUseCase is null, before anything
                // is launched.
                useCase.getClass();
                coroutine = new UpdateLabelCoroutine(useCase, "SINGLE-STORE", null);
                // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own
                // context.
                BuildersKt.launch(useCase.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                break;
            default:

                useCase = this.viewModel.selectStoreTypeUseCase;
                useCase.getClass();
                coroutine = new UpdateLabelCoroutine(useCase, "ALL-STORE", null);
                BuildersKt.launch(useCase.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        }

        return Unit.INSTANCE;
    }
}
