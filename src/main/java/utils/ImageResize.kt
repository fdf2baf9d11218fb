package utils

import android.content.Context
import android.graphics.Bitmap
import app.util4.ImageFileHelper
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * The image at this URI or path decoded and saved again as a JPEG in the cache directory (the image
 * editor prepares a single image so before cropping); its path, or this string unchanged when the image
 * can't be decoded or written. The code names no size bound, so the size is kept.
 */
fun String.decodeAndResizeImage(context: Context): String {
    val (inputStream, bitmap) = ImageFileHelper.decodeImageUri(context, this, null)
    inputStream?.close()
    if (bitmap == null) return this
    return try {
        val file = File(context.cacheDir, "${UUID.randomUUID()}.jpeg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        file.absolutePath
    } catch (e: Exception) {
        this
    }
}
