/*
 * Turns a uri into a local File in one of two ways. With copyContent, the content behind the uri
 * is streamed through the content resolver into a new file in a temporary directory, and any
 * failure is logged and gives null, as does a failure to close the streams. Without it, the uri
 * must already use the file scheme and its path is wrapped directly.
 */
package app.reportissue

import android.net.Uri
import app.util4.FileUtil
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID
import app.streams.StreamUtils

class CopyUriToFileCoroutine(val uri: Uri?, val activity: ReportIssueActivity, val copyContent: Boolean) {
    suspend fun run(): File? {
        var file: File? = null
        if (copyContent) {
            // Read once here and passed to the directory lookup; AddAttachmentCoroutine sets it to
            // false after each add.
            val shouldResolveFile = activity.shouldResolveFile
            var stream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            var file1: File? = null
            try {
                if (uri != null) {
                    try {
                        val directory = FileUtil.getOrCreateDirectory(32768, activity, "reportIssueTemporaryDirectory", shouldResolveFile)
                        // Only the last segment of the display name is used as part of the file name
                        val displayName = FileUtil.getDisplayName(activity, uri).toString().substringAfterLast('/')
                        // The random UUID prefix keeps two uris with the same display name from
                        // writing to one file.
                        file1 = File(directory, UUID.randomUUID().toString() + displayName)
                        fileOutputStream = FileOutputStream(file1)
                        stream = activity.contentResolver.openInputStream(uri)
                        // If no input stream opens, the new file stays empty and is still
                        // returned.
                        if (stream != null) {
                            StreamUtils.copy(stream, fileOutputStream)
                        }
                    } catch (exc: Exception) {
                        FileUtil.logger.error("failed when save file to reportIssueTemporaryDirectory", exc)
                        file1 = null
                    }
                }
            } finally {
                // A file whose streams could not be closed is not returned
                if (!FileUtil.closeStreams(stream, fileOutputStream)) {
                    return null
                }
            }
            file = file1
        } else if (uri != null) {
            if (uri.scheme != "file") {
                // Without copying, only file uris can be read as paths; any other scheme throws
                // instead of returning null.
                throw IllegalArgumentException("Uri lacks 'file' scheme: $uri")
            }
            val path = uri.path ?: throw IllegalArgumentException("Uri path is null: $uri")
            file = File(path)
        }
        return file
    }
}
