/*
 * Success observer for a paged list request in the category view model. It keeps the request's
 * search key and page number. When the response arrives, it launches a ListResponseProcessor
 * coroutine on the view model's scope to handle it, while errors are left to
 * ViewModelErrorObserver.
 */
package app.product.creation;

import app.network.observer.ViewModelErrorObserver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.C0_2;
import viewmodelscope.ViewModelScope;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse;

import kotlin.coroutines.CoroutineContext;

public final class OrderListCallback extends ViewModelErrorObserver {
    /**
     * May be null, and is passed unchanged to the processor together with the search key.
     */
    public final Integer pageNumber;
    public final String searchKey;
    public final ProductCategoryViewModel viewModel;

    public OrderListCallback(ProductCategoryViewModel productCategoryViewModel, String str, Integer num) {
        super(productCategoryViewModel);
        this.viewModel = productCategoryViewModel;
        this.searchKey = str;
        this.pageNumber = num;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
        GdnRestListResponse gdnRestListResponse = (GdnRestListResponse) gdnRestCommonResponse;
        ProductCategoryViewModel productCategoryViewModel = this.viewModel;
        ViewModelScope scope = C0_2.j(productCategoryViewModel);
        // The coroutine runs on the context returned by the config store's ioContext, which is
        // added to the scope for this launch.
        CoroutineContext context = productCategoryViewModel.configStore.ioContext();
        Integer num = this.pageNumber;
        ProductCategoryViewModel productCategoryViewModel2 = this.viewModel;
        BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, new ListResponseProcessor(productCategoryViewModel2, gdnRestListResponse, this.searchKey, num, null));
    }
}
