// Stays out of the build: nothing constructs these CallbackDispatcher kinds, and they need more than small fixes.
package app.product.ui

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveDataScope
import cardbinding.PerformanceCardBinding
import com.midarix.blibli.kmp.usecase.KmpTaskException
import com.midarix.blibli.mta.kmp.dashboard.model.PenaltyRatingHistory
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import com.midarix.blibli.mta.syvilia.view.SyviLiaDetailActivity
import com.midarix.blibli.mta.cylaria.model.CylaRiaPerformanceUiModel
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity
import dashboard.DashboardViewModel
import editphone.EditPhoneOtpFragment
import errorconfig.buildErrorConfig
import java.util.Date
import org.json.JSONObject
import partner.BusinessPartnerViewModel
import phone.PhoneVerificationBottomSheet
import progress.ProgressUpdater
import registration.OtpSubmitCallback
import registration.SellerRegistrationJsInterface
import result.TaskFailure
import result.TaskResult
import result.TaskSuccess
import cylaria.CylaRiaPerformanceActivity
import utils.formatDate
import utils.recordErrorConfig
import utils.toDisplayText
import app.util4.toIntOrZero
import verification.ConfirmationPhoneDialog
import verification.SmsVerificationFragment
import windowmonitor.WindowMonitorApi34
import windowmonitor.WindowMonitorInfo
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.ui.input.otp.OTPView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.shared.sms.model.SmsEvent
import android.os.Handler
import android.os.Looper
import cards.CardsSegmentHandler
import com.midarix.blibli.mta.base.root.core.base.PerformanceTrackerEvent
import com.midarix.blibli.mta.garnemex.view.DebugWebViewActivity
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity
import com.midarix.blibli.mta.lib.dls.widget.GdnToggleSwitch
import com.midarix.blibli.mta.order.list.model.OrderTimestampUiModel
import com.midarix.blibli.mta.setting.view.impl.SettingActivity
import com.midarix.blibli.mta.user.view.ResetPasswordActivity
import common.DelayedAction
import debugmenu.WebViewDebugLoaded
import debugmenu.WebViewDebugLoading
import debugmenu.WebViewDebugState
import loading.LoadingController
import orderlist.OrderListViewModel
import otp.PhoneOtpViewModel
import partner.PageLoadPerformanceTrackerListener
import segment.CardsSegmentType
import app.measure.event.AnalyticsPlatform as OperationErrorType

// Kinds 0-3, 5, 10, 12-15, 17, 19, 20 and 24-27 of CallbackDispatcher, moved here unchanged; kinds 6, 7, 8, 16, 18,
// 21, 22, 23 and the else branch too (their only builders are files that nothing names).
class CallbackDispatcherUnbuiltKinds(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Picks the branch by [kind], which is fixed when the object is built, so each instance serves
     * one kind. Each branch casts [target], and the emitted value where it reads one, to the types
     * its kind expects. A kind paired with another target type fails with a ClassCastException
     * rather than being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val exception = value as KmpTaskException
                val activity = target as AddEditProductActivity
                val errorTrackerController = activity.errorTrackerController
                // This is null when the exception carries no taskError; the error is still
                // recorded, only without an API path.
                val apiPath = exception.taskError?.path
                val errorCode = exception.errorCode
                // Joins both parts of the error code after the "KMP-" prefix with no separator.
                // For example, a code pair ("PRD", 404) gives "KMP-PRD404".
                val errorName = "KMP-" + errorCode.first + errorCode.second
                val screenName = activity.screenName
                // Records the failure against the activity's current screen name, with the product
                // score flow as its category and the page type set to BACKGROUND.
                recordErrorConfig(
                    activity,
                    errorTrackerController.buildErrorConfig(
                        errorName,
                        exception.message,
                        errorType = "1",
                        flowCategory = "KMP Product Score",
                        errorPageTypeEnum = ErrorPageTypeEnum.BACKGROUND,
                        errorScreenName = screenName,
                        apiPath = apiPath,
                    ),
                )
            }
            1 -> {
                val activity: Activity = target as AddEditProductPriceAndStockActivity
                // The result is set before finish so that the caller receives RESULT_OK. The
                // emitted value is not read.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            2 -> {
                val activity = target as AddEditProductShippingActivity
                // Resets the default weight holder to the label of the activity's current weight
                // unit and ignores the emitted value.
                activity.defaultWeightHolder.value = activity.getString(activity.weightUnitStringResId())
            }
            3 -> {
                // The element type is not checked by this cast. A list holding other types passes
                // here and fails only where its elements are used.
                @Suppress("UNCHECKED_CAST")
                val variants = value as List<Nothing>
                (target as BulkPriceEditorComponentFactory).productEditorViewModel.updateProductEditorVariants(variants)
            }
            5 -> {
                val event = value as SmsEvent
                // When webView is null, the safe call skips the script, so OtpSubmitCallback kind
                // 0 never runs for this event.
                val fragment = target as SellerRegistrationJsInterface
                // The OTP text is quoted as a JS string literal before it is injected into the page.
                fragment.webView?.evaluateJavascript(
                    "window.sellerRegistration.submitOtp(" + JSONObject.quote(event.message) + ")",
                    OtpSubmitCallback(fragment, 0),
                )
            }
            0xa -> {
                val sheet = target as PhoneVerificationBottomSheet
                val listener = sheet.listener
                // Without a listener, only the sheet closes. With one, the listener must be a
                // StoreInfoProfileActivity, and that cast runs before dismiss. The activity shows
                // the message with type 0 and then reloads the profile.
                if (listener != null) {
                    val activity = listener as StoreInfoProfileActivity
                    val message = activity.getString(2131953687)
                    activity.showMessage(0, message)
                    activity.refreshProfile()
                }
                sheet.dismiss()
            }
            0xc -> {
                val viewModel = target as BusinessPartnerViewModel
                // The first emission only sets the flag. Every later emission launches refreshData
                // in viewModelScope, so the refresh is cancelled together with the view model. For
                // example, the first emission causes no refresh, and the second one refreshes.
                if (viewModel.hasLoaded) {
                    viewModel.viewModelScope.launch {
                        viewModel.refreshData()
                    }
                }
                viewModel.hasLoaded = true
            }
            0xd -> {
                val result = value as TaskResult<*>
                val viewModel = target as DashboardViewModel
                when (result) {
                    is TaskSuccess<*> -> {
                        // On success, the count comes from the history's totalPenalty.
                        viewModel.penaltyCount.value =
                            toIntOrZero((result.data as PenaltyRatingHistory).totalPenalty)
                    }
                    is TaskFailure -> {
                        // On failure, the error and its detail are logged, and the count is set to
                        // 0 rather than keeping an earlier value.
                        viewModel.logger.logError(
                            "Error returned in dashboard get penalty info data : " + result.error,
                            result.error.detail,
                        )
                        viewModel.penaltyCount.value = 0
                    }
                }
            }
            0xe -> {
                val event = value as SmsEvent
                val fragment = target as EditPhoneOtpFragment
                (fragment.viewBinding.otpView as OTPView).setText(event.message)
                fragment.viewModel.verifyOtp(fragment.phoneNumber, fragment.otpType, fragment.editPhoneNumberUiModel)
            }
            0xf -> {
                val event = value as SmsEvent
                val fragment = target as SmsVerificationFragment
                (fragment.binding!!.otpView as OTPView).setText(event.message)
                fragment.viewModel.verifyOtp(fragment.phoneNumber)
            }
            0x11 -> {
                (target as ConfirmationPhoneDialog).dismiss()
            }
            0x13 -> {
                // The value must be a non-null Boolean. A false value leaves the activity
                // unchanged.
                if (value as Boolean) {
                    (target as SyviLiaDetailActivity).onEscalationSuccess()
                }
            }
            0x14 -> {
                @Suppress("UNCHECKED_CAST")
                val liveDataScope = target as LiveDataScope<Any?>
                // Forwards the value unchanged into the LiveData scope. This emit suspends for as
                // long as that emit does.
                liveDataScope.emit(value)
            }
            0x18 -> {
                (target as ProgressUpdater).progressState.setProgress((value as Number).toFloat())
            }
            0x19 -> {
                val model = value as CylaRiaPerformanceUiModel
                val fragment = target as CylaRiaPerformanceActivity
                // The binding must be present, because both this read and the one below it use !!.
                val binding = fragment.binding!!
                val lastUpdatedText = (fragment.binding!!.content as PerformanceCardBinding).valueText as TextView
                val lastUpdated = model.lastUpdated
                // lastUpdated is read as epoch milliseconds. It is shown as day, short month and
                // year, then hours and minutes joined by a dot. A null value shows "-".
                val lastUpdatedLabel = if (lastUpdated != null) {
                    toDisplayText(formatDate("dd MMM yyyy, HH.mm", Date(lastUpdated)))
                } else {
                    "-"
                }
                val lastUpdatedMessage = fragment.getString(2131953298, lastUpdatedLabel)
                // The message is run through formatHtml, so markup in the string resource is
                // rendered and not shown literally.
                lastUpdatedText.text = ViewUtils.formatHtml(lastUpdatedMessage)

                val card = binding.content as PerformanceCardBinding
                val responseTimeText = (card.responseTimeCard as PerformanceCardBinding).valueText as TextView
                val averageResponseTime = model.averageResponseTime
                responseTimeText.text = if (averageResponseTime != null) {
                    // toInt truncates toward zero. For example, 2.9 becomes 2, and that count both
                    // picks the plural form and fills its number.
                    val count = averageResponseTime.toInt()
                    fragment.resources.getQuantityString(2131820581, count, count) ?: "-"
                } else {
                    "-"
                }

                val productAskedText = (card.productAskedCard as PerformanceCardBinding).valueText as TextView
                val totalProductAsked = model.totalProductAsked
                productAskedText.text = if (totalProductAsked != null) {
                    // This uses the same truncation as the response time above. A null total shows
                    // "-".
                    val count = totalProductAsked.toInt()
                    fragment.resources.getQuantityString(2131820583, count, count) ?: "-"
                } else {
                    "-"
                }

                val totalOrderText = (card.totalOrderCard as PerformanceCardBinding).valueText as TextView
                val totalOrder = model.totalOrder
                totalOrderText.text = if (totalOrder != null) {
                    val count = totalOrder.toInt()
                    fragment.resources.getQuantityString(2131820582, count, count) ?: "-"
                } else {
                    "-"
                }

                val conversionRateText = (card.conversionRateCard as PerformanceCardBinding).valueText as TextView
                val conversionRate = model.conversionRate
                // The rate is truncated, not rounded. For example, 12.7 shows as "12%".
                conversionRateText.text = if (conversionRate != null) "${conversionRate.toInt()}%" else "-"
            }
            0x1a -> {
                val monitor = target as WindowMonitorInfo
                // Registers the window and view only on API level 34 or higher. On lower levels
                // this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    WindowMonitorApi34.register(monitor.window(), monitor.view as View)
                }
            }
            0x1b -> {
                (target as Function0<*>).invoke()
            }
            6 -> {
                val isChecked = value as Boolean
                val activity = target as SettingActivity
                val settingSwitch = activity.binding.settingSwitch
                val switchListener = activity.switchListener
                // Re-attach the listener only after the state change so it is not triggered.
                settingSwitch.setOnSwitchListener(null)
                settingSwitch.setChecked(isChecked)
                settingSwitch.setOnSwitchListener(switchListener)
            }
            7 -> {
                val viewModel = target as PhoneOtpViewModel
                // The reset is launched in viewModelScope, so it does not block this collector and
                // is cancelled with the view model.
                viewModel.viewModelScope.launch {
                    viewModel.resetPhoneOtpTimer()
                }
            }
            8 -> {
                (target as CardsSegmentHandler).changeType(CardsSegmentType.INITIAL)
            }
            0x10 -> {
                // Posts DelayedAction kind 19 to the main thread 500 ms later. The Handler is not
                // kept, so this branch gives no way to cancel the post.
                Handler(Looper.getMainLooper()).postDelayed(DelayedAction(target as ResetPasswordActivity, 19), 500L)
            }
            0x12 -> {
                val timestamps = value as OrderTimestampUiModel
                val oldestTimestamp = timestamps.oldestTimestamp
                val oldestTimestampInArchive = timestamps.oldestTimestampInArchive
                val archivalTime = timestamps.archivalTime
                val viewModel = target as OrderListViewModel
                // Builds a new insertion-ordered map rather than changing entries in place. Every
                // filter keeps its key and gets the same three archive values, and filters is then
                // reassigned to the new map.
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
                // A null action is ignored, and so is any action other than the three listed. Only
                // "DROP" stops tracking without an error type.
                if (action != null) {
                    val listener = target as PageLoadPerformanceTrackerListener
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
                // Any state other than Loaded or Loading matches no branch and changes nothing.
                val state = value as WebViewDebugState
                val activity = target as DebugWebViewActivity
                when (state) {
                    is WebViewDebugLoaded -> {
                        (activity.binding!!.content as GdnToggleSwitch).setChecked(state.isEnabled)
                        // The switch is set from the loaded state before the loading dialog is
                        // dismissed. SwitchListener kind 20 is attached only after setChecked, so
                        // it is not in place when that call runs.
                        activity.dismissLoadingDialog()
                        (activity.binding!!.content as GdnToggleSwitch).setOnSwitchListener(SwitchListener(activity, 20))
                    }
                    WebViewDebugLoading -> {
                        activity.showLoadingDialog()
                    }
                }
            }
            else -> {
                // Every kind not listed above lands here and reads the value as a Boolean. True
                // shows the controller and false hides it.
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
