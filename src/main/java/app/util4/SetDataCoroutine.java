/*
 * Suspend lambda that, when run in a coroutine scope, writes the captured ApiError into the
 * captured MutableLiveData once and completes with Unit without suspending.
 */
package app.util4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;
import app.model.status.ApiError;

public final class SetDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableLiveData liveData;

    public final ApiError data;

    public SetDataCoroutine(MutableLiveData liveData, ApiError data, Continuation completion) {
        super(2, completion);
        this.liveData = liveData;
        this.data = data;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the new continuation, carrying the same
        // LiveData and error value.
        return new SetDataCoroutine(this.liveData, this.data, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetDataCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, so setValue is then skipped.
        ResultKt.throwOnFailure(result);
        // LiveData.setValue must run on the main thread, so this lambda has to be started on a
        // main-thread dispatcher.
        this.liveData.setValue(this.data);
        return Unit.INSTANCE;
    }
}
