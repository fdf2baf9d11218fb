/*
 * Coroutine body that refreshes the in-process product list with a new list of items. It sets the
 * header item's title to a formatted count from the page view model's metadata and notifies the
 * header. Only then does it hand the list to the product adapter. create and invoke rebuild the
 * job with the same fragment and list and run it at once with Unit.
 */
package app.productlist;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.filter.FilterInfoItem;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.Unit;
import app.productactive.ProductInProcessL3Adapter;
import app.util4.AppUtils2;
import com.midarix.blibli.mta.lib.model.response.MetaData;

import java.util.List;

public final class UpdateFilterListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductInProcessFragment viewModel;
    public final List filterList;

    public UpdateFilterListJob(ProductInProcessFragment fragment, List filterList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fragment;
        this.filterList = filterList;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List filterList = this.filterList;
        return new UpdateFilterListJob(viewModel, filterList, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UpdateFilterListJob job = (UpdateFilterListJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProductInProcessFragment fragment = this.viewModel;
        FilterInfoItem item = fragment.getHeaderAdapter();
        // The title is taken from the view model's total item count, not from the size of filterList,
        // so it can differ from the number of rows shown.
        MetaData metaData = fragment.getPageViewModel().getMetaData();
        // When metadata is absent, null goes to AppUtils2.intOrZero in place of a total; otherwise
        // the metadata's total is used, so a total of 25 becomes formatProductCount of that value.
        item.title = fragment.formatProductCount(AppUtils2.intOrZero(metaData != null ? metaData.getTotalItems() : null));
        // notifyChanged follows the in-place title change, so the header is told of the new value
        // before the rows are replaced.
        item.notifyChanged();
        // The filter list is handed to the adapter as given, after the header has been updated for
        // the same refresh.
        fragment.getProductAdapter().updateItems(this.filterList);
        return Unit.INSTANCE;
    }
}
