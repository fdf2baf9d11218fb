/*
 * Swaps in new images for the product item that matches a variant by name, then reprocesses the
 * whole item list. In revision mode, a changed image set is first recorded as an "image" error in
 * the revision repository. The item is replaced by a copy written back at its original index.
 */
package app.product.pickup

import com.midarix.blibli.mta.product.model.ProductVariantImageUiModel
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import app.accessibility.SellerProductScreens

private suspend fun ProductPickupPointViewModel.variantImageUpdate(variant: ProductVariantImageUiModel) {
    val productItems = productItems
    val productItem = productItems.find { it.generatedItemName == variant.variantName }?.let {
        productItems.indexOf(it) to it
    } ?: return
    val imagesToAdd = variant.images
    val editableNewImages = (variant.commonImages + imagesToAdd)
        .filterNot(ProductImageUiModel::isDefaultImage)
    val uiModel = SellerProductScreens.toVariantDetailImageUiModels(editableNewImages)

    /** Highlight image for revision*/
    if (addEditProductUiModel.revision) {
        // Because of the short-circuit ||, the per-index comparison only runs when the sizes are
        // equal, so uiModel[index] stays in range.
        val hasNonDefaultImageUpdated =
            uiModel.size != productItem.second.images.size || productItem.second.images
                .filterIndexed { index, image ->
                    uiModel[index].isContentDifferent(image)
                }.isNotEmpty()
        if (hasNonDefaultImageUpdated) {
            productRevisionRepository.updateRevisionState(productItem.second.generatedItemName) {
                errorFields = errorFields.toMutableMap().apply { put("image", true) }
            }
        }
    }

    val deletedImages =
        SellerProductScreens.toVariantDetailImageUiModels(variant.deletedImages)
    // The copy gets the deleted images in its deletedActiveImages before it replaces the original
    // in the list.
    productItem.second.copy(images = uiModel).also {
        it.deletedActiveImages.addAll(deletedImages)
        productItems[productItem.first] = it
    }
    handleProcessProductItems(productItems)
}
