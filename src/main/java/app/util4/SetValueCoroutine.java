/*
 * Suspend lambda that, when run in a coroutine scope, writes one captured value of any type into
 * the captured MutableLiveData and completes with Unit without suspending.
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

public final class SetValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableLiveData liveData;

    public final Object value;

    public SetValueCoroutine(MutableLiveData liveData, Object value, Continuation completion) {
        super(2, completion);
        this.liveData = liveData;
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetValueCoroutine(this.liveData, this.value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to the given continuation and runs its body at once with Unit
        // as the resume value.
        return ((SetValueCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the LiveData is left unchanged.
        ResultKt.throwOnFailure(result);
        // setValue is a main-thread-only LiveData call, so the launching scope must dispatch on
        // the main thread.
        this.liveData.setValue(this.value);
        return Unit.INSTANCE;
    }
}
