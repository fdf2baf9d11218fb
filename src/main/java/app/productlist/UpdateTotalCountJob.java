/*
 * Coroutine body that refreshes the rejected-products list. It takes the header item from the
 * fragment's Lazy filter adapter holder and retitles it with a formatted total from the rejected
 * view model's metadata. It then marks the header changed and passes the new items to the Lazy
 * rejected adapter. create and invoke rebuild the job around the same fragment and list and run it
 * straight away with Unit.
 */
package app.productlist;

import com.midarix.blibli.mta.lib.model.response.MetaData;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.filter.FilterInfoItem;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.Unit;
import app.productactive.ProductRejectedL3Adapter;
import app.util4.AppUtils2;

import java.util.List;

public final class UpdateTotalCountJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductRejectedFragment viewModel;
    public final List items;

    public UpdateTotalCountJob(ProductRejectedFragment fragment, List items, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fragment;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List items = this.items;
        return new UpdateTotalCountJob(viewModel, items, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UpdateTotalCountJob job = (UpdateTotalCountJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProductRejectedFragment fragment = this.viewModel;
        FilterInfoItem item = (FilterInfoItem) ((Lazy) fragment.filterAdapterLazy).getValue();
        MetaData metaData = fragment.getRejectedViewModel().getMetaData();
        // The title uses the metadata total, not the size of items; if metadata is absent, null
        // goes to intOrZero in place of a total.
        item.title = fragment.formatProductCount(AppUtils2.intOrZero(metaData != null ? metaData.getTotalItems() : null));
        // The header is notified before the rows are replaced, the same order used for the other
        // product lists.
        item.notifyChanged();
        ((ProductRejectedL3Adapter) ((Lazy) fragment.rejectedAdapterLazy).getValue()).updateItems(this.items);
        return Unit.INSTANCE;
    }
}
