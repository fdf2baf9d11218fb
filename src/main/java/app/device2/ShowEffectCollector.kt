/*
 * Reacts to the current DeviceEffect with feedback for the user. Removal and sign-out effects show
 * a formatted snackbar message naming the device, a refresh shows a short toast, and
 * DeviceAction.None resets the dialog host.
 */
package app.device2

import androidx.compose.runtime.State
import app.devices.DeviceAction
import app.devices.DeviceEffect
import app.devices.DeviceMessenger
import app.devices.DeviceRemoved
import app.devices.RefreshEvent
import app.devices.SignOutDevice
import app.returns.feedback.SnackbarState

class ShowEffectCollector(
    val snackbarHost: DeviceMessenger,
    val effects: State<DeviceEffect>,
) {

    suspend fun collect() {
        // effects.value is read once, so collect acts only on the effect present when it runs.
        when (val effect = effects.value) {
            is DeviceRemoved -> {
                // The device name is passed as the format argument of the message resource, and
                // the sign-out branch below does the same.
                SnackbarState.showFormattedMessage(
                    snackbarHost.snackbarState,
                    R.string.mta_info_device_removed_successfully,
                    effect.deviceName,
                )
            }

            is SignOutDevice -> {
                SnackbarState.showFormattedMessage(
                    snackbarHost.snackbarState,
                    R.string.mta_info_device_sign_out_success,
                    effect.deviceName,
                )
            }

            is RefreshEvent -> {
                snackbarHost.showShortToastRes(R.string.mta_info_refreshing)
            }

            DeviceAction.None -> {
                snackbarHost.dialogHost.reset()
            }
        }
    }
}
