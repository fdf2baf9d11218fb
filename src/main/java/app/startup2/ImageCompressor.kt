/*
 * Shrinks an image to fit a byte budget and stores it as a JPEG in a private app directory, and
 * clears those directories on request. compressImage reads the source EXIF orientation, decodes
 * the image downsampled by calculateSampleSize, and steps JPEG quality down until the encoded
 * bytes fit. It then writes a UUID-named file and copies the orientation onto it. Every failure,
 * out-of-memory included, is logged and returned as an empty string instead of thrown.
 */
package app.startup2

import app.logging3.Logger2
import app.util4.deleteFile
import app.util4.CameraFileHelper
import app.util4.ImageFileHelper
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

object ImageCompressor {
    val logger by lazy {
        Logger2("com.blibli.mta.mitra.product.ImageCompressor")
    }

    /**
     * Returns at once; the deletion runs later on an IO coroutine, and its errors are only logged.
     */
    fun deleteCompressedImages(imageFolder: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val context = AlarmManagerUtil.applicationContext
                val cw = ContextWrapper(context)
                val file = cw.getDir(imageFolder, Context.MODE_PRIVATE)
                val cwCacheFile = cw.cacheDir

                // delete any file in folder file
                deleteFile(file)
                // Clears the app cache directory as well, not only the named folder.
                deleteFile(cwCacheFile)

                CameraFileHelper.launchCleanup()
                logger.info("success delete compressed images with folder name: $imageFolder")
            } catch (ex: Exception) {
                logger.error("failed to delete compressed images with folder name: $imageFolder", ex)
            }
        }
    }

    fun compressImage(
        context: Context,
        imageFolder: String?,
        imageUri: String,
        fileSize: Long,
        width: Int,
        height: Int,
        inputStream: InputStream?
    ): String {
        return try {
            val extension = getFileExtension(context, imageUri)
            logger.info("File extension image : $extension")
            // With a stream, EXIF comes from that stream; otherwise imageUri is read as a file
            // path.
            val exif =
                if (inputStream != null) ExifInterface(inputStream)
                else ExifInterface(imageUri)
            val exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

            var imageCompressLoop = true

            val imgOpt = BitmapFactory.Options()
            // RGB_565 uses two bytes per pixel and has no alpha channel, which lowers memory for
            // large decodes.
            imgOpt.inPreferredConfig = Bitmap.Config.RGB_565
            imgOpt.inSampleSize = calculateSampleSize(context, imageUri, width, height)

            var bitmap = ImageFileHelper.decodeImageUri(context, imageUri, imgOpt).second as Bitmap?
            if (bitmap == null) {
                // A failed decode yields "", the same result callers get for every other failure.
                return ""
            }
            var quality = 90;
            // Quality steps down 90, 80, ... after each pass that does not fit. The loop stops once
            // the output fits fileSize or quality reaches 0.
            while (imageCompressLoop) {
                val byteArrayImage = ByteArrayOutputStream()
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    quality,
                    byteArrayImage
                )

                // The quality <= 0 test guarantees the loop ends. If even quality 0 is too large,
                // encoding stops there and the size check further down rejects the result.
                if (byteArrayImage.toByteArray().size <= fileSize || quality <= 0) {
                    imageCompressLoop = false
                } else {
                    quality -= 10
                }
            }


            val cw = ContextWrapper(context)
            var file = cw.getDir(imageFolder, Context.MODE_PRIVATE)
            if (!file.exists()) {
                file.mkdir()
            }

            val imageName = "${UUID.randomUUID()}.$extension"
            file = File(file, imageName)
            try {
                // Encodes again at the final quality from the loop, instead of reusing the
                // buffered bytes.
                FileOutputStream(file).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
                }
            } catch (e: Exception) {
                logger.error("Error when save image file at $imageFolder", e)
                return ""
            }

            // Bitmap.compress writes no EXIF, so the source orientation is copied over. The EXIF
            // codes 6, 3 and 8 mean rotate 90, 180 and 270; any other value, including undefined,
            // is written as 1 (normal).
            val newExif =
                ExifInterface(file.absolutePath)
            when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> newExif.setAttribute(
                    ExifInterface.TAG_ORIENTATION,
                    "6"
                )
                ExifInterface.ORIENTATION_ROTATE_180 -> newExif.setAttribute(
                    ExifInterface.TAG_ORIENTATION,
                    "3"
                )
                ExifInterface.ORIENTATION_ROTATE_270 -> newExif.setAttribute(
                    ExifInterface.TAG_ORIENTATION,
                    "8"
                )
                else -> newExif.setAttribute(ExifInterface.TAG_ORIENTATION, "1")
            }
            newExif.saveAttributes()

            val newFileSize = File(file.absolutePath).length()
            logger.info("Success Compress Image File Store at $imageFolder")
            // Only a file of 1 to fileSize-1 bytes counts as success. With fileSize 500000, a
            // 499999-byte file returns its path and a 500000-byte one returns "". A rejected file
            // is not deleted here.
            if (newFileSize in 1..(fileSize - 1)) {
                return file.absolutePath
            }
            ""
        } catch (error: OutOfMemoryError) {
            logger.error("OutOfMemoryError During Compressing Image", error)
            ""
        } catch (e: Exception) {
            logger.error("Failed to compress image", e)
            ""
        }
    }

    fun getFileExtension(context: Context, filePath: String): String {
        return if (filePath.startsWith("content://", ignoreCase = false)) {
            val cr: ContentResolver = context.contentResolver
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(cr.getType(Uri.parse(filePath))) ?: ""
        } else {
            val file = File(filePath)
            file.extension
        }
    }

    /**
     * Returns a power of two, or 1 if either limit is 0. For a 4000x3000 image with limits
     * 1000x1000, the halves are 2000x1500. At size 1 both halves are at least the limits, so the
     * size doubles to 2; at 2, 1500/2=750 is below 1000, so 2 is returned.
     */
    fun calculateSampleSize(context: Context, imageUri: String, maxWidth: Int, maxHeight: Int): Int {
        var sampleSize = 1
        if (maxWidth != 0 && maxHeight != 0) {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // inJustDecodeBounds fills outWidth and outHeight without decoding pixels; the stream
            // that was opened is closed right away.
            ImageFileHelper.decodeImageUri(context, imageUri, options).first?.close()
            val bitmapHeight = options.outHeight
            val bitmapWidth = options.outWidth
            if (bitmapHeight > maxHeight || bitmapWidth > maxWidth) {
                val halfBitmapHeight = bitmapHeight / 2
                val halfBitmapWidth = bitmapWidth / 2
                while (halfBitmapHeight / sampleSize >= maxHeight && halfBitmapWidth / sampleSize >= maxWidth) {
                    sampleSize *= 2
                }
            }
        }

        return sampleSize
    }
}
