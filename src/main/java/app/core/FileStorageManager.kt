package app.core

import android.content.Context
import android.os.StatFs

/**
 * Files in the app's private internal storage (Context.getFilesDir), named without a path.
 */
class FileStorageManager(val context: Context) {

    /** Writes [content] to [fileName], replacing what was there. */
    fun writeFile(fileName: String, content: ByteArray) {
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use { it.write(content) }
    }

    /** The whole content of [fileName]; throws FileNotFoundException when there is none. */
    fun readFile(fileName: String): ByteArray =
        context.openFileInput(fileName).use { it.readBytes() }

    /** Bytes still free for this app in internal storage. */
    fun getAvailableStorageBytes(): Long = StatFs(context.filesDir.absolutePath).availableBytes

    /** Same as [getAvailableStorageBytes]. */
    fun availableStorage(): Long = getAvailableStorageBytes()
}
