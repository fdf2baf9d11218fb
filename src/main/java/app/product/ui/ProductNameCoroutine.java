/*
 * Suspend lambda that receives a String and shows it through a Reloadable toast over
 * StoreAndFulfillmentActivity. create copies the activity into a new instance holding the string.
 * invoke runs that instance's invokeSuspend at once, so the toast is shown before invoke returns.
 */
package app.product.ui;

import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity;

import kotlin.ResultKt;
import app.blue3.listeners.Reloadable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProductNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and cast back to String in invokeSuspend, so only a String or null may be
     * passed.
     */
    public Object productName;
    public final StoreAndFulfillmentActivity activity;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ProductNameCoroutine productNameCoroutine = new ProductNameCoroutine(this.activity, continuation);
        productNameCoroutine.productName = obj;
        return productNameCoroutine;
    }

    public ProductNameCoroutine(StoreAndFulfillmentActivity storeAndFulfillmentActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = storeAndFulfillmentActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ProductNameCoroutine productNameCoroutine = (ProductNameCoroutine) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        productNameCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result, so no toast is shown in that case.
        ResultKt.throwOnFailure(obj);
        String productName = (String) this.productName;
        StoreAndFulfillmentActivity contextProvider = this.activity;
        // Type 2 is passed; duration and the close icon keep their defaults, and no callback is given.
        new Reloadable(contextProvider, productName, 5000L, 2, false).showToast(null);
        return Unit.INSTANCE;
    }
}
