package app.product.mapper

import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantDetailImageUiModel

/**
 * Product images (the media gallery's model) as the images of a variant item: the main image is the
 * item's default image, a failed image keeps its error as the compression error flag, and the common
 * flag, old location and active state are carried over.
 */
internal fun List<ProductImageUiModel>.convertToVariantImages(): List<ProductVariantDetailImageUiModel> =
    map { image ->
        ProductVariantDetailImageUiModel(
            imageName = image.imageUri,
            imageUri = image.imageUri,
            isDefaultImage = image.mainImage,
            imageCompressionErrorFlag = image.hasError,
            oldImage = image.oldImage,
            oldLocationPath = image.oldLocationPath,
            active = image.active,
            oldIsDefaultImage = image.oldMainImage,
            commonImage = image.commonImage,
            activeLocation = image.activeLocation,
        )
    }

/** The reverse of [convertToVariantImages]: a variant item's images as product images (no placeholders). */
internal fun List<ProductVariantDetailImageUiModel>.convertToCommonImages(): List<ProductImageUiModel> =
    map { image ->
        ProductImageUiModel(
            showPlaceholder = false,
            imageUri = image.imageUri,
            hasError = image.imageCompressionErrorFlag,
            mainImage = image.isDefaultImage,
            commonImage = image.commonImage,
            oldImage = image.oldImage,
            oldLocationPath = image.oldLocationPath,
            active = image.active ?: false,
            activeLocation = image.activeLocation,
            oldMainImage = image.oldIsDefaultImage,
        )
    }
