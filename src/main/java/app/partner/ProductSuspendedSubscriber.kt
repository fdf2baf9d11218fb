/*
 * Maps one page of product responses into suspended-product UI rows and appends them to the rows
 * already shown. It receives the previous list and the two image URL parts from
 * ProductSuspendedViewModel.loadSuspendedProducts. On success, each row's image URL joins
 * staticSrcUrl, catalogFullPath and the product's main image name with no separator. On either
 * error the live data is set back to the previous list.
 */
package app.partner

import app.analytics.LegacyAnalyticsPlatform
import app.network.observer.ViewModelResponseObserver as ViewModelErrorObserver
import app.util4.DateFormatUtils
import app.util4.longOrZero
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductResponse
import com.midarix.blibli.mta.product.list.model.ProductSuspendedUiModel
import java.util.Locale

class ProductSuspendedSubscriber(val viewModel: ProductSuspendedViewModel,
                                 val previousList: List<ProductSuspendedUiModel>,
                                 val staticSrcUrl: String?,
                                 val catalogFullPath: String?) : ViewModelErrorObserver<PartnersRestListResponse<ProductResponse>, ProductSuspendedViewModel>(viewModel) {
    public override fun handleError(error: Throwable, typeName: String?, errorCode: Int?) {
        super.handleError(error, typeName, errorCode)
        // Same rollback as onApiError below, so a failed page leaves the earlier rows in place.
        viewModel.suspendedLiveData.setValue(previousList)
    }

    public override fun onApiError(errorCode: Int?, detail: String?, message: String?, typeName: String?) {
        super.onApiError(errorCode, detail, message, typeName)
        viewModel.suspendedLiveData.setValue(previousList)
    }

    public override fun onResponse(t: PartnersRestListResponse<ProductResponse>) = with(viewModel) {
        showErrorResult(LegacyAnalyticsPlatform.API)
        showResult(LegacyAnalyticsPlatform.INT)
        showResult(LegacyAnalyticsPlatform.ALL)
        showFailure()
        busy = true
        metaData = t.metaData
        // New items follow the earlier pages. Null content keeps only the previous list.
        suspendedLiveData.setValue(previousList + t.content.orEmpty().map {
            ProductSuspendedUiModel(name = it.productName.orEmpty(),
                imageUrl = staticSrcUrl!! + catalogFullPath!! + it.productMainImage.orEmpty(),
                productSku = it.productSku.orEmpty(),
                suspendedDateText = DateFormatUtils.formatMillis(it.updatedDate.longOrZero(), "dd MMM yyyy, HH.mm", Locale.ENGLISH),
                suspendedReason = it.suspensionReason.orEmpty())
        })
    }
}
