/*
 * Coroutine body that registers the manager's user-online listener again on the user's online
 * reference. The listener is removed and then added, both read from the onlineStateListener
 * holder, so a run after ConnectionInfoObserver, or several runs, keep a single registration. A
 * null reference makes the body a no-op; it never suspends and returns Unit.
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

import runtime.LazyValue;

/**
 * Attaches the user-online listener on the user's online reference again, once.
 */
public final class PresenceStateRefresher extends SuspendLambda implements Function2 {
    public final PresenceManager $viewModel;

    public PresenceStateRefresher(PresenceManager presenceManager, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = presenceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PresenceStateRefresher(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PresenceStateRefresher presenceStateRefresher = (PresenceStateRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        presenceStateRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PresenceManager presenceManager = this.$viewModel;
        // This is the same null-key lookup that ConnectionInfoObserver uses, so it reaches the
        // reference the observer registered on.
        ChatCommandHandler userOnlineReference = presenceManager.getUserOnlineReference(null);
        if (userOnlineReference != null) {
            LazyValue lazyValue = presenceManager.onlineStateListener;
            userOnlineReference.removeEventListener((UserOnlineStateListener) lazyValue.getValue());
            // The same lazily created listener instance is removed and added again, so it stays
            // attached once.
            userOnlineReference.addValueEventListener((UserOnlineStateListener) lazyValue.getValue());
        }
        return Unit.INSTANCE;
    }
}
