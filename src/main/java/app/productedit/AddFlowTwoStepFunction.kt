package app.productedit

import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import io.reactivex.functions.Function

/**
 * The last two steps of the flow-two load (AddEditProductAddFlowTwoUseCase.saveProduct): mode 0
 * fetches the details of the model's defining attributes (as the draft flow does, through the
 * flow's variantRepository), any other mode hands the finished form model on as the flows' result.
 */
class AddFlowTwoStepFunction(
    val owner: AddEditProductAddFlowTwoUseCase,
    val mode: Int,
) : Function<Any, Any> {
    override fun apply(t: Any): Any = when (mode) {
        0 -> owner.variantRepository.fetchDefiningAttributes(owner.addEditUiModel.productVariantUiModel.definingAttributes)
        else -> GetAddEditProductModel(addEditProductUiModel = owner.addEditUiModel, categoryDetailResponse = owner.categoryDetail)
    }
}
