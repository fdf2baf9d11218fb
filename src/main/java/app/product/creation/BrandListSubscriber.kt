/*
 * Handles the result of the brand search started by ProductAllBrandViewModel.loadBrandList. A
 * successful page advances the page counter and records the total. It then maps each brand into a
 * load-more row, appends the rows to the list that brandList already holds and republishes that
 * list. The two error overrides clear the loading flag, as success does.
 */
package app.product.creation

import app.network.observer.ViewModelErrorObserver
import app.util4.longOrZero
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.ProductAllBrandResponse
import com.midarix.blibli.mta.product.model.BrandLoadMoreUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel
import retrofit2.Response

class BrandListSubscriber(val viewModel: ProductAllBrandViewModel) : ViewModelErrorObserver<Response<*>>(viewModel) {
    override fun handleError(error: Throwable, status: String?, httpStatusCode: Int?) {
        super.handleError(error, status, httpStatusCode)
        viewModel.loading = false
    }

    override fun onApiError(status: Int?, message: String?, code: String?, errors: String?) {
        super.onApiError(status, message, code, errors)
        viewModel.loading = false
    }

    override fun onSuccess(result: GdnRestCommonResponse) {
        val response = result as PartnersRestListResponse<ProductAllBrandResponse>
        // This runs before the rows are read, so after page 0 arrives the next loadBrandList asks
        // for page 1. A page with no content still advances the counter.
        viewModel.page++
        viewModel.totalItems = response.metaData?.totalItems.longOrZero()
        val list: MutableList<Any> = viewModel.brandList.value ?: ArrayList<Any>()
        // Null brand codes or names become empty strings.
        val data = (response.content ?: emptyList()).map { brand ->
            BrandLoadMoreUiModel(
                BrandUiModel(
                    brandCode = brand.brandCode ?: "",
                    brandName = brand.brandName ?: ""
                )
            )
        }
        list.addAll(data)
        viewModel.mutableBrandList.setValue(list)
        viewModel.loading = false
    }
}
