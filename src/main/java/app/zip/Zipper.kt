/*
 * Builds zip archives of the MTALogs folder under the app's files directory. createArchive
 * delegates to createPasswordedArchive. That method first tries an AES-encrypted archive through
 * zip4j in zipWithPassword. On any exception it logs the failure and writes an unencrypted zip
 * with java.util.zip instead, using zipFolder for a directory or streaming a single file.
 * zipFileWithPassword separately encrypts one file into a zip placed beside it.
 */
package app.zip

import app.accessibility.addDirectoryToZip
import app.accessibility.addFileToZip
import app.logging3.Logger2
import android.content.Context
import android.os.Environment
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.EncryptionMethod
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * method for zip
 */
object Zipper {
    private val LOG: Logger2 = Logger2("com.midarix.blibli.mta.lib.zip.Zipper")

    /**
     * Create zip file and return it as File object
     */
    internal fun createArchive(context: Context, fileName: String): File {
        // A null count makes zipWithPassword include every file in the folder.
        return createPasswordedArchive(context, fileName, null)
    }

    /**
     * Create zip file and return it as File object.
     * Falls back to an unencrypted zip when the encrypted one fails.
     */
    internal fun createPasswordedArchive(context: Context, fileName: String, numberOfLastDays : Int?): File {
        // The base is the external files dir for the data directory path, or filesDir when
        // getExternalFilesDir returns null.
        val pathToDirectory = "${(context.getExternalFilesDir(Environment.getDataDirectory().absolutePath) ?: context.filesDir).absolutePath}${File.separator}MTALogs"
        // The zip goes in the base directory beside MTALogs, so it is not among the folder's
        // listed files.
        val pathToZip = "${(context.getExternalFilesDir(Environment.getDataDirectory().absolutePath) ?: context.filesDir).absolutePath}${File.separator}$fileName"

        // Any exception here switches to the unencrypted path below, and File(pathToZip) is
        // returned either way, even if that path also fails.
        try {
            zipWithPassword(pathToDirectory, pathToZip, numberOfLastDays)
        } catch (e: Exception) {
            LOG.error("Failed zip with password", e)
            val fileSdkLogsDirectory = File(pathToDirectory)
            var fos: FileOutputStream? = null
            var zos: ZipOutputStream? = null
            var fis: FileInputStream? = null
            try {
                fos = FileOutputStream(pathToZip)
                zos = ZipOutputStream(BufferedOutputStream(fos))
                // A directory is archived by zipFolder. Any other path is treated as one file and
                // copied as a single entry named by lastPathSegment.
                if (fileSdkLogsDirectory.isDirectory) {
                    zipFolder(fileSdkLogsDirectory, pathToZip, ArrayList())
                } else {
                    // The 2048-byte buffer also sets the BufferedInputStream size.
                    val data = ByteArray(2048)
                    fis = FileInputStream(pathToDirectory)
                    val source = BufferedInputStream(fis, data.size)
                    val entry = ZipEntry(lastPathSegment(pathToDirectory))
                    zos.putNextEntry(entry)

                    // read returns -1 at end of stream, and each pass writes exactly count bytes,
                    // so a short final read is not padded.
                    var count: Int = source.read(data, 0, data.size)

                    while (count != -1) {
                        zos.write(data, 0, count)
                        count = source.read(data, 0, data.size)
                    }
                    zos.close()
                }
            } catch (e: Exception) {
                // Fallback errors are only logged, so the returned file may be missing or
                // incomplete.
                LOG.error(e.message ?: "", e)
            } finally {
                // Each close has its own try, so one failing close does not skip the others.
                try {
                    fos?.close()
                } catch (exception: IOException) {
                    LOG.error("Unable to close opened FileOutputStream", exception)
                }

                try {
                    zos?.close()
                } catch (exception: IOException) {
                    LOG.error("Unable to close opened ZipOutputStream", exception)
                }

                try {
                    fis?.close()
                } catch (exception: IOException) {
                    LOG.error("Unable to close opened FileInputStream", exception)
                }
            }
        }

        return File(pathToZip)
    }

    fun zipWithPassword(inputFolderPath: String, outputZipPath: String,  numberOfLastDays : Int?) {
        // listFiles returns null for a path that is not a readable directory, which becomes an
        // empty array here.
        val filesList: Array<File> = File(inputFolderPath).listFiles() ?: emptyArray()
        // With numberOfLastDays only the last that many files are kept; otherwise all files.
        val listOfFile = if (numberOfLastDays != null) filesList.sortedBy { it.lastModified() }.takeLast(numberOfLastDays) else filesList.toList()
        // For example, a count of 2 with files modified at times 1, 4 and 9 keeps the files at 4
        // and 9. A count above the file count keeps all of them, and a negative count makes
        // takeLast throw.
        val zipFile = File(outputZipPath)
        // Encryption and compression settings of the archive
        val parameters = ZipParameters().apply {
            // Every added file is encrypted with AES-128 and compressed at ULTRA level.
            isEncryptFiles = true
            encryptionMethod = EncryptionMethod.AES
            aesKeyStrength = AesKeyStrength.KEY_STRENGTH_128
            compressionLevel = CompressionLevel.ULTRA
        }
        val zipParameter = parameters
        // If a zip already exists at outputZipPath, zip4j adds these entries to it.
        ZipFile(zipFile, "ZIP_PASSWORD_PLACEHOLDER".toCharArray()).addFiles(listOfFile, zipParameter)
    }

    fun zipFileWithPassword(fileToZip: File): File {
        // parent is null for a bare name such as "log.txt", which raises the exception.
        val parentFolder: String? = fileToZip.parent
            ?: throw Exception("Parent directory not found")
        // The zip is written next to the source file, named from the file name without its extension plus ".zip".
        val destinationZipFile: File = File(parentFolder, "${fileToZip.nameWithoutExtension}.zip")
        // Encryption and compression settings of the archive
        val parameters = ZipParameters().apply {
            // Unlike zipWithPassword, no compression level is set here, so zip4j's default
            // applies.
            isEncryptFiles = true
            encryptionMethod = EncryptionMethod.AES
            aesKeyStrength = AesKeyStrength.KEY_STRENGTH_128
        }
        val zipParameter = parameters

        // For /x/app.log, the single entry is written to /x/app.zip.
        ZipFile(destinationZipFile, "ZIP_PASSWORD_PLACEHOLDER".toCharArray()).addFiles(Collections.singletonList<File>(fileToZip), zipParameter)
        return destinationZipFile
    }

    @Throws(IOException::class)
    private fun zipFolder(fileDir: File, path: String, fileContainer: ArrayList<File>) {
        // fileContainer is cleared and refilled with the folder's direct children. A null listing
        // throws through the !! operator.
        val fileList = fileDir.listFiles()
        fileContainer.clear()
        fileContainer.addAll(fileList!!)

        val destZip = File(path)
        // The stream opens the destination file directly and overwrites whatever it held.
        val zos = ZipOutputStream(FileOutputStream(destZip))
        try {
            zos.setLevel(Deflater.DEFAULT_COMPRESSION)

            for (file in fileContainer) {
                if (file.isDirectory) {
                    // The empty prefix places each child at the archive root, and subdirectories
                    // go through addDirectoryToZip.
                    addDirectoryToZip(zos, "", file)
                } else {
                    addFileToZip(zos, "", file)
                }
            }

            // close sits in finally, so the stream is closed even when an entry fails.
            zos.flush()
        } finally {
            zos.close()
        }
    }
    fun lastPathSegment(in_zipPath: String): String {
        // The path is split on the separator and empty parts are dropped, so "/a/b/" gives "b" and
        // "/" gives "".
        return in_zipPath.split(File.separator.toRegex()).filter { it.isNotEmpty() }.lastOrNull() ?: ""
    }
}
