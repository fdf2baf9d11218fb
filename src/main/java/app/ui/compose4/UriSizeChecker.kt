/*
 * Checks a picked file's size before passing its Uri on. Modes 0 and 1 each compare against their
 * own limit and call onTooLarge when the file exceeds it; other modes skip the check. Otherwise
 * mode 1 calls onSuccessUri, and every other mode calls onIndexedUri with index, or -1 when index
 * is null.
 */
package app.ui.compose4

import android.content.ContentResolver
import android.net.Uri
import android.util.Log

class UriSizeChecker (
    private val contentResolver: ContentResolver?,private val mode:Int,private val maxSizeBytes:Long,private val maxSizeBytesForMode1:Long,private val onTooLarge: () -> Unit, private val onSuccessUri:((Uri) -> Unit)?, private val onIndexedUri: ((Uri, Int) -> Unit)?,val index:Int?) :
    Function1<Uri?, Unit> {

    private fun ContentResolver.fileSize(uri: Uri): Long {
        // Gives -1 when no descriptor opens, and -1 exceeds neither limit.
        return openFileDescriptor(uri, "r")?.use { it.statSize } ?: -1L
    }
    override operator fun invoke(uri: Uri?) {
        // A null Uri does nothing, while a non-null Uri with a null resolver throws
        // NullPointerException.
        uri?.let {
            val size = contentResolver!!.fileSize(it)
            when {
                (size > maxSizeBytes && mode==0 || size > maxSizeBytesForMode1 && mode==1) -> onTooLarge()
                else -> {
                    when (mode) {
                        1 -> {
                            onSuccessUri?.invoke(uri)
                        }

                        else -> {
                            // An IndexOutOfBoundsException from the callback is logged and not
                            // rethrown.
                            try {
                                onIndexedUri?.invoke(uri, index ?: -1)
                            } catch (e:IndexOutOfBoundsException){
                                Log.e("IndexOutOfBounds",e.toString())
                            }
                        }
                    }
                }
            }
        }
    }
}
