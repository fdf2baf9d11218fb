/*
 * A flow collector that routes values into DeviceActivity, with variant choosing how each value is
 * read. Variant 0 treats values as DeviceEvent and either opens the support URL, navigates, or
 * starts authentication. Any other variant treats values as SmsEvent and hands the message to the
 * OTP verification view model.
 */
package app.device2

import android.net.Uri
import com.midarix.blibli.mta.device.view.DeviceActivity
import com.midarix.blibli.mta.shared.sms.model.SmsEvent
import app.consumer.ConsumerAdapter
import app.devices.AuthenticationRequiredEvent
import app.devices.DeviceEvent
import app.devices.ReloadEvent
import app.devices.DismissEvent
import app.device3.VerifyOtpViewModel
import app.returns.ReturnComposeUtils
import app.navigator.ActivityNavigator
import kotlinx.coroutines.flow.FlowCollector

class DeviceEventCollector(
    private val variant: Int,
    private val activity: DeviceActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // The cast requires every value under variant 0 to be a DeviceEvent. Any other
                // value throws ClassCastException and ends collection.
                val event = value as DeviceEvent
                when (event) {
                    is DismissEvent -> {
                        // If parsing or opening the support URL fails, the exception is logged and
                        // swallowed, so collection continues.
                        try {
                            ReturnComposeUtils.openUri(
                                activity,
                                Uri.parse(activity.urlRemoteConfigRepository.getSupportUrl())
                            )
                        } catch (e: Exception) {
                            activity.logger.error(e.message, e)
                        }
                    }
                    is ReloadEvent -> {
                        ActivityNavigator.navigate(activity)
                    }
                    is AuthenticationRequiredEvent -> {
                        ConsumerAdapter.authenticate(activity.authenticationController, activity, false, false, 24)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val event = value as SmsEvent
                // The view model is fetched for every SMS event rather than held in a field.
                val viewModel = activity.verifyOtpViewModelLazy.value as VerifyOtpViewModel
                viewModel.onSmsReceived(event.message)
            }
        }
    }
}
