/*
 * Coroutine body that registers the presence listeners of a PresenceManager. The manager's
 * user-online listener goes on the user's online reference. Its connection listener goes on the
 * connection-state path of the manager's database instance. Each lookup goes through the manager,
 * and a null result skips only that one registration; the body never suspends and returns Unit in
 * one pass.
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

public final class ConnectionInfoObserver extends SuspendLambda implements Function2 {
    public final PresenceManager $viewModel;

    public ConnectionInfoObserver(PresenceManager presenceManager, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = presenceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionInfoObserver(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the given continuation and runs its body at once
        // with Unit as the resume value.
        ConnectionInfoObserver connectionInfoObserver = (ConnectionInfoObserver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        connectionInfoObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PresenceManager presenceManager = this.$viewModel;
        ChatCommandHandler reference2 = null;
        // Null is passed as the key here, whereas ProductFlagUpdater passes its own key to the
        // same lookup.
        ChatCommandHandler userOnlineReference = presenceManager.getUserOnlineReference(null);
        if (userOnlineReference != null) {
            userOnlineReference.addValueEventListener((UserOnlineStateListener) presenceManager.onlineStateListener.getValue());
        }
        DatabaseInstance databaseReference = presenceManager.getDatabaseInstance();
        if (databaseReference != null) {
            // special path that reports the client's connection state
            reference2 = databaseReference.getReference(".info/connected");
        }
        // reference2 keeps its null start value when there is no database instance, so this check
        // covers both that case and a null lookup result.
        if (reference2 != null) {
            reference2.addValueEventListener((RtdbConnectionListener) presenceManager.connectionListener.getValue());
        }
        return Unit.INSTANCE;
    }
}
