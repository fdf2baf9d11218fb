/*
 * Coroutine body that registers the manager's connection listener again on the connection-state
 * path of its database instance. It removes the listener and then adds it, both read from the
 * manager's connectionListener holder. A run after ConnectionInfoObserver or after an earlier run
 * therefore does not leave a second registration. With no database instance, or a null reference,
 * it does nothing and returns Unit.
 */
package app.connection;

import dbquery.ChatCommandHandler;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import database.DatabaseInstance;

import runtime.LazyValue;

/**
 * Attaches the connection listener on the connection-state path again, once.
 */
public final class ConnectionInfoRefresher extends SuspendLambda implements Function2 {
    public final PresenceManager $viewModel;

    public ConnectionInfoRefresher(PresenceManager presenceManager, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = presenceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionInfoRefresher(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectionInfoRefresher connectionInfoRefresher = (ConnectionInfoRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        connectionInfoRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PresenceManager presenceManager = this.$viewModel;
        DatabaseInstance databaseReference = presenceManager.getDatabaseInstance();
        // This is the same path that ConnectionInfoObserver listens on; the lookup is skipped
        // entirely when the manager has no database instance.
        ChatCommandHandler reference2 = databaseReference != null ? databaseReference.getReference(".info/connected") : null;
        if (reference2 != null) {
            LazyValue lazyValue = presenceManager.connectionListener;
            // Removal only matches if the holder returns the instance added earlier; reading both
            // calls from the same holder keeps remove and add on one object.
            reference2.removeEventListener((RtdbConnectionListener) lazyValue.getValue());
            // Removing before adding leaves the listener attached once when this method returns.
            reference2.addValueEventListener((RtdbConnectionListener) lazyValue.getValue());
        }
        return Unit.INSTANCE;
    }
}
