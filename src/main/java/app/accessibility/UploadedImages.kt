package app.accessibility

import com.midarix.blibli.mta.lib.model.request.product.EditPriceStockVariantInfoRequest
import com.midarix.blibli.mta.lib.model.request.productcreation.ProductCreationImageModel

/**
 * The price-and-stock submit sends its pickup points in batches, and each batch's request names its
 * new images with fresh location paths. Images an earlier batch already sent keep that batch's
 * location path and are not sent again.
 */
object UploadedImages {

    /** Points every item image that an earlier batch uploaded (same image URI) at that upload's location path. */
    fun applyUploadedImages(productItems: List<EditPriceStockVariantInfoRequest>?, uploadedImages: List<Any>) {
        val uploaded = uploadedImages.filterIsInstance<ProductCreationImageModel>()
        productItems.orEmpty().forEach { item ->
            item.images.orEmpty().forEach { image ->
                uploaded.firstOrNull { it.imageUri == image.imageUri }?.let { image.locationPath = it.locationPath }
            }
        }
    }

    /** [uniqueImages] without those an earlier batch uploaded (same image URI). */
    fun excludeUploadedImages(uniqueImages: List<ProductCreationImageModel>, uploadedImages: List<Any>): List<ProductCreationImageModel> {
        val uploadedUris = uploadedImages.filterIsInstance<ProductCreationImageModel>().map { it.imageUri }.toSet()
        return uniqueImages.filterNot { it.imageUri in uploadedUris }
    }
}
