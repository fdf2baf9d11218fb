package app.product.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import cards.CardsSegmentHandler
import com.midarix.blibli.mta.base.root.core.base.PerformanceTrackerEvent
import com.midarix.blibli.mta.base.root.core.ui.input.otp.OTPView
import com.midarix.blibli.mta.garnemex.view.DebugWebViewActivity
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity
import com.midarix.blibli.mta.lib.dls.widget.GdnToggleSwitch
import com.midarix.blibli.mta.order.list.model.OrderTimestampUiModel
import com.midarix.blibli.mta.setting.view.impl.SettingActivity
import com.midarix.blibli.mta.shared.sms.model.SmsEvent
import com.midarix.blibli.mta.user.view.ResetPasswordActivity
import common.DelayedAction
import debugmenu.WebViewDebugLoaded
import debugmenu.WebViewDebugLoading
import debugmenu.WebViewDebugState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import loading.LoadingController
import app.measure.event.AnalyticsPlatform as OperationErrorType
import monitoring.PageLoadPerformanceTrackerControllerImpl
import orderlist.OrderListViewModel
import otp.PhoneOtpViewModel
import partner.PageLoadPerformanceTrackerListener
import phone.ChangePhoneNumberBottomSheet
import app.storeinfo.ui.ChangeBankAccountOTPBottomSheetFragment as OtpVerificationDialog
import segment.CardsSegmentType
import tracking.stopTracker

/**
 * Flow collector shared by several screens; [kind] selects which callback runs for [target].
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Every branch casts value and target to the types its kind expects; a mismatched pairing
     * fails with ClassCastException at emit time rather than at construction.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                val viewModel = target as BaseViewModel
                val pageLoadPerformanceTrackerController = viewModel.pageLoadPerformanceTrackerController
                // The PRO tracker is stopped before the API tracker starts, so both keep the same
                // key and unique id and the two spans follow each other.
                pageLoadPerformanceTrackerController.stopTracker(
                    viewModel.performanceTrackerKey,
                    OperationErrorType.PRO,
                    viewModel.trackerUniqueId,
                )
                (pageLoadPerformanceTrackerController as PageLoadPerformanceTrackerControllerImpl)
                    .startTracker(viewModel.performanceTrackerKey, OperationErrorType.API, viewModel.trackerUniqueId)
            }
            6 -> {
                val isChecked = value as Boolean
                val activity = target as SettingActivity
                val settingSwitch = activity.binding.settingSwitch
                val switchListener = activity.switchListener
                // Re-attach the listener only after the state change so it is not triggered.
                settingSwitch.setOnSwitchListener(null)
                // Setting the state while no listener is attached keeps the programmatic change
                // from firing the listener's callback again.
                settingSwitch.setChecked(isChecked)
                settingSwitch.setOnSwitchListener(switchListener)
            }
            7 -> {
                val viewModel = target as PhoneOtpViewModel
                // resetPhoneOtpTimer runs in viewModelScope, so it is cancelled when the view
                // model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.resetPhoneOtpTimer()
                }
            }
            8 -> {
                (target as CardsSegmentHandler).changeType(CardsSegmentType.INITIAL)
            }
            9 -> {
                val event = value as SmsEvent
                ((target as OtpVerificationDialog).binding!!.otpView as OTPView).setText(event.message)
            }
            0xb -> {
                (target as ChangePhoneNumberBottomSheet).dismiss()
            }
            0x10 -> {
                // The delayed action runs on the main thread half a second after the emission.
                Handler(Looper.getMainLooper()).postDelayed(DelayedAction(target as ResetPasswordActivity, 19), 500L)
            }
            0x12 -> {
                val timestamps = value as OrderTimestampUiModel
                val oldestTimestamp = timestamps.oldestTimestamp
                val oldestTimestampInArchive = timestamps.oldestTimestampInArchive
                val archivalTime = timestamps.archivalTime
                val viewModel = target as OrderListViewModel
                // Every filter is replaced with a copy that carries the new timestamps, so filters
                // stay in their original key order in a fresh LinkedHashMap.
                viewModel.filters = viewModel.filters.mapValuesTo(LinkedHashMap()) { (_, filter) ->
                    filter.copy(
                        archivalTime = archivalTime,
                        oldestTimestamp = oldestTimestamp,
                        oldestTimestampInArchive = oldestTimestampInArchive,
                    )
                }
            }
            0x15 -> {
                val action = (value as PerformanceTrackerEvent).action
                if (action != null) {
                    val listener = target as PageLoadPerformanceTrackerListener
                    // Actions other than these three are ignored; "DROP" stops tracking with no
                    // error type.
                    when (action) {
                        "ON_BG" -> listener.stopTracking(OperationErrorType.BG)
                        "DROP" -> listener.stopTracking(null)
                        "ON_FAIL" -> listener.stopTracking(OperationErrorType.FAIL)
                    }
                }
            }
            0x16 -> {
                (target as InstagramGalleryActivity).showPermissionDeniedLayout()
            }
            0x17 -> {
                val state = value as WebViewDebugState
                val activity = target as DebugWebViewActivity
                when (state) {
                    is WebViewDebugLoaded -> {
                        (activity.binding!!.content as GdnToggleSwitch).setChecked(state.isEnabled)
                        // The toggle is set before its listener is attached, so restoring the
                        // loaded state does not count as a user change.
                        activity.dismissLoadingDialog()
                        (activity.binding!!.content as GdnToggleSwitch).setOnSwitchListener(SwitchListener(activity, 20))
                    }
                    WebViewDebugLoading -> {
                        activity.showLoadingDialog()
                    }
                }
            }
            // Kinds 0-3, 5, 10, 12-15, 17, 19, 20, 24-27: CallbackDispatcherUnbuiltKinds (nothing constructs them).
            else -> {
                // Any kind without its own branch is treated as a loading-visibility flag.
                val isVisible = value as Boolean
                val controller = target as LoadingController
                if (isVisible) {
                    controller.show()
                } else {
                    controller.hide()
                }
            }
        }
    }
}
