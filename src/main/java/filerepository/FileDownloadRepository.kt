package filerepository

import android.os.Environment
import android.util.Base64
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Saves the files that a web page hands over as data URLs ("data:application/pdf;base64,...") into
 * the device's public Downloads folder.
 */
class FileDownloadRepository {

    /**
     * The file name for a data URL: [defaultName] with the extension of the URL's MIME type
     * ("file" and "data:application/pdf;base64,..." give "file.pdf"); no known type keeps the name.
     */
    fun getFileNameFromDataUrl(url: String, defaultName: String): String {
        val mimeType = url.substringAfter("data:", "").substringBefore(";").substringBefore(",")
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        return if (extension.isNullOrEmpty()) defaultName else "$defaultName.$extension"
    }

    /**
     * Decodes [base64] and writes it to [fileName] in the Downloads folder, under a numbered name
     * when that file exists already. Returns the file, or null when decoding or writing fails.
     */
    fun saveBase64File(fileName: String, base64: String): File? = try {
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        directory.mkdirs()
        var file = File(directory, fileName)
        var copy = 1
        while (file.exists()) {
            file = File(directory, "${fileName.substringBeforeLast('.')}($copy)" +
                (if (fileName.contains('.')) ".${fileName.substringAfterLast('.')}" else ""))
            copy++
        }
        file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
        file
    } catch (e: Exception) {
        null
    }
}
