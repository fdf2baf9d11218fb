package navigation

import android.app.Activity
import app.router.LevelRouter
import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity

/**
 * Opens the image editor on a product image of the media gallery (ProductFunctionAdapter kind 5). The tree holds one
 * image editor, the single-image one, which this opens on [imageUri] (with [originalImageUri] as its original) as the
 * image picker opens it (request code 10, a single image); the product name and the two flags are not read by it. The
 * gallery keeps the tapped photo's [imageUri], and its onActivityResult puts the edited photo in that one's place.
 */
object ImageEditorNavigator {

    @JvmStatic
    fun open(
        activity: Activity,
        productName: String,
        imageUri: String,
        editable: Boolean,
        originalImageUri: String?,
        isProductEdit: Boolean,
    ) {
        (activity as? AddEditProductMediaGalleryActivity)?.editedImageUri = imageUri
        LevelRouter.startSingleImageEditor(activity, imageUri, originalImageUri, -1, 10)
    }
}
