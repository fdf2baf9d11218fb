/*
 * Coroutine body that shows a given message over the active-products fragment through
 * ClipboardUtils.showMessage. create copies the fragment and message into a new job, and invoke
 * runs that job at once with Unit, so nothing suspends and the result is always Unit.
 */
package app.productlist;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.router.LevelRouter;
import app.ui.ClipboardUtils;

public final class ShowMessageJob extends SuspendLambda implements Function2 {
    public final ProductActiveFragment fragment;
    public final String message;

    public ShowMessageJob(ProductActiveFragment fragment, String message, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String message = this.message;
        // The copy carries the same fragment and message for the new completion; the value
        // argument is ignored.
        return new ShowMessageJob(fragment, message, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ShowMessageJob job = (ShowMessageJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LevelRouter levelRouter = LevelRouter.INSTANCE;
        String message = this.message;
        ProductActiveFragment fragment = this.fragment;
        // The flags and the last integer are passed to the helper as fixed arguments; only the
        // fragment and message vary between jobs.
        ClipboardUtils.showMessage(fragment, true, false, message, false, 52);
        return Unit.INSTANCE;
    }
}
