/*
 * Reports the activity's current window bounds in pixels, which can be smaller than the display in
 * multi-window mode.
 */
package screensize

import android.util.Size
import android.view.WindowManager
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity
import screenprovider.BaseProvider

public class WindowSizeProvider(kind: Int) : BaseProvider(kind) {
    override fun getWindowSize(activity: SplashScreenActivity): Size {
        val metrics = activity.getSystemService(WindowManager::class.java)
            .currentWindowMetrics
        return Size(metrics.bounds.width(), metrics.bounds.height())
    }
}
