/*
 * Suspend lambda that receives a list of promo items and pushes it into
 * ProductPromoItemListFragment. The list first replaces the items of the fragment's adapter, and
 * then updateList is called with the same list. invoke casts the argument to List, and each call
 * works on a fresh instance, so successive lists never share state.
 */
package app.promotion.ui;

import java.util.List;

import promo.adapter.ProductPromoItemAdapter;
import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.Continuation2;
import functions.SuspendFunction2;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FilterGroupListCollector
extends SuspendLambda
implements SuspendFunction2 {
    public Object list;
    public final ProductPromoItemListFragment filter;

    public FilterGroupListCollector(ProductPromoItemListFragment productPromoItemListFragment, Continuation2 continuation) {
        super(2, continuation);
        this.filter = productPromoItemListFragment;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        FilterGroupListCollector filterGroupListCollector = new FilterGroupListCollector(this.filter, continuation);
        filterGroupListCollector.list = object;
        return filterGroupListCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FilterGroupListCollector)this.create((List)object, (Continuation2)object2)).invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        List items = (List)this.list;
        ProductPromoItemListFragment fragment = this.filter;
        ((ProductPromoItemAdapter)fragment.getPromoItemAdapter()).setItems(items);
        fragment.updateList(items);
        return Unit.INSTANCE;
    }
}
