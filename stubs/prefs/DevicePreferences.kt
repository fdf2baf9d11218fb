// Stand-in for the MoEngage SDK's device preferences (the SDK is not served by any registry here): the three opt-outs
// that app.ui.binding.ScreenBinding.toJson turns into the device's preference JSON.
package prefs

data class DevicePreferences(
    val pushOptOut: Boolean,
    val inAppOptOut: Boolean,
    val etOptOut: Boolean
)
