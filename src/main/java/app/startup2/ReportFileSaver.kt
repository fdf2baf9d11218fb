/*
 * Decodes a base64 report and saves it to downloads through FileRepository, under a name that is
 * not yet taken there. It returns null when decoding gives null, and otherwise whatever
 * saveToDownloads returns.
 */
package app.startup2

import app.core.FileRepository
import app.logging3.Logger2
import app.util4.AppUtils
import app.util4.FilePaths
import java.io.File

object ReportFileSaver {
    val lazyValue: Lazy<Logger2> = lazy {
        Logger2(ReportFileSaver::class.java.name)
    }
    fun saveReport(
        fileRepository: FileRepository,
        base64: String?,
        reportPath: String
    ): File? {
        val decodedBytes = AppUtils.decodeBase64(base64)
        return decodedBytes?.let { bytes ->
            // Reject paths carrying a null byte before taking the file name
            for (ch in reportPath) {
                if (ch == '\u0000') {
                    // Thrown before any repository lookup, so a rejected path leaves downloads
                    // untouched.
                    throw IllegalArgumentException("Null byte present in file/path name. There are no known legitimate use cases for such data, but several injection attacks may use it")
                }
            }
            // Splits on either separator. If neither is present, -1+1 gives 0 and the whole string
            // is the name; for example "a/b\\report.pdf" gives "report.pdf".
            val indexOfFileName = maxOf(reportPath.lastIndexOf('/'), reportPath.lastIndexOf('\\')) + 1
            val fileName = reportPath.substring(indexOfFileName);
            val nameWithoutExtension = FilePaths.baseName(fileName)
            val extension = FilePaths.extension(fileName)
            var counter = 0
            var finalFileName: String
            // Tries the plain name first, then numbered names such as report-1.pdf and
            // report-2.pdf (if FilePaths yields report and pdf), until downloadsFileExists reports
            // no match.
            do {
                finalFileName = if (counter == 0) {
                    fileName
                } else {
                    "$nameWithoutExtension-$counter.$extension"
                }
                counter++
                val fileExists = fileRepository.downloadsFileExists(finalFileName)
            } while (fileExists)

            // Save the file
            fileRepository.saveToDownloads(finalFileName, bytes)
        }
    }
}
