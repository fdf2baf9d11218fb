package app.rx

import app.network.observer.ViewModelResponseObserver
import app.partner.ProductListViewModel
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.product.PrimaryFilterCountResponse

/**
 * The product list's quota counts (ProductListFragment subscribes it to the view model's repository load): hands the
 * loaded counts to the quota bar's state; errors take the view model's usual handling.
 */
class DefaultObserver(private val viewModel: ProductListViewModel) :
    ViewModelResponseObserver<GdnRestSingleResponse<PrimaryFilterCountResponse>, ProductListViewModel>(viewModel) {

    override fun onResponse(t: GdnRestSingleResponse<PrimaryFilterCountResponse>): Any? {
        t.value?.let { viewModel.updateQuota(it) }
        return Unit
    }
}
