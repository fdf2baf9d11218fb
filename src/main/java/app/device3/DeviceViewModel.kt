/*
 * Drives a device management screen: it loads the paged device list and the current device,
 * changes the current device's trust setting through confirm dialogs or a bottom sheet, and signs
 * out one device or the current one through the repository. All screen data lives in one
 * DeviceUiState held in uiState, and every handler changes it with update and copy, so fields a
 * handler does not touch keep their values. Callers send intents to onEvent, which edits that
 * state, starts an Rx request whose subscription is kept with addDisposable, or re-emits the
 * intent on eventFlow. Dialog states carry lambdas that call back into onEvent, so confirming or
 * cancelling a dialog becomes another intent.
 */
package app.device3

import analytics.SessionPreferences
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.device.model.DeviceUiModel
import com.midarix.blibli.mta.lib.model.request.mfa.DevicesRequest
import com.midarix.blibli.mta.lib.model.request.mfa.UntrustAndSignOutDeviceRequest
import app.devices.BottomSheetState
import app.devices.DeviceIntent
import app.devices.DeviceIntent.FetchCurrentDevice
import app.devices.DeviceIntent.LoadDevicesDialog
import app.devices.DeviceIntent.LoadMoreDevices
import app.devices.DeviceIntent.NavigateBack
import app.devices.DeviceIntent.RefreshDevices
import app.devices.DeviceIntent.ReloadDevices
import app.devices.RemoveDevice
import app.devices.DeviceIntent.RetryLoading
import app.devices.DeviceIntent.SetTrusted
import app.devices.DeviceIntent.ShowLogoutAllDialog
import app.devices.ShowLogoutDeviceDialog
import app.devices.ShowRemoveDeviceDialog
import app.devices.DeviceIntent.TrustDevice
import app.devices.DeviceIntent.UntrustCurrentDevice
import app.devices.DeviceIntent.UntrustDevice
import app.devices.DeviceUiState
import app.devices.DeviceAction as DialogEvent
import app.devices.ConfirmTrustDeviceDialog
import app.devices.DeviceNone
import app.devices.LogoutAllDevicesDialog
import app.devices.LogoutSpecificDevice
import app.devices.RemoveDeviceRequest
import app.devices.RevokeTrustDeviceDialog
import app.core.LanguageRepository
import app.util4.withLoading
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.DeviceRepository

/**
 * appSettings is read only when trust is switched on, to choose between a confirm dialog and the
 * bottom sheet.
 */
class DeviceViewModel(
    val deviceRepository: DeviceRepository,
    val sessionRepository2: LanguageRepository,
    private val appSettings: SessionPreferences
) : BaseViewModel() {

    // override

    override fun viewModelName(): String {
        return "com.midarix.blibli.mta.device.viewmodel.DeviceViewModel"
    }

    /**
     * Zero-based page index sent to getDevices; refresh sets it back to 0 before loading.
     */
    var page = 0

    /**
     * Starts with no devices, totalRecords 0, no dialog, the bottom sheet hidden and every loading
     * flag false.
     */
    val uiState = MutableStateFlow(DeviceUiState(bottomSheetState = BottomSheetState.Hidden, currentDevice = DeviceUiModel(), devices = emptyList(), dialog = DeviceNone, error = null, isLoading = false, isLoadingMore = false, isRefreshing = false, totalRecords = 0L))
    val uiStateFlow = uiState.asStateFlow()

    val dialogState = MutableStateFlow<DialogEvent>(DialogEvent.None)
    val dialogStateFlow = dialogState.asStateFlow()

    /**
     * Has no replay or buffer, so emit waits for the active collectors to receive a value, and a
     * value emitted while nothing collects eventFlow is dropped.
     */
    val eventChannel = MutableSharedFlow<DeviceIntent>()
    val eventFlow = eventChannel.asSharedFlow()

    // method

    fun resetError() = uiState.update {
        // Clears only the dialog and the bottom sheet; the error field and the loading flags keep
        // their values.
        it.copy(
            bottomSheetState = BottomSheetState.Hidden,
            dialog = DeviceNone
        )
    }

    fun loadDevices(type: ErrorDisplayMode) {

        // Every call uses this same sort order and a page size of 10; only page changes between
        // calls.
        val request = DevicesRequest(sortedBy = "lastSessionId", sortDirection = "ASC")

        // Sets the loading flag that belongs to the display mode's position in the enum
        when (type.ordinal) {
            0 -> uiState.update { it.copy(isLoading = true) }
            1 -> uiState.update { it.copy(isLoadingMore = true) }
            // Any other ordinal sets no flag here before the request starts.
            5 -> uiState.update { it.copy(isRefreshing = true) }
        }

        // PartnersListObserver is given the same mode that chose the loading flag above.
        addDisposable(
            deviceRepository.getDevices(
                page = page,
                size = 10,
                request = request
            )
                .withLoading(this, type)
                .subscribeWith(PartnersListObserver(viewModel = this, mode = type))
        )
    }

    /**
     * Serves as the confirm and cancel outcome of the trust dialogs: it writes the final trusted
     * value and closes the sheet and any dialog in one update.
     */
    private fun updateTrustedState(trusted: Boolean) = uiState.update {
        it.copy(bottomSheetState = BottomSheetState.Hidden, currentDevice = it.currentDevice.copy(trusted = trusted), dialog = DeviceNone)
    }

    fun refresh() {
        page = 0
        loadDevices(type = ErrorDisplayMode.REFRESH)
    }

    fun untrustDevice() {
        // Sends only the current device's id, read from uiState at call time, so currentDevice
        // must already be filled in; the result goes to ReloadCallback.
        addDisposable(
            deviceRepository.untrustDevice(
                request = UntrustAndSignOutDeviceRequest(currentDeviceId = uiState.value.currentDevice.deviceId)
            )
                .withLoading(baseViewModel = this, loadingType = ErrorDisplayMode.DIALOG)
                .subscribeWith(ReloadCallback(this))
        )
    }

    fun onEvent(event: DeviceIntent) {
        when (event) {
            FetchCurrentDevice -> {
                // isLoading is set directly here, before the request, besides passing DIALOG to
                // withLoading.
                uiState.update { it.copy(isLoading = true) }
                addDisposable(
                    deviceRepository.getCurrentDevice()
                        .withLoading(this, ErrorDisplayMode.DIALOG)
                        .subscribeWith(DeviceDetailObserver(this))
                )
            }

            LoadDevicesDialog -> loadDevices(type = ErrorDisplayMode.DIALOG)

            LoadMoreDevices -> loadDevices(type = ErrorDisplayMode.LOAD_MORE)

            RefreshDevices -> refresh()

            // This intent, NavigateBack and ReloadDevices are not acted on here; each is
            // re-emitted on eventFlow inside a coroutine because emit suspends until collectors
            // receive it.
            RetryLoading -> viewModelScope.launch { eventChannel.emit(RetryLoading) }

            TrustDevice -> updateTrustedState(trusted = true)

            UntrustCurrentDevice -> untrustDevice()

            UntrustDevice -> updateTrustedState(trusted = false)

            is NavigateBack -> viewModelScope.launch {
                eventChannel.emit(NavigateBack)
            }

            is ReloadDevices -> viewModelScope.launch {
                eventChannel.emit(ReloadDevices)
            }

            is RemoveDevice -> {
                // Signs out a single device by wrapping its id in a one-element list; the name
                // goes to OrderActionCallback with the view model.
                addDisposable(
                    deviceRepository.signOutDevices(
                        request = UntrustAndSignOutDeviceRequest(
                            deviceIds = listOf(event.deviceId)
                        )
                    )
                        .withLoading(this, ErrorDisplayMode.DIALOG)
                        .subscribeWith(OrderActionCallback(this, event.deviceName))
                )
            }

            is ShowLogoutDeviceDialog -> uiState.update {
                // The id and name are copied out of the intent so the dialog's confirm lambda, run
                // later, reissues RemoveDevice with exactly these values.
                val deviceId = event.deviceId
                val deviceName = event.deviceName
                it.copy(dialog = LogoutSpecificDevice(deviceName) {
                    onEvent(
                        event = RemoveDevice(
                            deviceId = deviceId,
                            deviceName = deviceName
                        )
                    )
                })
            }

            is ShowRemoveDeviceDialog -> uiState.update {
                // This dialog carries only the device's id and name, with no callback attached
                // here.
                it.copy(dialog = RemoveDeviceRequest(event.deviceId, event.deviceName))
            }

            is ShowLogoutAllDialog -> uiState.update {
                // Confirming untrusts the current device, so it goes through untrustDevice with
                // the current device's id.
                it.copy(dialog = LogoutAllDevicesDialog {
                    onEvent(event = UntrustCurrentDevice)
                })
            }

            is SetTrusted -> {
                // The switch value is applied at once, before any dialog, so the screen shows it
                // while the user decides; the dialog callbacks below then keep or revert it.
                uiState.update {
                    it.copy(currentDevice = it.currentDevice.copy(trusted = event.trusted))
                }
                if (event.trusted) {
                    // For example, turning trust on as an international seller sets trusted to
                    // true; onConfirm sends TrustDevice and keeps it true, while onCancel sends
                    // UntrustDevice and sets it back to false, and both close the dialog.
                    if (appSettings.isInternationalSeller) {
                        uiState.update {
                            it.copy(dialog = ConfirmTrustDeviceDialog(
                                onConfirm = {
                                    onEvent(TrustDevice)
                                },
                                onCancel = {
                                    onEvent(UntrustDevice)
                                }
                            ))
                        }
                    } else uiState.update {
                        // Other sellers get the bottom sheet instead, and trusted stays true while
                        // it is shown.
                        it.copy(bottomSheetState = BottomSheetState.Shown)
                    }
                } else {
                    // Turning trust off is confirmed the other way round: onConfirm keeps trusted
                    // false, onCancel restores it to true.
                    uiState.update {
                        it.copy(dialog = RevokeTrustDeviceDialog(
                            onConfirm = {
                                onEvent(UntrustDevice)
                            },
                            onCancel = {
                                onEvent(TrustDevice)
                            }
                        ))
                    }
                }
            }
        }
    }
}
