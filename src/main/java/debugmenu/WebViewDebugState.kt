package debugmenu

/**
 * State of the debug web view setting shown on the debug web view screen: still loading, or loaded
 * with the current value of the switch.
 */
sealed interface WebViewDebugState

/** The stored setting is being read; the screen shows its loading dialog. */
object WebViewDebugLoading : WebViewDebugState

/** The stored setting was read: [isEnabled] is the value the switch shows. */
data class WebViewDebugLoaded(val isEnabled: Boolean) : WebViewDebugState
