package productnamecheck

import app.product.creation.AddEditProductViewModel
import com.midarix.blibli.mta.lib.model.response.product.creation.ProductRecommendationResponse

/**
 * The result of the add/edit product screen's product-name check (AddEditProductActivity, kind 11): the products
 * recommended for [productName] become the view model's recommendations (the name recommendation sheet reads
 * them), and the name is remembered as the last one searched, so the same name sends no new request.
 */
class ProductNameCheckCallback(
    @Suppress("unused") private val kind: Int,
    private val viewModel: AddEditProductViewModel,
    private val productName: String,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val recommendations = (p1 as List<*>).filterIsInstance<ProductRecommendationResponse>()
        viewModel.productRecommendations = recommendations
        viewModel.recommendationResponse.value = recommendations
        viewModel.lastSearchedProductName = productName
    }
}
