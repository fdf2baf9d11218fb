/*
 * Turns one page of inactive-product results into rejected-product UI rows and appends them to the
 * rows already shown. ProductRejectedViewModel.loadRejectedProducts builds it with the rows held
 * before the request, which is empty for page 0. On success those rows come first and the mapped
 * page follows them. On either kind of error the live data is set back to exactly that previous
 * list, so a failed page neither drops nor duplicates rows.
 */
package app.partner

import app.analytics.LegacyAnalyticsPlatform
import app.network.observer.ViewModelResponseObserver as ViewModelErrorObserver
import app.util4.DateFormatUtils
import app.util4.longOrZero
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductInActiveResponse
import com.midarix.blibli.mta.product.list.model.ProductRejectedL3UiModel
import java.util.Locale

class ProductRejectedSubscriber(val viewModel: ProductRejectedViewModel, val previousList: List<ProductRejectedL3UiModel>) : ViewModelErrorObserver<PartnersRestListResponse<ProductInActiveResponse>, ProductRejectedViewModel>(viewModel) {
    public override fun handleError(error: Throwable, typeName: String?, errorCode: Int?) {
        super.handleError(error, typeName, errorCode)
        // Emits the previous list again, so the screen keeps the rows it had before the failed
        // page.
        viewModel.rejectedLiveData.setValue(previousList)
    }

    public override fun onApiError(errorCode: Int?, detail: String?, message: String?, typeName: String?) {
        super.onApiError(errorCode, detail, message, typeName)
        viewModel.rejectedLiveData.setValue(previousList)
    }

    public override fun onResponse(t: PartnersRestListResponse<ProductInActiveResponse>) = with(viewModel) {
        showErrorResult(LegacyAnalyticsPlatform.API)
        showResult(LegacyAnalyticsPlatform.INT)
        showResult(LegacyAnalyticsPlatform.ALL)
        // loadRejectedProducts sets busy to false before the request; a successful response sets
        // it back to true.
        busy = true
        metaData = t.metaData
        // New items follow the earlier pages; a null content list adds nothing and leaves the
        // previous items.
        rejectedLiveData.setValue(previousList + t.content.orEmpty().map {
            ProductRejectedL3UiModel(name = it.productName.orEmpty(),
               brandName = it.brand.orEmpty(),
                    submissionDateText = DateFormatUtils.formatMillis(it.createdDate.longOrZero(), "dd MMM yyyy, HH.mm", Locale.ENGLISH),
                    rejectedDateText = DateFormatUtils.formatMillis(it.updatedDate.longOrZero(), "dd MMM yyyy, HH.mm", Locale.ENGLISH),
                    initiator = it.createdBy.orEmpty(),
                    rejectedReason = it.reason.orEmpty()) })
    }
}
