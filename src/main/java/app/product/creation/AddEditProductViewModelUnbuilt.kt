// Stays out of the build: two members of app.product.creation.AddEditProductViewModel that nothing calls (updateCncValues,
// loadCategoryAttributes), moved here unchanged (submitProduct stays in the view model for the
// description dialog's submit). They name members declared nowhere:
// ProductInformationUiModel.isCncEnabled (the model's hand-written Parcel code lists no such field), ProductEditRepository.getDescriptiveAttribute /
// getProductProcessAttribute (no API in the tree).
// Also handleUnauthorized's branch for the handled response bodies (auth.handledUnauthorizedResponses()
// is empty, so it never runs) and the member it calls, handleUnauthorizedResponse (productDetailRepository.load, declared
// nowhere), moved here unchanged with their two imports.
package app.product.creation

import com.midarix.blibli.mta.lib.model.response.category.CategoryTreeRequest
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import app.util4.withRetry as bindProgress
import auth.handledUnauthorizedResponses
import extensions.bindLoading

internal abstract class AddEditProductViewModelUnbuilt(vm: AddEditProductViewModel) {

    fun updateCncValues(isCncEnabled: Boolean) {
        val currentModel = observeAddEditProduct().value
        val currentProductInformationUiModel = currentModel.productInformationUiModel
        val currentProductVariantUiModel = currentModel.productVariantUiModel
        // Data class `copy()` is shallow. The copied variant model still holds the same item and
        // pickup point objects, so the flag changes made by `disablePickupPoints` also show
        // through the current state's objects.
        val newModel = currentModel.copy(
            productInformationUiModel =
            currentProductInformationUiModel.copy(
                isCncEnabled = isCncEnabled,
            ),
            productVariantUiModel = currentProductVariantUiModel.copy(),
        )
        // Pickup points are switched off only when CnC is turned on. Turning CnC off leaves their
        // flags as they are.
        if (isCncEnabled) {
            disablePickupPoints(newModel)
        }
        publishModel(newModel)
    }

    fun loadCategoryAttributes(categoryId: String, categoryCode: String) {
        val request = CategoryTreeRequest(listOf(categoryCode))
        val getDescriptiveAttribute =
            productRepository
                .getDescriptiveAttribute(categoryId)
                .map { it.response }
                .map { it.attributes }
        val getProductProcessAttribute =
            productRepository
                .getProductProcessAttribute(request)
                .map { it.response }
                .map { it.categories }
        // `zip` emits one pair only after both requests respond. If either fails, the pair is
        // never built and the error goes to `error`.
        addDisposable(
            Observable
                .zip(
                    getDescriptiveAttribute,
                    getProductProcessAttribute,
                    BiFunction { descriptiveAttribute, productProcessAttribute ->
                        Pair(descriptiveAttribute, productProcessAttribute)
                    }
                ).bindLoading(
                    this,
                ).subscribe(
                    { returnCategory.value = it },
                    { error.value = it },
                ),
        )
    }

    fun handleUnauthorized(unauthorizedException: UnauthorizedException) {
        // Only response bodies in the handled list are resolved by reloading product detail here.
        // Any other unauthorized error follows the base view model's handling.
        if (handledUnauthorizedResponses().contains(unauthorizedException.responseBodyString)) {
            viewModelScope.launch {
                handleUnauthorizedResponse(unauthorizedException.responseBodyString)
            }
        } else {
            super.handleUnauthorized(unauthorizedException)
        }
    }

    private suspend fun handleUnauthorizedResponse(responseBody: String) {
        val result = productDetailRepository.load(responseBody)
        addDisposable(
            result
                .bindLoading(this)
                .subscribe { success.value = it }
        )
    }
}
