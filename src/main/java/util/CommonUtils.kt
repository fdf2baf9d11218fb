package util

import java.io.File

/** File helpers of the issue report's attachments. */
object CommonUtils {

    /**
     * Deletes [file] (a directory with everything in it) and never throws: a file that is gone or can't be
     * deleted just gives false (a removed attachment's copy in app storage).
     */
    @JvmStatic
    fun deleteQuietly(file: File): Boolean = try {
        file.deleteRecursively()
    } catch (e: Exception) {
        false
    }
}
