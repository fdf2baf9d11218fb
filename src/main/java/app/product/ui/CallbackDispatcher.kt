/*
 * Collects values from a flow and sends each emission to one of three actions, chosen by the kind
 * code given at construction: restarting a fragment's page-load trace, filling an OTP input from
 * an SMS event, or dismissing a dialog. The target is typed Any and cast inside each branch, so a
 * target that does not match its kind throws ClassCastException on the first emission. Any other
 * kind ignores the emitted value.
 */
package app.product.ui

import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.ui.input.otp.OTPView
import com.midarix.blibli.mta.shared.sms.model.SmsEvent
import kotlinx.coroutines.flow.FlowCollector
import app.measure.event.AnalyticsPlatform as OperationErrorType
import androidx.fragment.app.DialogFragment as ChangePhoneNumberBottomSheet
import app.storeinfo.ui.ChangeBankAccountOTPBottomSheetFragment as OtpVerificationDialog
import app.tracker.ext.stopTracker

/**
 * Flow collector shared by several screens; [kind] selects which callback runs for [target].
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                val viewModel = target as BaseFragment
                val pageLoadPerformanceTrackerController = viewModel.pageLoadPerformanceTrackerController
                // The PRO-platform tracker is stopped before an API-platform trace starts under
                // the same key and unique id. This branch never reads the emitted value.
                pageLoadPerformanceTrackerController.stopTracker(
                    viewModel.getTrackerKey(),
                    OperationErrorType.PRO,
                    viewModel.trackerUniqueId,
                )
                pageLoadPerformanceTrackerController
                    .startTrace(viewModel.getTrackerKey(), OperationErrorType.API, viewModel.trackerUniqueId)
            }
            9 -> {
                // The cast fails for any emission that is not an SmsEvent, and the non-null
                // assertion on binding throws if the dialog's binding is null when the event
                // arrives.
                val event = value as SmsEvent
                ((target as OtpVerificationDialog).binding!!.otpView as OTPView).setText(event.message)
            }
            0xb -> {
                (target as ChangePhoneNumberBottomSheet).dismiss()
            }
            // Kinds 0-3, 5-8, 10, 12-27 and the old else (kind 28's loading flag): CallbackDispatcherUnbuiltKinds
            // (nothing built or reached constructs them).
            else -> Unit
        }
    }
}
