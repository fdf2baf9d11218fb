package announcement

import android.app.Activity
import android.util.DisplayMetrics
import android.util.Size
import analytics.SessionPreferences
import javax.inject.Inject
import kotlin.math.sqrt

/**
 * What the screen-size event needs: the session it is sent for, and the physical size and pixel
 * resolution of the device's screen.
 */
class ScreenMetricTracker @Inject constructor(val sessionPreferences: SessionPreferences) {

    val screenSizeProvider = ScreenSizeProvider()

    val resolutionProvider = ResolutionProvider()

    class ScreenSizeProvider {
        /** The screen's diagonal in inches, from its pixel size and density. */
        fun getScreenSize(activity: Activity): Float {
            val metrics = displayMetrics(activity)
            val widthInches = metrics.widthPixels / metrics.xdpi
            val heightInches = metrics.heightPixels / metrics.ydpi
            return sqrt(widthInches * widthInches + heightInches * heightInches)
        }
    }

    class ResolutionProvider {
        /** The screen's size in pixels; its text form is "widthxheight". */
        fun getResolution(activity: Activity): Size {
            val metrics = displayMetrics(activity)
            return Size(metrics.widthPixels, metrics.heightPixels)
        }
    }

    companion object {
        @Suppress("DEPRECATION")
        private fun displayMetrics(activity: Activity): DisplayMetrics {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
            return metrics
        }
    }
}
