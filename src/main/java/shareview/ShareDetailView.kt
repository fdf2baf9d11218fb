package shareview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import baseview.BaseView

/** The share detail screen as its presenter sees it: a screen that shows loading and errors. */
interface ShareDetailView : BaseView {

    /** The screen's context, for the file work the presenter runs off the main thread. */
    val activityContext: Context

    /** Saves the share image and gives its content URI, or null when it can't be saved. */
    fun saveImageToFile(bitmap: Bitmap, fileName: String, isSharePackage: Boolean): Uri?

    /** The share image file is ready (null when there is none): the native share sends it with the caption. */
    fun showFileFeature(uri: Uri?, caption: String?, isSharePackage: Boolean)
}
