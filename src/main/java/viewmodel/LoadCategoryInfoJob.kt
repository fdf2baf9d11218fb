package viewmodel

import app.product.creation.AddEditProductViewModel
import app.util4.ApiResponses
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitFirst

/**
 * The add/edit product screen's category info load (AddEditProductActivity.bindCategory, on the view model's scope): the
 * detail of the chosen category (its attributes, as the product preview reads them) is fetched and kept in the view
 * model's product model. A failed request throws into the launching scope's safe launch.
 */
class LoadCategoryInfoJob(
    private val viewModel: AddEditProductViewModel,
    private val categoryCode: String,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.productRepository.getCategoryDetail(categoryCode).awaitFirst()
        ApiResponses.checkSuccess(response)
        viewModel.addEditProductModel.categoryDetailResponse = response.body()?.value
    }
}
