/*
 * Copies the camera output named by the activity's cameraImageUri into a temporary file, reads its
 * EXIF orientation, rotates the decoded bitmap to match and writes it as a JPEG in a private app
 * directory. The temporary copy is deleted on every path that created it. Any exception during
 * these steps yields an empty string instead of a path.
 */
package app.sort

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import app.logging3.Logger2
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

/**
 * Saves a captured camera image to app-internal storage with EXIF rotation correction.
 *
 * Reads the camera output, rotates it according to EXIF orientation, writes to
 * an app-internal directory, and returns the file path, or an empty string on failure.
 */
class CapturedImageSaver(
    private val activity: ImagePickerGalleryActivity
) {

    fun save(): String {
        val imageUrl = activity.cameraImageUri
        // Without a folder name on the activity, files go to the directory named capturedImage.
        val folder = activity.capturedImageFolder ?: "capturedImage"
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        var rawToCapturedOutputStream: FileOutputStream? = null
        var rawToCapturedFile: File? = null

        try {
            val contextWrapper = ContextWrapper(activity)
            // app-internal directory
            val directory = contextWrapper.getDir(folder, Context.MODE_PRIVATE)
            if (!directory.exists()) {
                directory.mkdir()
            }
            // A null URI ends here with an empty path before any file exists, so the finally block
            // has nothing to delete.
            val imageUrlNotNull = imageUrl ?: return ""
            rawToCapturedFile = File(directory, UUID.randomUUID().toString())
            rawToCapturedOutputStream = FileOutputStream(rawToCapturedFile)
            inputStream = activity.contentResolver.openInputStream(imageUrlNotNull)
            // A null stream leaves the temporary file empty; decoding it then fails at the
            // not-null assertion below, and the catch returns an empty path.
            if (inputStream != null) {
                val buf = ByteArray(1024)
                var len: Int
                while (inputStream.read(buf, 0, 1024).also { len = it } != -1)
                    rawToCapturedOutputStream.write(buf, 0, len)
            }

            val exifInterface = androidx.exifinterface.media.ExifInterface(rawToCapturedFile.absolutePath)
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            // Only the three rotation tags change this; a missing tag (default 0) or a mirrored
            // orientation keeps 0 degrees.
            var rotate = 0f
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 ->
                    rotate = 90f
                ExifInterface.ORIENTATION_ROTATE_180 ->
                    rotate = 180f
                ExifInterface.ORIENTATION_ROTATE_270 ->
                    rotate = 270f
            }
            val bitmap = BitmapFactory.decodeFile(rawToCapturedFile.absolutePath)!!
            val matrix = Matrix()
            matrix.postRotate(rotate)
            // With ROTATE_90, a 4000x3000 photo becomes a 3000x4000 bitmap; the true flag filters
            // the transformed pixels.
            val rotatedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height,
                matrix, true
            )
            // The random UUID keeps names unique; a URI without a path segment appends the text
            // null.
            val capturedImageFile = File(
                directory,
                "capturedImage-" + UUID.randomUUID().toString() + "-" +
                        imageUrlNotNull.lastPathSegment
            )
            outputStream = FileOutputStream(capturedImageFile)
            // Quality 100 is the highest JPEG setting.
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            val capturedImageFileAbsolutePath = capturedImageFile.absolutePath
            // Streams are closed before returning; the finally block closes them again, which
            // leaves them closed.
            inputStream?.close()
            outputStream.close()
            rawToCapturedOutputStream.close()
            return capturedImageFileAbsolutePath
        } catch (e: Exception) {
            Logger2.logger?.e(
                "com.midarix.blibli.mta.imagepicker.util.ImagePickerHelper",
                "Exception Saving Captured Image From Image Picker",
                e
            )
            return ""
        } finally {
            rawToCapturedFile?.delete()
            // a stream that fails to close turns the result into an empty path
            try {
                inputStream?.close()
                outputStream?.close()
                rawToCapturedOutputStream?.close()
            } catch (e: Exception) {
                return ""
            }
        }
    }
}
