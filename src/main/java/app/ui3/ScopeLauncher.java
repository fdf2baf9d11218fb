/*
 * Suspend lambda that receives a CoroutineScope and starts two child coroutines in it for a
 * settlement sheet: one collects the return address and one refreshes it. create copies the lambda
 * and stores the scope in value, and invokeSuspend reads it back from there. The body launches
 * both jobs and returns Unit without waiting for either, so invoke completes as soon as they are
 * scheduled.
 */
package app.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ScopeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    /**
     * The sheet that both launched jobs receive as their argument.
     */
    public final SettlementCallbacks owner;

    public ScopeLauncher(SettlementCallbacks owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ScopeLauncher launcher = new ScopeLauncher(this.owner, completion);
        // The scope arrives as create's first argument and is read back in invokeSuspend.
        launcher.value = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ScopeLauncher launcher = (ScopeLauncher) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body launches the jobs and returns without suspending, so invoke returns Unit right
        // away.
        launcher.invokeSuspend(unit);
        return unit;
    }

    // Starts the return address collector and refresh jobs in the received scope.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result that is passed in is rethrown before anything is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.value;
        // The default context and start mode; both jobs run concurrently in the same scope.
        SettlementCallbacks owner = this.owner;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> ReturnAddressCollectorKt.collectReturnAddress(owner, continuation));
        // The Job returned by each launch is neither kept nor awaited here, and the order in which
        // the two jobs start running is not fixed.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> ReturnAddressRefreshCoroutineKt.refreshReturnAddress(owner, continuation));
        return Unit.INSTANCE;
    }
}
