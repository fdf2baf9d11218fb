package app.util4

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.logging3.Logger2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID
import java.util.zip.Deflater
import java.util.zip.ZipOutputStream

object FileUtil {
    /**
     * Returns false at the first close that throws, so a failure on the input stream returns
     * before the output stream is touched; null streams count as success.
     */
    fun closeStreams(inputStream: InputStream?, fileOutputStream: FileOutputStream?): Boolean {
        inputStream?.let {
            try {
                it.close()
            } catch (exception: Exception) {
                return false
            }
        }
        fileOutputStream?.let {
            try {
                it.close()
            } catch (exception: Exception) {
                return false
            }
        }
        return true
    }

    /**
     * Only builds the path, a random UUID plus ".jpeg" inside the given directory; nothing is
     * created on disk.
     */
    fun createJpegFile(file: File) = File(file, "${UUID.randomUUID()}.jpeg")

    @Throws(IOException::class)
    fun openUrlStream(urlString: String): InputStream? {
        // Wrapping the connection with FirebasePerfUrlConnection.instrument records the request in
        // Firebase Performance Monitoring before the stream is opened.
        return (FirebasePerfUrlConnection.instrument(URL(urlString).openConnection()) as URLConnection).inputStream
    }

    fun queryColumnValue(
        context: Context,
        uri: Uri,
        column: String,
        selection: Array<String>?
    ): String {
        var cursor: Cursor? = null
        try {
            // The selection array is passed as the projection, so the requested column must be in
            // it, or selection must be null to return all columns.
            cursor = context.contentResolver.query(uri, selection, null, null, null)
            return if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex gives -1 for a column missing from the cursor, getString then
                // throws, and the catch below makes the method return "".
                cursor.getString(cursor.getColumnIndex(column))
            } else {
                ""
            }
        } catch (t: Throwable) {
            logger.r("error occured when get data from cursor with uri $uri", t)
        } finally {
            // Closing in finally releases the cursor on every path, including the early return
            // inside try.
            cursor?.close()
        }
        return ""
    }

    @Suppress("DEPRECATION")
    fun getExternalStoragePath() = Environment.getExternalStorageDirectory()?.absolutePath.orEmpty()

    fun getDisplayName(context: Context, uri: Uri): String {
        return if (isContentUri(uri)) {
            queryColumnValue(context, uri, OpenableColumns.DISPLAY_NAME, null)
        } else {
            // For a path such as "/sdcard/a/b.png", File(...).name yields "b.png".
            File(uri.toString()).name
        }
    }

    fun getCacheFile(context: Context, fileName: String) =
        CameraFileHelper.getShareImageDirectory(context, fileName)

    /**
     * Create and get internal directory
     */
    fun getOrCreateDirectory(mode: Int, context: Context, dirName: String, clearPrev: Boolean): File {
        val internalDir = ContextWrapper(context).getDir(dirName, mode)

        if (clearPrev) {
            deleteFile(internalDir)
        }

        // When clearPrev is set, deleteFile may remove the directory that getDir just returned, so
        // it is recreated here before being handed back.
        if (!internalDir.exists()) {
            internalDir.mkdir()
        }

        return internalDir
    }

    fun lastPathSegment(filePath: String): String {
        val pattern = File.separator.toRegex()
        // Drop trailing empty tokens left by trailing separators.
        val tokens = filePath.split(pattern).dropLastWhile { it.isEmpty() }.toTypedArray()

        // Example: "/a/b/" splits into "", "a", "b", ""; the trailing empty token is dropped and
        // the result is "b". An empty string or "/" leaves no tokens and returns "".
        return if (tokens.isEmpty()) "" else tokens[tokens.size - 1]
    }

    fun getFileUri(context: Context, file: File): Uri? {
        return try {
            logger.t("Load  file")
            // FileProvider throws IllegalArgumentException for a file outside its configured
            // paths; that case is logged and turned into null.
            FileProvider.getUriForFile(context, "com.midarix.blibli.mta", file)
        } catch (exception: Exception) {
            logger.r("Failed to get file uri", exception)
            null
        }
    }

    fun isContentUri(uri: Uri?): Boolean {
        // A null uri becomes the string "null", so it yields false rather than throwing.
        return uri.toString().startsWith("content://")
    }

    fun hasAllowedMimeType(activity: Activity, uri: Uri): Boolean {
        return MediaConstants.imageExtensions.contains(
            MimeTypeMap.getSingleton().getExtensionFromMimeType(
                activity.contentResolver.getType(uri)
            )
        )
    }

    /**
     * Zip file
     */
    @Throws(IOException::class)
    fun zipDirectory(zipDir: File, zipFilePath: String, fileList: ArrayList<File>) {
        // listFiles returns null when zipDir is not a readable directory, so the !! below throws
        // NullPointerException.
        val files = zipDir.listFiles()
        // The caller's list is overwritten with the directory's top-level entries, leaving the
        // caller holding exactly the entries that were zipped.
        fileList.clear()
        fileList.addAll(Arrays.asList(*files!!))

        val outputZipFile = File(zipFilePath)
        val zipOutputStream =
            java.util.zip.ZipOutputStream(FileOutputStream(outputZipFile))
        try {
            zipOutputStream.setLevel(Deflater.DEFAULT_COMPRESSION)

            for (file in fileList) {
                if (file.isDirectory) addFolderToZip(zipOutputStream, "", file) else addFileToZip(
                    zipOutputStream,
                    "",
                    file
                )
            }

            // Close writes the zip's central directory; the stream is closed even if adding an
            // entry throws.
            zipOutputStream.flush()
        } finally {
            zipOutputStream.close()
        }
    }

    @JvmField
    val logger = Logger2("com.midarix.blibli.mta.base.root.core.util.FileUtil")

    private val mimeTypeExtensions =
        mapOf("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" to "xlsx")
}
