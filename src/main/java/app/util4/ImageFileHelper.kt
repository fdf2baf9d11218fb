package app.util4

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.logging3.Logger2
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

private val logger: Logger2 by lazy {
  Logger2("ImageFileHelper")
}

private const val APP_PICTURES_DIR_NAME = "Blibli Seller"

object ImageFileHelper {

fun encodeImageToBase64(image: String): String {
  val file = File(image)
  var encoded = ""
  if (!image.isBlank() && file.exists()) {
    try {
      encoded = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    } catch (e: java.lang.Exception) {
      // unreadable file: fall back to the original path below
    }
  }
  // Returns the input path unchanged when the file is missing, unreadable or empty.
  return if (!encoded.isBlank()) encoded else image
}


fun decodeImageUri(context: Context, imageUri: String, options: BitmapFactory.Options?): Pair<InputStream?, Bitmap?> {
  return try {
    val _prefix = getUriPrefix(imageUri)
    val inputStream = context.contentResolver.openInputStream(Uri.parse(_prefix + imageUri))
    var bitmap = BitmapFactory.decodeStream(inputStream, null, options)
    // The caller must close the returned stream.
    Pair(inputStream, bitmap)
  } catch (t: Throwable) {
    logger.error("failed to decode stream with uri $imageUri", t)
    Pair(null, null)
  }
}


fun getAppPicturesDirectory(context: Context): File? {
  val directoryName =
    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
  val path = directoryName.absolutePath ?: return null
  val directory =
    File(
      StringBuilder()
        .append(path)
        .append(File.separator)
        .append(APP_PICTURES_DIR_NAME)
        .toString()
    )
  if (!directory.exists()) {
    directory.mkdirs()
  }
  return directory
}

fun getFilePathFromUri(activity: Activity?, uri: Uri): String? {
  val uriString = uri.toString()
  return when {
    uriString.startsWith("content://") -> {
      // Content URIs resolve through the media DATA column, which may be null.
      FileUtil.queryColumnValue(activity ?: return null, uri, MediaStore.Images.Media.DATA, arrayOf(MediaStore.Images.Media.DATA))
    }

    else -> {
      val uriFile = File(uriString)
      uriFile.absolutePath
    }
  }
}

fun getUriPrefix(imageUri: String): String {
  return if (!imageUri.startsWith("content://") && !imageUri.startsWith("file://")) "file://" else ""
}

/** The bitmap of a picked or captured image [uri] (the screen-capture check reads it), or null when it can't be decoded. */
fun getBitmap(context: Context, uri: Uri): Bitmap? {
  val (inputStream, bitmap) = decodeImageUri(context, uri.toString(), null)
  inputStream?.close()
  return bitmap
}

/**
 * Saves a screen capture as a JPEG in the app's private directory [directoryName] (the report flow's
 * "reportIssueTemporaryDirectory", which WriteTempFileBlock zips for the report mail), emptied first so it holds
 * this capture alone; null when it can't be written.
 */
fun saveBitmap(context: Context, bitmap: Bitmap, directoryName: String): File? {
  return try {
    val file = FileUtil.createJpegFile(FileUtil.getOrCreateDirectory(Context.MODE_APPEND, context, directoryName, true))
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    file
  } catch (t: Throwable) {
    logger.error("failed to save bitmap in $directoryName", t)
    null
  }
}
}
