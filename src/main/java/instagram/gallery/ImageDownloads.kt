package instagram.gallery

import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.util4.FileUtil
import app.util4.ImageFileHelper
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

/** Downloads all selected images in parallel, then hands the collected local paths to the activity. */
suspend fun CoroutineScope.downloadSelectedImages(
    urls: Set<String>,
    activity: InstagramGalleryActivity,
    results: ArrayList<String>,
) {
    // One IO job per URL; results are filled in completion order, not in the order of the set.
    urls.map { url ->
        async(Dispatchers.IO) {
            val path = downloadImage(activity, url)
            // The jobs run on several threads, so adds to the shared list are synchronized.
            synchronized(results) {
                results.add(path)
            }
        }
    }.awaitAll()
    // Paths of failed downloads are sent as empty strings.
    activity.sendSelectedImages(results)
}

/** Saves the image at [url] as a JPEG file and returns its path, or an empty string when it fails. */
private fun downloadImage(activity: InstagramGalleryActivity, url: String): String {
    var input: InputStream? = null
    val output: FileOutputStream
    val file: File
    try {
        // With no image directory, nothing is written and the path is empty.
        val directory = ImageFileHelper.getImageDirectory(activity) ?: return ""
        file = File(directory, "${UUID.randomUUID()}.jpeg")
        output = FileOutputStream(file)
    } catch (e: Exception) {
        FileUtil.closeStreams(null, null)
        return ""
    } catch (e: Throwable) {
        if (FileUtil.closeStreams(null, null)) throw e
        return ""
    }
    var path = ""
    try {
        input = FileUtil.openStream(url)
        // A URL that cannot be opened leaves an empty JPEG file behind and returns an empty path.
        if (input != null) {
            val buffer = ByteArray(1024)
            while (true) {
                val read = input.read(buffer, 0, 1024)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            path = file.absolutePath
        }
    } catch (e: Exception) {
        path = ""
    } catch (e: Throwable) {
        // A non-Exception Throwable is rethrown only when closing succeeds.
        if (FileUtil.closeStreams(input, output)) throw e
        return ""
    }
    // A failed close discards the downloaded file's path.
    if (!FileUtil.closeStreams(input, output)) {
        return ""
    }
    return path
}
