/*
 * Suspend lambda that registers an observer on the product-items LiveData of
 * PriceAndStockWholesaleFragment's view model, tied to the fragment's view lifecycle. Unlike the
 * collectors that store a value, create ignores its argument and keeps no L$0. invokeSuspend does
 * its work without suspending.
 */
package app.product.ui;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ViewModelObserverCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PriceAndStockWholesaleFragment $fragment;

    public ViewModelObserverCollector(PriceAndStockWholesaleFragment priceAndStockWholesaleFragment, Continuation continuation2) {
        super(2, continuation2);
        this.$fragment = priceAndStockWholesaleFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ViewModelObserverCollector(this.$fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelObserverCollector viewModelObserverCollector = (ViewModelObserverCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewModelObserverCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PriceAndStockWholesaleFragment priceAndStockWholesaleFragment = this.$fragment;
        // Because the observer is bound to the view lifecycle owner, it is removed when the view
        // is destroyed, so repeating this after the view is recreated does not keep observers from
        // the old view. getViewLifecycleOwner throws IllegalStateException if no view exists yet.
        priceAndStockWholesaleFragment.getViewModel().getProductItemsLiveData().observe(priceAndStockWholesaleFragment.getViewLifecycleOwner(), new TypedCallbackObserver(5, new WholesaleSubmitHandler(priceAndStockWholesaleFragment, 1)));
        return Unit.INSTANCE;
    }
}
