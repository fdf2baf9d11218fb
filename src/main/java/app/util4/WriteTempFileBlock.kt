/*
 * Builds a timestamped zip name and opens a zip stream at that path in the app-specific external
 * files directory. It then either hands a directory source to zipDirectory or copies a single file
 * into the stream as one entry. Every failure is logged rather than thrown, and each stream is
 * closed in finally. The File for the destination path is returned whether or not writing
 * succeeded.
 */
package app.util4

import android.content.Context
import android.content.ContextWrapper
import android.os.Environment
import app.util4.FileUtil.lastPathSegment
import app.util4.FileUtil.logger
import app.util4.FileUtil.zipDirectory
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

// Zips the temporary report directory into the app's external files directory.
class WriteTempFileBlock(
    private val context: Context,
    private val fileName: String
) : () -> File {

    override fun invoke(): File {
        // The name is a string-resource prefix, then the timestamp, an underscore, fileName and
        // ".zip", so fileName "log" ends in "_log.zip".
        val zipFileName = context.getString(2131952008) + Timestamps.currentTimestamp() + "_" + fileName + ".zip"

        val cw = ContextWrapper(context)
        // Context.getDir creates the directory when it is missing, so the source is normally a
        // directory.
        val directory = cw.getDir(
            "reportIssueTemporaryDirectory",
            Context.MODE_APPEND
        )

        val sourceFilePath = directory.absolutePath
        val destPath = context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)?.absolutePath + File.separator + zipFileName

        var fout: FileOutputStream? = null
        var zos: ZipOutputStream? = null
        var fis: FileInputStream? = null

        try {
            fout = FileOutputStream(destPath)
            zos = ZipOutputStream(BufferedOutputStream(fout))
            val sourceFile = File(sourceFilePath)
            if (sourceFile.isDirectory) {
                // A directory source goes to zipDirectory along with the destination path and an
                // empty list.
                zipDirectory(sourceFile, destPath, ArrayList())
            } else {
                // A plain file is copied in 2048-byte chunks until read returns -1, so a 5000-byte
                // file is written as 2048, 2048 and 904 bytes.
                val buffer = ByteArray(2048)
                fis = FileInputStream(sourceFilePath)
                val origin = BufferedInputStream(fis, 2048)
                val entry = ZipEntry(lastPathSegment(sourceFilePath))

                zos.putNextEntry(entry)
                var count = origin.read(buffer, 0, 2048)
                while (count != -1) {
                    zos.write(buffer, 0, count)
                    count = origin.read(buffer, 0, 2048)
                }
            }
        } catch (e: Exception) {
            // Exceptions are swallowed here, and a null message is logged as an empty string.
            logger.error(e.message ?: "", e)
        } finally {

            // Each close has its own try, so a failing close still lets the remaining streams be
            // closed.
            if (fout != null) {
                try {
                    fout.close()
                } catch (ex: IOException) {
                    logger.error(
                        "Unable to close opened FileOutputStream",
                        ex
                    )
                }
            }
            if (zos != null) {
                try {
                    zos.close()
                } catch (ex: IOException) {
                    logger.error(
                        "Unable to close opened ZipOutputStream",
                        ex
                    )
                }
            }

            if (fis != null) {
                try {
                    fis.close()
                } catch (ex: IOException) {
                    logger.error(
                        "Unable to close opened FileInputStream",
                        ex
                    )
                }
            }

        }
        // The returned path is rebuilt the same way as destPath, and the file may be absent if
        // writing failed.
        return File(context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)?.absolutePath + File.separator + zipFileName)
    }

}
