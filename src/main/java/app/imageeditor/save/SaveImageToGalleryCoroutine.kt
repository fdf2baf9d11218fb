/*
 * Copies one edited image into the shared Pictures/Acme Merchant folder and reports true on
 * success. On Android Q and later it inserts a MediaStore row, streams the local file into it and
 * scans the file. Earlier versions delegate to saveImageToGallery. Failures are logged and turned
 * into false.
 */
package app.imageeditor.save

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.util4.ImageFileHelper
import com.midarix.blibli.mta.imageeditor.model.ImageEditorUiModel
import com.midarix.blibli.mta.imageeditor.view.ImageEditorMultipleImagePreviewActivity
import gallery.saveImageToGallery
import imagesaver.ImageSaveHelper
import java.io.File
import java.io.FileInputStream
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import media.ActivityResultHelper
import streams.StreamCopier

class SaveImageToGalleryCoroutine(
    private val activity: ImageEditorMultipleImagePreviewActivity,
    private val image: ImageEditorUiModel
) {
    suspend fun save(): Boolean {
        val imageUri = image.editedImage
        val context = activity
        // RELATIVE_PATH in MediaStore only exists from Q onward, so older devices take the other
        // branch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val mimeTypeMap = MimeTypeMap.getSingleton()
                // Produces a unique name such as 1234_<random uuid>.jpeg: the current millisecond
                // count, an underscore, then a random UUID.
                val filename = String.format(
                    Locale.getDefault(),
                    "%d_%s",
                    Calendar.getInstance().timeInMillis,
                    "${UUID.randomUUID()}.jpeg"
                )
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    // The MIME type is looked up from the extension of the file name.
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        mimeTypeMap.getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(filename)
                        )
                    )
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + "Acme Merchant"
                    )
                }
                // insert returns null when the row cannot be created, and that makes the result
                // false.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // imageUri is prefixed by ImageFileHelper before parsing. A null path becomes an
                // empty File, whose FileInputStream throws and lands in the catch below.
                val file = File(Uri.parse(ImageFileHelper.getUriPrefix(imageUri) + imageUri).path.orEmpty())
                if (uri != null) {
                    // use closes both streams even if the copy throws; the result is null only
                    // when openOutputStream returns null.
                    val bytesReceived = context.contentResolver.openOutputStream(uri)
                        ?.use { outputStream ->
                            FileInputStream(file).use { inputStream ->
                                StreamCopier.copy(inputStream, outputStream)
                            }
                        }
                    if (bytesReceived != null) {
                        ActivityResultHelper.scanFile(context, file)
                        true
                    } else false
                } else false
            } catch (e: Exception) {
                ImageSaveHelper.logger.value.logE("failed to download imageUri: $imageUri for android Q", e)
                false
            }
        } else {
            try {
                // The boolean returned by saveImageToGallery becomes the result as is.
                context.saveImageToGallery(
                    Uri.parse(ImageFileHelper.getUriPrefix(imageUri) + imageUri),
                    "Acme Merchant"
                )
            } catch (e: Throwable) {
                ImageSaveHelper.logger.value.logE("failed to download imageUri: $imageUri", e)
                false
            }
        }
    }
}
