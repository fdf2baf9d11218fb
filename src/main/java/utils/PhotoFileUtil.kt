package utils

import android.content.Context
import android.os.Environment
import java.io.File

/** Where photos taken from the app's screens are stored before they are uploaded. */
object PhotoFileUtil {

    /** The app's own pictures folder on external storage, or null when that storage is missing. */
    @JvmStatic
    fun getPhotoDirectory(context: Context): File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
}
