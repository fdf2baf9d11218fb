/*
 * Suspend lambda that receives a list of promo items and pushes it into
 * BaseProductPromoListFragment. The adapter held behind the fragment's Lazy field gets the items
 * first, and then updateList runs with the same list. Each call works on a fresh instance holding
 * its own list.
 */
package app.promotion.ui;

import java.util.List;

import promo.adapter.ProductPromoAdapter;
import analytics.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.Continuation2;
import functions.SuspendFunction2;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SortListCollector
extends SuspendLambda
implements SuspendFunction2 {
    public Object list;
    public final BaseProductPromoListFragment sorter;

    public SortListCollector(BaseProductPromoListFragment baseProductPromoListFragment, Continuation2 continuation) {
        super(2, continuation);
        this.sorter = baseProductPromoListFragment;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        SortListCollector sortListCollector = new SortListCollector(this.sorter, continuation);
        sortListCollector.list = object;
        return sortListCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SortListCollector)this.create((List)object, (Continuation2)object2)).invokeSuspend((Object)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        List items = (List)this.list;
        BaseProductPromoListFragment fragment = this.sorter;
        ((ProductPromoAdapter)((Lazy)fragment.adapter).getValue()).setItems(items);
        fragment.updateList(items);
        return Unit.INSTANCE;
    }
}
