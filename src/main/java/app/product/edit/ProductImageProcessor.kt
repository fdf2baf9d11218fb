package app.product.edit

import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import app.startup2.ImageCompressor

suspend fun AddEditProductMediaBaseActivity.ProductImageProcessor(
    productImageUiModel: ProductImageUiModel,
): ProductImageUiModel {
    // Images already flagged with an error skip compression and come back as an unchanged copy, so
    // the batch step can still report them.
    return if (productImageUiModel.hasError) {
        productImageUiModel.copy()
    } else {
        val compressedImage = ImageCompressor.compressImage(
            context = this,
            imageFolder = "temp",
            imageUri = productImageUiModel.imageUri,
            fileSize = getMaxFileSizeBytes(),
            width = getMinWidth(),
            height = getMinHeight(),
            inputStream = productImageUiModel.validatedValue?.second
        )

        // The compressed result is attached but isCompressed is left false.
        productImageUiModel.copy(
            compressedImage = compressedImage,
            isCompressed = false
        )
    }
}
