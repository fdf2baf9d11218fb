/*
 * Coroutine body that refreshes the active-products list. It sets the header item's title from the
 * product view model's total item count, signals that the item changed, and then passes the new
 * items to the product adapter. Both the header and the adapter are reached through the fragment's
 * Lazy holders.
 */
package app.productlist;

import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.filter.FilterInfoItem;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.Unit;
import app.productactive.ProductActiveAdapter;

import java.util.List;

public final class UpdateItemListJob extends SuspendLambda implements Function2 {
    public final ProductActiveFragment fragment;
    public final List items;

    public UpdateItemListJob(ProductActiveFragment fragment, List items, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List items = this.items;
        return new UpdateItemListJob(fragment, items, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UpdateItemListJob job = (UpdateItemListJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProductActiveFragment fragment = this.fragment;
        // promoSectionAdapter is held as a Lazy, so getValue creates the header item on first use
        // and returns that same item afterwards.
        FilterInfoItem item = (FilterInfoItem) ((Lazy) fragment.promoSectionAdapter).getValue();
        // The count comes from getTotalItemCount rather than the size of items, so the title can
        // differ from the rows passed in, for example a total of 120 while a page of 20 is shown.
        item.title = fragment.formatProductCount(fragment.getProductViewModel().getTotalItemCount());
        item.notifyChanged();
        ((ProductActiveAdapter) ((Lazy) fragment.productAdapter).getValue()).updateItems(this.items);
        return Unit.INSTANCE;
    }
}
