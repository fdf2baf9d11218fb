/*
 * Suspend lambda that takes a List and hands it to the PriceStockViewModel held by
 * StoreLocationBottomSheetFragment. create keeps the list in L$0 on a fresh copy, and invoke runs
 * that copy at once. invokeSuspend reads the list back and calls setItems on the view model.
 */
package app.product.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.Continuation2;
import app.coroutines.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import analytics.ResultKt;
import app.product.variant.PriceStockViewModel;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.List;

public final class VariantListCollector extends SuspendLambda implements SuspendFunction2 {
    /**
     * Despite its name, holds the StoreLocationBottomSheetFragment that owns the view model.
     */
    public final StoreLocationBottomSheetFragment $adapter$delegate;
    public Object L$0;

    public VariantListCollector(StoreLocationBottomSheetFragment storeLocationBottomSheetFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.$adapter$delegate = storeLocationBottomSheetFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        VariantListCollector variantListCollector = new VariantListCollector(this.$adapter$delegate, continuation2);
        variantListCollector.L$0 = obj;
        return variantListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VariantListCollector variantListCollector = (VariantListCollector) create((List) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        variantListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // The view model sits behind a Lazy in bnvSubscriptionManager, and getValue creates it on
        // first use, so the first list delivered may trigger that construction here.
        StoreLocationBottomSheetFragment storeLocationBottomSheetFragment = this.$adapter$delegate;
        ((PriceStockViewModel) ((Lazy) storeLocationBottomSheetFragment.bnvSubscriptionManager).getValue()).setItems(list);
        return Unit.INSTANCE;
    }
}
