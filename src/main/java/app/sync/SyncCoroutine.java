/*
 * Coroutine body that runs two steps on the captured view model, with no suspension in between. It
 * first syncs disconnected accounts and then ensures the view model's channel is initialized.
 */
package app.sync;

import E8.x_2;

import directreturn.viewmodel.ClosedReturnSurveyBottomSheetViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncCoroutine extends SuspendLambda implements Function2 {
    public final ClosedReturnSurveyBottomSheetViewModel syncManager;

    public SyncCoroutine(ClosedReturnSurveyBottomSheetViewModel syncManager, Continuation continuation) {
        super(2, continuation);
        this.syncManager = syncManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same view model.
        return new SyncCoroutine(this.syncManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(obj);
        ClosedReturnSurveyBottomSheetViewModel viewModel = this.syncManager;
        // The two calls run in this order on the same thread. If syncDisconnectedAccounts throws,
        // ensureChannelInitialized is skipped and the exception leaves the coroutine.
        viewModel.syncDisconnectedAccounts();
        viewModel.ensureChannelInitialized();
        return Unit.INSTANCE;
    }
}
