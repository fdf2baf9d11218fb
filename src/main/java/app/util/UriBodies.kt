package app.util

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The content behind [uri] as a request body typed with the content's MIME type; null without a
 * context or when the content cannot be read.
 */
fun readUriToRequestBody(context: Context?, uri: Uri): RequestBody? {
    val resolver = context?.contentResolver ?: return null
    return try {
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull())
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }
}
