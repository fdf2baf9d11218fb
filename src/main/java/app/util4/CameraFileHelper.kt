/*
 * Locates camera and share files under the app's external storage and clears the pictures area.
 * Cleanup runs fire-and-forget on an IO coroutine through a global application context, while the
 * lookups take the caller's context. The WebView camera folder sits inside the same pictures
 * directory, so cleanup removes it too.
 */
package app.util4

import android.content.Context
import android.os.Environment
import androidx.core.content.FileProvider
import app.startup2.AlarmManagerUtil
import app.logging3.Logger2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Subfolder of the pictures directory, so launchCleanup deletes it along with everything else
 * there.
 */
private const val BROWSER_PHOTOS_DIR_NAME = "browser-photos"

private val logger: Logger2 by lazy {
  Logger2("CameraFileHelper")
}

object CameraFileHelper {

// Deletes everything in the app's pictures folder on a background thread.
fun launchCleanup() {
  // A new scope on each call that nothing cancels, so cleanup continues even after the caller goes
  // away.
  CoroutineScope(Dispatchers.IO).launch {

    logger.info("clean camera temporary images")

    val externalFilesDir = AlarmManagerUtil.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    if (externalFilesDir != null && externalFilesDir.exists() && externalFilesDir.isDirectory) {
      externalFilesDir.listFiles()?.forEach { file ->
        logger.info("delete this file : ${file.absolutePath}")
        // Removes subdirectories with their contents, not only plain files.
        file.deleteRecursively()
      }
    }
  }
}

fun getShareImageDirectory(context: Context, fileName: String): File? {
  val dataDirPath = Environment.getDataDirectory().absolutePath ?: return null
  val directoryName = context.getExternalFilesDir(dataDirPath) ?: return null
  // The returned File is itself a directory named fileName, created together with its parents.
  val directory =
    File(directoryName.absolutePath + File.separator + "shareImageDirectory" + File.separator + fileName)
  directory.mkdirs()
  return directory
}

fun getFileUri(context: Context, file: File): android.net.Uri? {
  return try {
    logger.info("get file uri from cache")
    // The authority must match a FileProvider declared for the app; on any failure this returns
    // null.
    FileProvider.getUriForFile(context, "com.midarix.blibli.mta", file)
  } catch (e: Throwable) {
    logger.error("error get file uri from cache", e)
    null
  }
}

fun getWebViewCameraFile(context: Context ):   File? {
  logger.info("get WebView camera file")
  // Only builds the path; the browser-photos folder is not created here.
  val externalFilesDir: File = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?:return null
  return File(
    StringBuilder()
      .append(externalFilesDir.absolutePath)
      .append(File.separator)
      .append(BROWSER_PHOTOS_DIR_NAME)
      .toString()
  )

}
}
