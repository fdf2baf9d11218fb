/*
 * Shows the dialog described by the current DeviceUiState through the messenger's dialog host,
 * then reports completion when the bottom sheet is shown. For each dialog type, collect first
 * installs a confirm and cancel button pair from AppHelpers.buildDialogButtons and then fills the
 * text with DialogHost.showContent. The confirm handlers are ReturnListClickAction or
 * DeviceActionFunction instances built around the view model or the dialog's own callbacks.
 * DeviceNone shows nothing.
 */
package app.device2

import androidx.compose.runtime.State
import app.common.ActionWrapper
import app.device3.DeviceViewModel
import app.devices.BottomSheetState
import app.devices.DeviceMessenger
import app.devices.DeviceNone
import app.devices.DeviceUiState
import app.devices.LogoutSpecificDevice
import app.devices.RemoveDeviceRequest
import app.devices.RevokeTrustDeviceDialog
import app.devices.ShowLogoutDeviceDialog
import app.devices.ShowRemoveDeviceDialog
import app.dialog.DialogCancelAction
import app.returns.feedback.DialogHost
import app.support2.AppHelpers
import app.sync2.SyncStatus
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction

class DeviceDialogEffectCollector(
    val snackbarHost: DeviceMessenger,
    val effects: State<DeviceUiState>,
    val viewModel: DeviceViewModel,
) {

    /**
     * Reads effects.value twice: once to choose the dialog and once more to check the bottom sheet
     * state.
     */
    suspend fun collect() {
        val ctx = snackbarHost.context
        val dialogHost = snackbarHost.dialogHost
        when (val dialog = effects.value.dialog) {
            is RemoveDeviceRequest -> {
                // The confirm action is built from the view model and the RemoveDeviceRequest
                // itself, then wrapped again with the dialog host for the button.
                val onConfirm = ReturnListClickAction(13, viewModel, dialog)
                // Buttons are installed before the content, and every branch below keeps this
                // order.
                dialogHost.show(
                    AppHelpers.buildDialogButtons(
                        ctx,
                        R.string.mta_yes_remove,
                        ReturnListClickAction(20, onConfirm, dialogHost),
                        R.string.mta_cancel,
                        DialogCancelAction(dialogHost, 3),
                    ),
                )
                // The device name fills the format argument of the removal message.
                val message = ctx.getString(R.string.device_remove_dialog_message, dialog.deviceName)
                // Every branch passes the trailing arguments 0, 1, 60 in this form, except
                // ShowRemoveDeviceDialog, which passes 2 in place of 1.
                DialogHost.showContent(
                    dialogHost,
                    message,
                    ctx.getString(R.string.device_remove_dialog_info),
                    0,
                    1,
                    60,
                )
            }

            is ShowLogoutDeviceDialog -> {
                // Unlike the other branches, the confirm button here uses DeviceActionFunction
                // kind 1, which sends DeviceIntent.ShowLogout to the view model.
                dialogHost.show(
                    AppHelpers.buildDialogButtons(
                        ctx,
                        R.string.mta_log_out,
                        DeviceActionFunction(viewModel = viewModel, kind = 1),
                        R.string.mta_cancel,
                        DialogCancelAction(dialogHost, 4),
                    ),
                )
                val message = ctx.getString(R.string.device_logout_dialog_message)
                DialogHost.showContent(
                    dialogHost,
                    message,
                    ctx.getString(R.string.device_logout_dialog_info),
                    0,
                    1,
                    60,
                )
            }

            is LogoutSpecificDevice -> {
                dialogHost.show(
                    AppHelpers.buildDialogButtons(
                        ctx,
                        R.string.mta_log_out,
                        ReturnListClickAction(23, dialog.onConfirm, dialogHost),
                        R.string.mta_cancel,
                        DialogCancelAction(dialogHost, 5),
                    ),
                )
                // Both texts take the device name as their format argument.
                val login = ctx.getString(R.string.device_logout_specific_device, dialog.deviceName)
                val info = ctx.getString(R.string.device_logout_specific_device_info, dialog.deviceName)
                DialogHost.showContent(dialogHost, login, info, 0, 1, 60)
            }

            is ShowRemoveDeviceDialog -> {
                // Cancel here runs the dialog's own onCancel through ActionWrapper instead of a
                // DialogCancelAction on the host. The button labels also use different string
                // resources from the other branches.
                dialogHost.show(
                    AppHelpers.buildDialogButtons(
                        ctx,
                        R.string.device_trust_remove,
                        ReturnListClickAction(24, dialog.onConfirm, dialogHost),
                        R.string.mta_seller_invite_supplier_label_cancel,
                        ActionWrapper(dialog.onCancel, 10),
                    ),
                )
                DialogHost.showContent(
                    dialogHost,
                    ctx.getString(R.string.device_remove_title),
                    ctx.getString(R.string.device_remove_dialog_description),
                    0,
                    2,
                    60,
                )
            }

            is RevokeTrustDeviceDialog -> {
                // Both buttons wrap the dialog's callbacks with the host, but the cancel action
                // takes the host and onCancel in the reverse order from the confirm action.
                dialogHost.show(
                    AppHelpers.buildDialogButtons(
                        ctx,
                        R.string.device_trust_revoke,
                        ReturnListClickAction(21, dialog.onConfirm, dialogHost),
                        R.string.mta_cancel,
                        ReturnListClickAction(22, dialogHost, dialog.onCancel),
                    ),
                )
                val message = ctx.getString(R.string.device_trust_revoke_dialog)
                val title = ctx.getString(R.string.device_trust_revoke_dialog_title)
                DialogHost.showContent(dialogHost, message, title, 0, 1, 60)
            }

            // The when is used as a statement, so this empty branch leaves the dialog host
            // untouched.
            DeviceNone -> {}
        }
        // Runs after the dialog step whichever dialog was shown, dispatching SyncStatus.Done
        // whenever the bottom sheet state is Shown.
        if (effects.value.bottomSheetState == BottomSheetState.Shown) {
            snackbarHost.eventDispatcher.dispatch(SyncStatus.Done)
        }
    }
}
