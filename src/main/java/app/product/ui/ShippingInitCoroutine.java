/*
 * Suspend lambda that, given a CoroutineScope, launches five child coroutines in it for
 * AddEditProductShippingActivity and returns without waiting for them. create stores the scope on
 * a fresh instance, and invoke runs invokeSuspend at once. invokeSuspend rethrows a failed resume
 * value before launching anything.
 */
package app.product.ui;

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShippingInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AddEditProductShippingActivity activity;
    /**
     * Set by create and cast to CoroutineScope in invokeSuspend. The children are launched into
     * it, so cancelling that scope cancels them too.
     */
    public Object scope;

    public ShippingInitCoroutine(AddEditProductShippingActivity addEditProductShippingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = addEditProductShippingActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ShippingInitCoroutine shippingInitCoroutine = new ShippingInitCoroutine(this.activity, continuation);
        shippingInitCoroutine.scope = obj;
        return shippingInitCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShippingInitCoroutine shippingInitCoroutine = (ShippingInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shippingInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The five collectors: weight, shipping types (init), pre-order state (observe), click and collect (load) and
        // same day (setup); the init, observe and load ones are ShippingSetupSuspendLambda, ShippingStateCollector
        // and loadShipping under the names this class gave them.
        AddEditProductShippingActivity activity = this.activity;
        // Each launch uses EmptyCoroutineContext and CoroutineStart.DEFAULT, so every child takes
        // the scope's context and is scheduled at once. The children run concurrently in no fixed
        // order, and no launch waits on another. The lambdas capture only the local activity, not
        // this instance.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShippingCollectCoroutine(activity).invoke(continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShippingSetupSuspendLambdaKt.ShippingSetupSuspendLambda(activity, continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShippingStateCollector(activity).invoke(scope, continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShippingLoadCoroutineKt.loadShipping(activity, continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShippingSetupCoroutine(activity).collectSameDay(continuation));
        return Unit.INSTANCE;
    }
}
