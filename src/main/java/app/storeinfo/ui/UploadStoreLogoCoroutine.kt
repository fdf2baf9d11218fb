/*
 * Compresses the picked logo on the IO dispatcher, feeding the compressor the stream from the
 * helper's bounds-only decode. The resulting path then goes to the view model's uploadStoreLogo
 * back on the calling context.
 */
package app.storeinfo.ui

import android.graphics.BitmapFactory
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StoreInfoProfileActivity.UploadStoreLogoCoroutine(logoPath: String) {
  val croppedImagePath = withContext(Dispatchers.IO) {
    val storeId = lazyStoreId
    val compressImagePath =
      ImageCompressor.compressImage(applicationContext, "STORE_INFO_FOLDER", logoPath,
        storeId, 0, 0, imageFileHelper.decodeImageUri(this@UploadStoreLogoCoroutine, logoPath, BitmapFactory.Options().apply { inJustDecodeBounds = true }).first as InputStream?)
    compressImagePath
  }
  viewModel.uploadStoreLogo(croppedImagePath)
}
