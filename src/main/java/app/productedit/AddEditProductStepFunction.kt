/*
 * Holds the per-step logic of the draft load, chosen by mode. The modes copy the stored draft into
 * the presenter, fetch category detail and defining attributes, and apply category and partner
 * answers to the presenter. GetAddEditProductFromDraftUseCase and DraftStepMapper build instances
 * bound to that presenter, and ChainedMapper wraps them for RxJava. The values passed on are Unit
 * or observables; the data itself is kept on the owner.
 */
package app.productedit

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.shared.product.model.AddEditProductMapperModel
import app.compose5.PackageLambda
import io.reactivex.Observable
import retrofit2.Response

class AddEditProductStepFunction(
    val owner: GetAddEditProductFromDraftUseCase,
    val mode: Int
) : (Any?) -> Any? {

    /**
     * Modes 0, 2 and the last branch cast p1 to the type their step expects, and a value of
     * another type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Must run first in the draft chain, because every later mode reads the
            // owner.addEditUiModel set here. The draft flag is forced to true whatever the stored
            // model held.
            0 -> {
                val model = p1 as AddEditProductMapperModel
                val addEditProductUiModel = model.addEditProductUiModel
                owner.addEditUiModel = addEditProductUiModel
                owner.productCode = addEditProductUiModel.productCode
                model.addEditProductUiModel.flow2
                model.productCreationResponse
                owner.addEditUiModel.draft = true
                Unit
            }
            1 -> {
                val categoryId = owner.addEditUiModel.productInformationUiModel.categoryUiModel.categoryId
                // A null, empty or blank category id skips the request. The chain still receives
                // one successful Response and moves on to DraftStepMapper.
                if (!categoryId.isNullOrBlank()) {
                    // With an id, the detail answer goes through PackageLambda(26) and is applied
                    // by mode 2. Mode 3 then fetches the defining attributes, and that observable
                    // becomes this step's output.
                    owner.productRepository
                        .getCategoryDetail(categoryId)
                        .map(ChainedMapper(PackageLambda(26), 2))
                        .map(ChainedMapper(AddEditProductStepFunction(owner, 2), 3))
                        .flatMap(ChainedMapper(AddEditProductStepFunction(owner, 3), 4) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
                } else {
                    Observable.just(Response.success(GdnRestCommonResponse()))
                }
            }
            2 -> {
                // body() may be null; applyCategoryDetail receives it unchanged.
                val categoryResponse = (p1 as Response<*>).body() as GdnRestSingleResponse<CategoryDetailResponse>?
                owner.applyCategoryDetail(categoryResponse)
                Unit
            }
            3 -> {
                // The returned observable is what the flatMap around mode 1's chain waits on.
                owner.variantRepository.fetchDefiningAttributes(owner.addEditUiModel.productVariantUiModel.definingAttributes)
            }
            else -> {
                // Reached from DraftStepMapper mode 0 with the category-tree answer after
                // PackageLambda(27); a null body is handed on as null.
                val partnerResponse = (p1 as Response<*>).body() as PartnersRestListResponse<*>?
                owner.applyPartners(partnerResponse)
                Unit
            }
        }
    }
}
