/*
 * Suspend lambda that uses the supplied CoroutineScope to start seven child coroutines bound to
 * StoreAndFulfillmentActivity. It follows the same create, invoke and invokeSuspend path as
 * SpecificationsLaunchCollector: the scope is saved in L$0 on a new copy and the copy runs at
 * once. invokeSuspend then launches each collector with default start and an empty extra context.
 */
package app.product.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity;
import kotlin.Unit;

public final class StoreFulfillmentLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreAndFulfillmentActivity $activity;
    public Object L$0;

    public StoreFulfillmentLaunchCollector(StoreAndFulfillmentActivity storeAndFulfillmentActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = storeAndFulfillmentActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        StoreFulfillmentLaunchCollector storeFulfillmentLaunchCollector = new StoreFulfillmentLaunchCollector(this.$activity, continuation2);
        storeFulfillmentLaunchCollector.L$0 = obj;
        return storeFulfillmentLaunchCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreFulfillmentLaunchCollector storeFulfillmentLaunchCollector = (StoreFulfillmentLaunchCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeFulfillmentLaunchCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception when obj is a failed Result; invoke always passes
        // Unit, so on that path the body runs straight through.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        StoreAndFulfillmentActivity storeAndFulfillmentActivity = this.$activity;
        // Only StoreFulfillmentFlow, StoreFulfillmentObserver and
        // StoreAndFulfillmentStateCollector2 receive the child scope; the other four get only the
        // activity or the continuation.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StoreAndFulfillmentStateCollector(storeAndFulfillmentActivity).invoke(continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StoreFulfillmentCollectorKt.StoreFulfillmentCollector(storeAndFulfillmentActivity, continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StoreFulfillmentLifecycleAction(storeAndFulfillmentActivity).invoke(continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StoreAndFulfillmentCollectorKt.collectStoreAndFulfillment(storeAndFulfillmentActivity, continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StoreFulfillmentFlow(storeAndFulfillmentActivity).invoke(scope, continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StoreFulfillmentObserver(storeAndFulfillmentActivity).invoke(scope, continuation));
        // The seven coroutines run concurrently, not in sequence, and all are children of
        // coroutineScope, so cancelling that scope cancels each of them.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StoreAndFulfillmentStateCollector2(storeAndFulfillmentActivity).invoke(scope, continuation));
        return Unit.INSTANCE;
    }
}
