package app.push

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import java.lang.ref.WeakReference

/**
 * The edge-to-edge role of [BaseActivity] (its kind 12, built from an activity, and its
 * applyEdgeToEdge), which the launcher screens and the base activity run in onCreate. That method
 * carries a copy of androidx.activity's EdgeToEdge.enable (transparent status bar, default scrims
 * on the navigation bar, dark icons by the system's night mode, the display-cutout layout); here
 * the library's own enable does it. The copy's two extras are not in here: an API 29 window tweak
 * and an insets listener (InsetsHandler kind 10) that no file declares.
 */
class EdgeToEdgeSupport(activity: ComponentActivity) {

    // The activity is held weakly, as in BaseActivity; once it is collected nothing happens.
    private val activityRef = WeakReference(activity)

    fun applyEdgeToEdge() {
        val activity = activityRef.get() ?: return
        activity.enableEdgeToEdge()
    }
}
