/*
 * Turns a device-screen action into a no-argument callback chosen by the kind code. Depending on
 * the code it forwards a DeviceIntent to the view model, calls its untrust operation, edits
 * uiState directly, or starts an untrust-and-sign-out request. Dialog buttons are built from
 * instances of it; for example, kind 1 is the logout confirm button.
 */
package app.device2

import app.device3.DeviceViewModel
import app.network.observer.RestResponseObserver
import app.devices.BottomSheetState
import app.devices.DeviceIntent
import app.devices.DeviceNone
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.mfa.UntrustAndSignOutDeviceRequest
import kotlinx.coroutines.flow.update

/** Runs one of the device screen actions, selected by [kind]. */
class DeviceActionFunction(
    val viewModel: DeviceViewModel,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {

            0 -> {
                viewModel.onEvent(DeviceIntent.ToggleTrust)
            }

            1 -> {
                viewModel.onEvent(DeviceIntent.ShowLogout)
            }

            2 -> {
                viewModel.onEvent(DeviceIntent.ShowRemove)
            }

            3 -> {
                viewModel.onEvent(DeviceIntent.ConfirmRemove)
            }

            4 -> {
                viewModel.onEvent(DeviceIntent.ConfirmLogout)
            }

            5 -> {
                viewModel.untrustDevice()
            }

            6 -> {
                viewModel.onEvent(DeviceIntent.Dismiss)
                // Clears the dialog and marks the current device untrusted in one atomic update,
                // which runs only after onEvent(Dismiss) has returned.
                viewModel.uiState.update {
                    it.copy(currentDevice = it.currentDevice.copy(isTrusted = false), dialog = DeviceNone)
                }
            }

            7 -> {
                // Makes the same state change as kind 6 but sends no Dismiss event first.
                viewModel.uiState.update {
                    it.copy(currentDevice = it.currentDevice.copy(isTrusted = false), dialog = DeviceNone)
                }
            }

            8 -> {
                // The request runs through AppUtils2.async with errors shown as a dialog. Its
                // result goes to a RestResponseObserver on the view model, and the subscription is
                // registered with the view model through addDisposable.
                viewModel.addDisposable(
                    AppUtils2.async(
                        viewModel.deviceRepository.api.untrustAndSignOut(UntrustAndSignOutDeviceRequest()),
                        viewModel,
                        ErrorDisplayMode.DIALOG
                    )
                        .subscribeWith(RestResponseObserver(viewModel)),
                )
            }

            else -> viewModel.uiState.update {
                // Any kind outside 0 to 8 lands here: it hides the bottom sheet, clears the dialog
                // and marks the current device trusted.
                it.copy(
                    bottomSheetState = BottomSheetState.Hidden,
                    currentDevice = it.currentDevice.copy(isTrusted = true),
                    dialog = DeviceNone,
                )
            }
        }
    }
}
