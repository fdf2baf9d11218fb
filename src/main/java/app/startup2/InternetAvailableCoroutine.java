/*
 * Coroutine body that marks NetworkState as online and logs the new value. It has no suspension
 * point and returns Unit.
 */
package app.startup2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InternetAvailableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public InternetAvailableCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Always builds with arity 2, whatever arity this instance was created with.
        return new InternetAvailableCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InternetAvailableCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any state changes.
        ResultKt.throwOnFailure(obj);
        // This is a shared static flag written without a lock. The log line reads it back,
        // printing "internet available : true" unless another thread changed it in between.
        NetworkState.online = true;
        NetworkState.getLogger().info("internet available : " + NetworkState.online);
        return Unit.INSTANCE;
    }
}
