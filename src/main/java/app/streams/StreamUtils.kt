package app.streams

import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and closes streams.
 */
object StreamUtils {

    private const val TAG = "StreamUtils"

    /** The whole remaining content of [stream] as UTF-8 text; the stream is left open. */
    @JvmStatic
    fun readToString(stream: InputStream): String = stream.bufferedReader(Charsets.UTF_8).readText()

    /** Closes [closeable] when there is one; a failure to close is logged with [message]. */
    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (e: IOException) {
            Log.e(TAG, message, e)
        }
    }

    /** Copies what is left of [input] into [output]; neither stream is closed. */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
