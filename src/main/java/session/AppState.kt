package session

/**
 * Whether a screen of the app is in the foreground: 1 while an activity is resumed, 0 once it pauses, as the activity
 * lifecycle callbacks (app.lifecycle2.AppLifecycleCallbacks) set it.
 */
object AppState {
    @JvmStatic
    var resumeState: Int = 0
}
