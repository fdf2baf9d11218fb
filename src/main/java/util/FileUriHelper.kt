package util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A content URI for an app file through the app's FileProvider, as NotificationHelper shares the downloaded sound. */
object FileUriHelper {
    fun uriForFile(context: Context, file: File): Uri = FileProvider.getUriForFile(context, "com.midarix.blibli.mta", file)
}
