/*
 * Coroutine body that refreshes a product list on a ProductSuspendedFragment. It sets the header
 * item's title from the total item count in the view model's metadata, refreshes that header, then
 * hands the captured list to the product adapter. All of this runs in one step, with no suspension
 * point.
 */
package app.productlist;

import kotlin.ResultKt;

import app.filter.FilterInfoItem;


import app.util4.AppUtils2;

import com.midarix.blibli.mta.lib.model.response.MetaData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyMetadataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductSuspendedFragment fragment;
    public final List items;

    public ApplyMetadataCoroutine(ProductSuspendedFragment productSuspendedFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = productSuspendedFragment;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyMetadataCoroutine(this.fragment, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyMetadataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ProductSuspendedFragment productSuspendedFragment = this.fragment;
        FilterInfoItem filterInfoItem = productSuspendedFragment.getHeaderAdapterLazy().getValue();
        MetaData metaData = productSuspendedFragment.getSuspendedViewModel().getMetaData();
        // A missing metadata object and a null total are both passed on as null to
        // AppUtils2.intOrZero.
        filterInfoItem.title = productSuspendedFragment.formatProductCount(AppUtils2.intOrZero(metaData != null ? metaData.getTotalItems() : null));
        filterInfoItem.refresh();
        // Runs after the header refresh, so the count line is updated before the new rows are
        // applied.
        productSuspendedFragment.getProductAdapterLazy().getValue().setNewDataSet(this.items);
        return Unit.INSTANCE;
    }
}
