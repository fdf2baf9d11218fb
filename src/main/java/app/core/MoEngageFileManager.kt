/*
 * Manages files in a "moengage" folder under the app's internal files directory, in the public
 * Downloads collection and in app-private files opened by name. It also implements interfaces that
 * open raw resources as AssetFileDescriptors. The mode field, set at construction, decides two
 * things: whether the two-argument constructor creates the base folder, and which branch p takes.
 * Every folder path is built from getBaseDirectory, so all folder-based methods share that root.
 */
package app.core

import analytics.ResourceDecoder
import android.content.ContentValues
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.database.Cursor
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.device.AppUtils
import app.log.Logger
import app.util.StreamUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class MoEngageFileManager : k6.t_2, ResourceDecoder, k6.h_2<AssetFileDescriptor> {
    /**
     * A value of 2 skips creating the folder in the two-argument constructor, and a value of 3
     * selects the first branch of p.
     */
    val mode: Int
    val context: Context

    /**
     * This constructor never creates the base folder, whatever the mode.
     */
    constructor(mode: Int, context: Context, writeExternal: Boolean) {
        this.mode = mode
        this.context = context
    }

    constructor(context: Context, mode: Int) {
        this.mode = mode
        this.context = context
        // Every mode except 2 makes sure the base folder exists
        if (mode != 2) {
            val directory = getBaseDirectory() + "/"
            val dir = File(directory)
            if (!dir.exists()) {
                Logger.info("Core_MoEFileManager createBaseFolderIfRequired() : MoEngage base folder does not exist. Will create it.")
                // mkdir creates only the last path level, so this relies on the files directory
                // already existing.
                dir.mkdir()
            } else {
                Logger.info("Core_MoEFileManager createBaseFolderIfRequired() : MoEngage base folder exists. Need not create another one.")
            }
        }
    }

    /**
     * Opens the raw resource as a file descriptor; the theme is not used.
     */
    override fun b(resources: Resources, resourceId: Int, theme: Resources.Theme?): AssetFileDescriptor {
        return resources.openRawResourceFd(resourceId)
    }

    /**
     * Closes the descriptor that b opened.
     */
    @Throws(IOException::class)
    override fun c(data: AssetFileDescriptor) {
        data.close()
    }

    override fun a(): Class<AssetFileDescriptor> = AssetFileDescriptor::class.java

    /**
     * Int::class.javaObjectType passes java.lang.Integer rather than primitive int as the key
     * class.
     */
    override fun p(connectionRequest: k6.x_2): k6.s_2<Int, InputStream> = when (mode) {
        3 -> k6.b_2(context, this)
        else -> k6.b_2(context, connectionRequest.b(Int::class.javaObjectType, InputStream::class.java))
    }

    /**
     * Checks only the final path; a missing folder simply gives false.
     */
    fun fileExists(folderName: String, fileName: String): Boolean {
        return File("${getBaseDirectory()}/$folderName/$fileName").exists()
    }

    /**
     * Any exception from File is logged and treated as not existing.
     */
    fun directoryExists(dirName: String): Boolean {
        return try {
            File("${getBaseDirectory()}/$dirName").exists()
        } catch (e: Exception) {
            Logger.error("Core_MoEFileManager doesDirectoryExists() : Directory with name $dirName does not exist.", e)
            false
        }
    }

    /**
     * On Android Q and later, this counts MediaStore Downloads rows whose display name equals
     * fileName, and any match gives true. Earlier versions check the file directly in the public
     * Downloads directory.
     */
    fun downloadsFileExists(fileName: String): Boolean {
        return if (AppUtils.getSdkVersion() >= Build.VERSION_CODES.Q) {
            var cursor: Cursor? = null
            try {
                val projection = arrayOf(MediaStore.Downloads._ID)
                val selection: String = MediaStore.Downloads.DISPLAY_NAME + "= ?"
                val cursorArgs = arrayOf(fileName)
                cursor = context.contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, projection, selection, cursorArgs, null)
                cursor != null && cursor.count > 0
            } finally {
                // The cursor is closed even when the query or count throws.
                cursor?.close()
            }
        } else {
            val destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val filePath = File(destination, fileName)
            filePath.exists()
        }
    }

    /**
     * Returns the absolute path whether or not the file exists.
     */
    fun getFilePath(folderName: String, fileName: String): String {
        return File("${getBaseDirectory()}/$folderName/$fileName").absolutePath
    }

    fun createDirectory(dirName: String) {
        if (!directoryExists(dirName)) {
            // mkdirs also creates any missing parent folders, including the base folder.
            File("${getBaseDirectory()}/$dirName").mkdirs()
        }
    }

    fun deleteDirectory(dirName: String) {
        MoEngageFileManager.deleteRecursively(File("${getBaseDirectory()}/$dirName"))
    }

    /**
     * Free space is block size times available blocks on the data partition. For example, 4096 ×
     * 1000 gives 4,096,000 bytes. Any failure gives 0.
     */
    fun getAvailableStorageBytes(): Long {
        return try {
            val path = Environment.getDataDirectory().absolutePath
            val stat = StatFs(path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            blockSize * availableBlocks
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Returns false on any exception. The input stream is never closed here.
     */
    fun saveFile(folder: String, fileName: String, inputStream: InputStream): Boolean {
        // Copies in 1 KB chunks until read returns -1 or 0. The output stream is closed by use,
        // even when writing fails.
        return try {
            val buffer = ByteArray(1024)
            var bytesRead: Int
            createDirectory(folder)
            val newFile = File("${getBaseDirectory()}/$folder/$fileName")
            val outputStream = FileOutputStream(newFile)
            outputStream.use {
                while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }
            true
        } catch (e: Exception) {
            Logger.error("Core_MoEFileManager saveFile() : ", e)
            false
        }
    }

    /**
     * Does the same copy as saveFile, but returns the written File, or null on any exception.
     */
    fun saveGifFile(folder: String, fileName: String, inputStream: InputStream): File? {
        return try {
            createDirectory(folder)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            val newFile = File("${getBaseDirectory()}/$folder/$fileName")
            val outputStream = FileOutputStream(newFile)
            outputStream.use {
                while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }
            newFile
        } catch (e: Exception) {
            Logger.error("Core_MoEFileManager saveGif() : ", e)
            null
        }
    }

    fun buildPromoMessage(number: Int, promoCode: String, promoTitle: String): String {
        // The format arguments are passed in the order code, title and then number as text.
        return context.getString(R.string.mi_my_promo_message, promoCode, promoTitle, number.toString())
    }

    @Throws(IOException::class)
    fun writeFile(fileName: String, bytes: ByteArray?) {
        var fos: FileOutputStream? = null
        try {
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            fos.write(bytes)
        } finally {
            if (fos != null)
                fos.close()
        }
    }

    @Throws(IOException::class)
    fun readFileBytes(fileName: String): ByteArray {
        val f = context.getFileStreamPath(fileName)
        // The buffer is sized from the file length converted to Int, and is filled by a single
        // read call.
        val buffer = ByteArray(f.length().toInt())
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(f)
            fis.read(buffer)
        } finally {
            if (fis != null)
                fis.close()
        }
        return buffer
    }

    fun getBaseDirectory(): String {
        val sdCard = context.filesDir
        // Root of every folder-based method in this class.
        return "${sdCard.absolutePath}/moengage"
    }

    /**
     * Returns the written file, or null when nothing was written.
     */
    fun saveToDownloads(fileName: String, bytes: ByteArray): File? {
        var file: File? = null
        if (AppUtils.getSdkVersion() >= Build.VERSION_CODES.Q) {
            try {
                val map = MimeTypeMap.getSingleton()
                // The extension is taken after the last dot, or is empty when there is no dot. For
                // example, "report.pdf" gives "pdf", which maps to "application/pdf". An unknown
                // extension gives a null MIME type.
                val extension = fileName.substringAfterLast('.', "")
                val type = map.getMimeTypeFromExtension(extension)
                val value = ContentValues()
                value.put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                value.put(MediaStore.Downloads.MIME_TYPE, type)
                // A null URI from insert skips the write, and the result stays null.
                val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, value)
                uri?.let {
                    context.contentResolver.openOutputStream(it)!!.use { out -> out.write(bytes) }
                    // The bytes just written are read back from the MediaStore entry and copied
                    // into a file under the app's external files directory, and that copy is what
                    // the method returns.
                    val inputStream = context.contentResolver.openInputStream(it)
                    val filePath = File(context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)!!.absolutePath + File.separator + fileName)
                    try {
                        StreamUtils.copy(filePath, inputStream)
                    } finally {
                        inputStream?.close()
                    }
                    file = filePath
                }
            } catch (e: Exception) {
                // Any failure leaves the result null
            }
        } else {
            // Before Q, the file is written straight into the public Downloads directory, and
            // exceptions in this branch reach the caller.
            val destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!destination.exists()) {
                destination.mkdirs()
            }
            val downloadFile = File(destination, fileName)
            downloadFile.createNewFile()
            // The false argument makes the file writable for all users, not only the owner.
            downloadFile.setWritable(true, false)
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(downloadFile)
                fos.write(bytes)
            } finally {
                if (fos != null)
                    fos.close()
            }
            file = downloadFile
        }
        return file
    }

    companion object {
        /**
         * listFiles returns null for a plain file or an unreadable directory, which is then
         * deleted directly. Otherwise the children are deleted depth-first, and the now-empty
         * directory is deleted after them.
         */
        fun deleteRecursively(fileOrDirectory: File) {
            val children = fileOrDirectory.listFiles()
            if (children != null) {
                children.forEach { child ->
                    if (child.isDirectory) {
                        deleteRecursively(child)
                    } else {
                        child.delete()
                    }
                }
                fileOrDirectory.delete()
            } else {
                fileOrDirectory.delete()
            }
        }
    }

}
