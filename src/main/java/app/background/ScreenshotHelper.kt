/*
 * Helps with screenshots in three ways: it renders a view into a bitmap, it judges from a file
 * path or an image size whether an image looks like a screenshot, and it notifies media content
 * observers. The notification is sent by posting a kind 0 MultiTaskRunnable, which calls
 * notifyChange on the chosen Uri.
 */
package app.background

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.view.View
import app.di.ComponentProvider
import app.util4.FileUtil
import java.io.File
import java.util.ArrayList

object ScreenshotHelper {

    /**
     * Public folder names that may hold the Screenshots subfolder. isScreenshotPath compares the
     * first path segment to these case-sensitively.
     */
    val screenshotDirectories = listOf(Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES)
    /**
     * Created on first use and cast to Paint in captureView, so one instance is shared across
     * calls.
     */
    val layerPaint = lazy(ComponentProvider<Any>(3))

    /**
     * Returns null instead of throwing on any failure. This includes a null view and a view with
     * zero width or height, which Bitmap.createBitmap rejects.
     */
    fun captureView(view: View?): Bitmap? {
        return try {
            val paint = layerPaint.value as Paint
            view!!.setLayerType(View.LAYER_TYPE_HARDWARE, paint)

            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            bitmap
        } catch (e: Throwable) {
            null
        }
    }

    // Matches paths of the form <storage>/<DCIM|Pictures>/Screenshots/<file>
    fun isScreenshotPath(path: String): Boolean {
        // A path that does not start with the storage path is kept whole, which normally yields
        // more than three segments and so returns false.
        val relativePath = path.removePrefix(FileUtil.getExternalStoragePath())
        val segments = ArrayList<String>()
        // Blank pieces from leading or doubled separators are dropped. Example:
        // "/DCIM/Screenshots/a.png" gives three segments and returns true, while
        // "/DCIM/Screenshots/x/a.png" gives four and returns false.
        for (element in relativePath.split(File.separator)) {
            if (!element.isBlank()) {
                segments.add(element)
            }
        }

        return segments.size == 3 && screenshotDirectories.contains(segments[0]) &&
                segments[1].equals("Screenshots", ignoreCase = true)
    }

    /** A decoded image counts as a screenshot when it has the screen's size, in either orientation. */
    fun isScreenshotBitmap(bitmap: Bitmap?): Boolean {
        if (bitmap == null) return false
        val metrics = Resources.getSystem().displayMetrics
        // Example: on a 1080×2400 screen, both 1080×2400 and 2400×1080 bitmaps match.
        return (bitmap.width == metrics.widthPixels && bitmap.height == metrics.heightPixels) ||
            (bitmap.width == metrics.heightPixels && bitmap.height == metrics.widthPixels)
    }

    @JvmStatic fun notifyCaptureChange(context: Context, isPermissionGranted: Boolean) {
        val uri = Uri.parse(
            if (isPermissionGranted) {
                "content://media/external/images/media/capture_image_unique_content_uri"
            } else {
                "content://media/external/images/media/capture_image_permission_granted_content_uri"
            }
        )
        // Waits one second when isPermissionGranted is false, and posts at once otherwise.
        val delay = if (isPermissionGranted) 0L else 1000L
        // Any failure while creating the Handler or posting is swallowed, and then no notification
        // is sent.
        try {
            Handler()
                .postDelayed(
                    MultiTaskRunnable(0, context, uri),
                    delay
                )
        } catch (_: Throwable) {
        }
    }
}
