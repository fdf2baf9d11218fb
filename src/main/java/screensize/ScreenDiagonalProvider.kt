/*
 * Estimates the physical screen diagonal in inches from the display's pixel size and its x and y
 * dpi.
 */
package screensize

import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity
import kotlin.math.pow
import kotlin.math.sqrt
import screenprovider.ScreenDiagonalBaseProvider

public class ScreenDiagonalProvider(kind: Int) : ScreenDiagonalBaseProvider(kind) {
    override fun getScreenDiagonal(activity: SplashScreenActivity): Float {
        val windowManager = activity.getSystemService(WindowManager::class.java)

        // On API 30 and later this uses the maximum window bounds; earlier versions use the real
        // display size, both in pixels.
        val metricsSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.maximumWindowMetrics.bounds.width() to
                windowManager.maximumWindowMetrics.bounds.height()
        } else {
            val size = Point()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealSize(size)
            size.x to size.y
        }

        val displayMetrics =  activity.resources.displayMetrics
        val (width, height) = metricsSize
        val widthInch = width / displayMetrics.xdpi
        val heightInch = height / displayMetrics.ydpi

        // Pythagoras on the sides in inches: 1080 by 2340 px at 400 dpi gives 2.7 and 5.85 in, so
        // about 6.44 in.
        return sqrt(widthInch.pow(2).toFloat() + heightInch.pow(2).toFloat())
    }
}
