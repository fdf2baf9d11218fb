/*
 * Coroutine that receives a Boolean and stores it as the fragment's isReady flag. create copies
 * the incoming value into the new instance. invokeSuspend reads the value back after calling x_2.F
 * on the resumed value.
 */
package app.productlist;

import E8.x_2;

import app.util4.AppUtils2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProductFilterCoroutine extends SuspendLambda implements Function2 {
    public final ProductListFragment fragment;
    /**
     * Set only in create, from the invocation argument; it may be null.
     */
    public Object value;

    public ProductFilterCoroutine(ProductListFragment productListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = productListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductFilterCoroutine coroutine = new ProductFilterCoroutine(this.fragment, continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Boolean, so a non-Boolean value fails with
        // ClassCastException before any work starts.
        return ((ProductFilterCoroutine) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(obj);
        boolean booleanValue = AppUtils2.toBooleanOrFalse((Boolean) this.value);
        ProductListFragment productListFragment = this.fragment;
        // Overwrites the flag on every run; the last value received wins.
        productListFragment.isReady = booleanValue;
        return Unit.INSTANCE;
    }
}
