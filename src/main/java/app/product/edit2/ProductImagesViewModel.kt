/*
 * Keeps two state flows for the product edit screen: the shared media gallery and the images of
 * one selected variant. updateVariantImages stores the variant name and then builds that variant's
 * images from the matching item. If the item has no images, the gallery images are used instead.
 * updateMediaGallery and updateImagesChanged emit edited copies of the gallery. updateMediaGallery
 * also writes the result into the repository's product and, when a main image was chosen, rebuilds
 * every variant item's images from the gallery. updateVariantImageLists rebuilds from repository
 * items using the last stored variant name, so it only matches an item after updateVariantImages
 * has run.
 */
package app.product.edit2

import app.util4.orDefault
import app.logging3.Logger2
import app.product.mapper.convertToCommonImages
import app.product.mapper.convertToVariantImages
import com.midarix.blibli.mta.product.model.ProductVariantImageUiModel
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.shared.product.model.ProductMediaGalleryUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantDetailImageUiModel
import kotlinx.coroutines.flow.MutableStateFlow

class ProductImagesViewModel(
    private val productRepository: ProductEditRepository
) {
    val mediaGalleryFlow = MutableStateFlow(ProductMediaGalleryUiModel())
    val variantImagesFlow = MutableStateFlow(ProductVariantImageUiModel())

    /**
     * Logger2 is created on first use, which is the first debug log.
     */
    private val loggerState = lazy { Logger2() }
    /**
     * Matched against generatedItemName in buildVariantImages; stays empty until
     * updateVariantImages sets it.
     */
    private var variantName: String = ""

    /**
     * The JvmName renames stop these functions clashing with the JVM getters Kotlin generates for
     * the public properties of the same names.
     */
    @JvmName("mediaGalleryFlow") fun getMediaGalleryFlow() = mediaGalleryFlow
    @JvmName("variantImagesFlow") fun getVariantImagesFlow() = variantImagesFlow

    /**
     * The name is stored before building because buildVariantImages looks up the item by it.
     */
    fun updateVariantImages(variantValue: String, variantItems: List<ProductItemUiModel>) {
        variantName = variantValue
        val imagesUiModel = buildVariantImages(variantItems)
        variantImagesFlow.value = imagesUiModel
    }

    fun buildVariantImages(
        variantItems: List<ProductItemUiModel>?
    ): ProductVariantImageUiModel {
        // A null list means reading items from the repository's current product, as
        // updateVariantImageLists does.
        val variantItemsToFilter =
            variantItems ?: productRepository.getStateFlow().value.productVariantUiModel.productItems
        val filteredItem = variantItemsToFilter.firstOrNull {
            it.generatedItemName == variantName
        }.orDefault { ProductItemUiModel() }
        val variantImageLists = filteredItem.images.toMutableList()
        if (variantImageLists.isEmpty()) {
            // if item has no images - will get them from common images
            val mediaGalleryValue = mediaGalleryFlow.value.images.value
            variantImageLists.addAll(mediaGalleryValue.convertToVariantImages())
        }
        val productImages = variantImageLists.convertToCommonImages()
        // The converted list is split on the commonImage flag into the two lists the model keeps.
        val commonImages = productImages.filter { it.commonImage }
        val images = productImages.filterNot { it.commonImage }
        val isHasMainImage = images.any { it.mainImage }
        val commonImagesMainIndex = commonImages.indexOfFirst { it.mainImage }
        // Keeps a single main image: if a variant image is main, the first common image marked
        // main is cleared in place, so common [A main, B] with images [C main] leaves A not main.
        if (commonImagesMainIndex > -1 && isHasMainImage) {
            commonImages[commonImagesMainIndex].mainImage = false
        }
        return ProductVariantImageUiModel(
            variantName = variantName,
            commonImages = commonImages,
            images = images,
            deletedImages = filteredItem.deletedActiveImages.convertToCommonImages()
        )
    }

    suspend fun updateMediaGallery(
        embedVideoId: String?,
        isVideoControlsVisible: Boolean,
        isVideoUrlValid: Boolean,
        isMainImageSelected: Boolean
    ) {
        val mediaGalleryUiModel = mediaGalleryFlow.value.copy().apply {
            videoUrl = embedVideoId.orEmpty()
            videoUrlValid = isVideoUrlValid
            // With video controls shown, changedValue is reset to value minus error images, and
            // deleted entries whose imageUri is still in value are dropped; otherwise the pending
            // changedValue, minus errors, is committed into value.
            images = if (isVideoControlsVisible) {
                val allImages = images.value
                val currentImages = allImages.filter { it.hasError.not() }
                images.copy(
                    changedValue = currentImages,
                    deletedImages = images.deletedImages.filterNot { deleted ->
                        allImages.any { it.imageUri == deleted.imageUri }
                    }
                )
            } else {
                images.copy(
                    value = images.changedValue.filter { it.hasError.not() }
                )
            }
        }
        mediaGalleryFlow.emit(mediaGalleryUiModel)
        loggerState.value.debug(
            "emit media gallery value: ${mediaGalleryFlow.value}"
        )
        val product = productRepository.getStateFlow().value.copy()
        product.mediaGalleryUiModel = mediaGalleryUiModel

        // Default images are left out so they are never copied into variant items.
        val mediaGalleryImages = mediaGalleryUiModel.images
            .value
            .filter { it.isDefaultImage.not() }
            .map { imageUiModel ->
                imageUiModel.copy()
            }
        if (isMainImageSelected) {
            // A main image in the gallery first clears isDefaultImage on every variant image.
            if (mediaGalleryImages.any { it.mainImage }) {
                product.productVariantUiModel.productItems.forEach { productItem ->
                    productItem.images.forEach { it.isDefaultImage = false }
                }
            }

            // Each item keeps its own non-common images and gets the gallery images appended, so
            // earlier common images are replaced rather than duplicated.
            product.productVariantUiModel.productItems.forEach { item ->
                val variantImages = mutableListOf<ProductVariantDetailImageUiModel>()
                variantImages.addAll(item.images.filterNot { it.commonImage })
                variantImages.addAll(mediaGalleryImages.convertToVariantImages())
                item.images = variantImages
            }

            val variantImageUiModel = ProductVariantImageUiModel()
            // An empty model is emitted after the rebuild, resetting the variant images state.
            variantImagesFlow.emit(variantImageUiModel)
        }
        productRepository.updateModel(product)
    }

    suspend fun updateImagesChanged(
        changedValue: List<ProductImageUiModel>?,
        deletedImages: List<ProductImageUiModel>
    ) {
        mediaGalleryFlow.emit(
            mediaGalleryFlow.value.copy().apply {
                // New deletions go before those already recorded; a null changedValue becomes an
                // empty list.
                images = images.copy(
                    changedValue = changedValue.orEmpty(),
                    deletedImages = deletedImages + images.deletedImages
                )
            }
        )
        loggerState.value.debug(
            "emit media gallery images changed value: ${mediaGalleryFlow.value.images.changedValue}"
        )
    }

    suspend fun updateVariantImageLists(
        commonImages: ArrayList<ProductImageUiModel>?,
        images: ArrayList<ProductImageUiModel>?,
        deletedImages: ArrayList<ProductImageUiModel>
    ) {
        // Starts from images rebuilt from repository items, replaces only the lists passed
        // non-null, and puts the new deletions before the item's existing ones.
        val imagesUiModel = buildVariantImages(null).apply {
            if (commonImages != null) this.commonImages = commonImages
            if (images != null) this.images = images
            this.deletedImages = deletedImages + this.deletedImages
        }
        variantImagesFlow.emit(imagesUiModel)
        loggerState.value.debug(
            "emit product variant images values: ${variantImagesFlow.value}"
        )
    }

}
