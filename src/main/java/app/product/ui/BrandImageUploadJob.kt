/*
 * Compresses the brand image at imagePath for upload when run as a suspend function inside a
 * coroutine. The size limit comes from the activity's config repository: the banner limit when
 * isStoreBanner() is true, the logo limit otherwise. The input stream comes from decoding the path
 * with bounds-only options.
 */
package app.product.ui

import android.graphics.BitmapFactory
import app.startup2.ImageCompressor
import app.util4.ImageFileHelper
import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity
import kotlinx.coroutines.CoroutineScope

class BrandImageUploadJob(
    val activity: AddEditProductRequestNewBrandActivity,
    val imagePath: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return ImageCompressor.compressImage(
            context = activity.applicationContext,
            imageFolder = "BRAND_CREATION_FOLDER",
            imageUri = imagePath,
            fileSize = with(activity.addEditProductConfigRepository) { if (activity.isStoreBanner()) getBrandBannerImageMaxSize() else getBrandLogoImageMaxSize() },
            width = 0,
            height = 0,
            inputStream = run {
                // Only the image bounds are decoded here.
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // .first takes the stream part of the pair that decodeImageUri returns.
                ImageFileHelper.decodeImageUri(activity, imagePath, options).first
            },
        )
    }
}
