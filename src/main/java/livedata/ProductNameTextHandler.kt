package livedata

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import databinding.ActivityAddEditProductBinding

/**
 * The add/edit product screen's product-name field, 500 ms after typing stops (AddEditProductActivity.onCreate, kind 1):
 * the trimmed name goes into the product model, whose next emission rebinds the form (bindProduct, which also looks
 * for name suggestions). A name equal to the model's is not published again.
 */
class ProductNameTextHandler(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val section: ActivityAddEditProductBinding.ProductInformationSection,
    private val activity: AddEditProductActivity,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val productName = p1.toString().trim()
        val viewModel = activity.viewModel
        val model = viewModel.observeAddEditProduct().value
        if (productName != model.productInformationUiModel.productName) {
            viewModel.publishModel(
                model.copy(productInformationUiModel = model.productInformationUiModel.copy(productName = productName))
            )
        }
        return Unit
    }
}
