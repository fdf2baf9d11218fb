package app.product.edit

import android.graphics.BitmapFactory
import android.net.Uri
import app.util4.ImageFileHelper
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel

/**
 * The picked image [imageUri] as a gallery image (ProductImagesBatchProcessor runs it for each pick on the IO
 * dispatcher): its size is read without decoding the pixels and checked against the screen's minimum width and
 * height; a smaller image is marked with an error. The validated value holds that check and a fresh stream of the
 * image, from which the compression step reads its orientation.
 */
internal fun AddEditProductMediaBaseActivity.ProductImageCreator(imageUri: String): ProductImageUiModel {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    ImageFileHelper.decodeImageUri(this, imageUri, bounds).first?.close()
    val valid = bounds.outWidth >= getMinWidth() && bounds.outHeight >= getMinHeight()
    val inputStream = runCatching { contentResolver.openInputStream(Uri.parse(ImageFileHelper.getUriPrefix(imageUri) + imageUri)) }.getOrNull()
    return ProductImageUiModel(
        showPlaceholder = false,
        imageUri = imageUri,
        hasError = !valid,
        validatedValue = Pair(valid, inputStream),
    )
}
