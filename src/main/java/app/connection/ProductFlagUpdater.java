/*
 * Coroutine body that writes presence data for one key. The captured connected flag goes to the
 * user's online reference, and ConnectionDefaults.DEFAULT_VALUE goes to the last-connection-date
 * reference. Both references come from the PresenceManager using the same key. Each write is
 * skipped on its own when its reference is null, so the first can happen without the second.
 */
package app.connection;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.ResultKt;

import kotlin.jvm.functions.Function2;

import database.ConnectionDefaults;

import database.ProductListConsumer;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProductFlagUpdater extends SuspendLambda implements Function2 {
    public final boolean $connected;
    public final String $key;
    public final PresenceManager $viewModel;

    /**
     * create copies all three captured values again, so every run started from this instance
     * writes the same key and flag.
     */
    public ProductFlagUpdater(PresenceManager presenceManager, String str, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = presenceManager;
        this.$key = str;
        this.$connected = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductFlagUpdater(this.$viewModel, this.$key, this.$connected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProductFlagUpdater productFlagUpdater = (ProductFlagUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        productFlagUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PresenceManager presenceManager = this.$viewModel;
        String str = this.$key;
        // Unlike the listener coroutines, which pass null, this lookup uses the captured key.
        ProductListConsumer userOnlineReference = presenceManager.getUserOnlineReference(str);
        if (userOnlineReference != null) {
            userOnlineReference.accept(this.$connected);
        }
        ProductListConsumer lastConnectionDateReference = presenceManager.getLastConnectionDateReference(str);
        if (lastConnectionDateReference != null) {
            lastConnectionDateReference.accept(ConnectionDefaults.DEFAULT_VALUE);
        }
        return Unit.INSTANCE;
    }
}
