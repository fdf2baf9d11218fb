package app.ui3;

import analytics.RuntimeChecks;

import app.coroutines.CoroutineSingletons;
import app.coroutines.scope.CoroutineLauncher;
import app.coroutines.scope.CoroutineScope;

import coroutines.Continuation;

import functions.Function2;

import runtime.Unit;

import suspending.SuspendLambda;

/**
 * Coroutine body that, once started in a scope, launches the two return-address jobs as children
 * of that scope.
 */
public final class ScopeLauncher extends SuspendLambda implements Function2 {
    public Object value;
    public final SettlementCallbacks owner;

    public ScopeLauncher(SettlementCallbacks owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call makes a new instance so that a captured scope is never shared between
        // launches.
        ScopeLauncher launcher = new ScopeLauncher(this.owner, completion);
        launcher.value = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ScopeLauncher launcher = (ScopeLauncher) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, so invoke always returns Unit.
        launcher.invokeSuspend(unit);
        return unit;
    }

    // Starts the return address collector and refresh jobs in the received scope.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before any job is launched.
        RuntimeChecks.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.value;
        // The mask value 3 keeps the default context and start mode; both jobs run concurrently in
        // the same scope.
        CoroutineLauncher.launch$default(scope, null, null, new ReturnAddressCollector(this.owner, null), 3);
        CoroutineLauncher.launch$default(scope, null, null, new ReturnAddressRefreshCoroutine(this.owner, null), 3);
        return Unit.INSTANCE;
    }
}
