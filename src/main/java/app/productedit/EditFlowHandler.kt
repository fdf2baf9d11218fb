/*
 * Acts as one of three callbacks over a shared FeedbackConfigPresenter. Kind 0 stores a built edit
 * model, kind 1 fetches brand suggestions for that model's brand, and any other kind returns the
 * stored model.
 */
package app.productedit

import app.compose5.PackageLambda
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.product.model.dto.EditFlowModel
import io.reactivex.Observable
import retrofit2.Response

class EditFlowHandler(val viewModel: FeedbackConfigPresenter, val kind: Int) : Function1<Any?, Any?> {

    // kind selects which of the three lambda bodies runs
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val editFlowModel = p1 as EditFlowModel
                // Kinds 1 and the fallback read viewModel.editFlowModel, so they see whatever this
                // branch last wrote.
                viewModel.editFlowModel = viewModel.buildAddEditModel(editFlowModel, true)
                return Unit
            }
            1 -> {
                val brand = viewModel.editFlowModel.addEditProductUiModel.productInformationUiModel.brand.brandName
                // A blank brand, such as an empty string or only spaces, skips the API call
                // entirely.
                return if (!brand.isBlank()) {
                    val observer = viewModel
                        .productRepository
                        .productApi
                        .getBrandSuggestions(0, 1, false, brand)
                        .map(ChainedMapper(PackageLambda(29), 16))
                        .map(ChainedMapper(BrandSuggestionHandler(viewModel, brand, 1), 17))
                    observer
                } else {
                    // Emits one successful response with an empty body, so callers get a stream in
                    // both branches.
                    Observable.just<Response<GdnRestCommonResponse>>(Response.success<GdnRestCommonResponse>(GdnRestCommonResponse()))
                }
            }
            else -> {
                // Any kind other than 0 or 1, such as 2, lands here.
                return viewModel.editFlowModel
            }
        }
    }
}
