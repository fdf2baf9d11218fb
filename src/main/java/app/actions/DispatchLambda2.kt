package app.actions

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.selection.CheckableGroup
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.model.OrderItemCountModel
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.request.product.SubmitEvidenceRequest
import com.midarix.blibli.mta.lib.model.request.syvilia.PostAnswerRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductUploadFileResponse
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.midarix.blibli.mta.product.list.model.SubmitEvidenceUiModel
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailAnswer
import com.midarix.blibli.mta.returns.view.list.ReturnListFragment
import com.midarix.blibli.mta.shared.notification.push.service.PushNotificationService
import com.midarix.blibli.mta.shared.order.model.ui.FilterPickupPointUiModel
import com.midarix.blibli.mta.shared.order.model.ui.PickupPointUiModel
import com.midarix.blibli.mta.shared.order.worker.OrderAutoCancelReminderWorker
import announcement.LogoutController
import announcement.PageLoadTracker as PageLoadPerformanceTrackerControllerImpl
import app.binding.LayoutBinding
import app.deleteaccount.DeleteReasonViewModel
import app.deleteaccount.InputOtpViewModel
import app.ui.dialog.ModalDialogHelper
import ui.state.LoadingState
import api.SyviLiaApi
import app.syvilia.SyviLiaDetailViewModel
import app.syvilia.SyviLiaListViewModel
import app.syvilia.SyviLiaSearchViewModel
import util.ActivityHostHelper
import app.inapp.tasks.Indexer
import instagram.api.InstagramApi
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import app.directreturn.submit.ActionCallbackAdapter
import app.directreturn.submit.ListIndexAccessLambda
import app.model.status.Loading
import app.di2.BaseMessenger
import app.state.NavControllerHolder
import app.measure.event.PageLoadMeasurementDrop
import app.measure.event.PageLoadMeasurementEnd
import app.measure.event.PageLoadMeasurementStart
import app.measure.event.PageLoadMeasurementState
import app.measure.event.AnalyticsPlatform as PageLoadType
import order.list.viewmodel.FilterPickupPointViewModel
import app.state.EmptyState
import app.order.search.ShownState
import retrofit2.Response
import app.router.LevelRouter
import app.sdk.SdkRegistry
import app.partner.ProductSearchViewModel
import app.blue3.listeners.SearchBarCallback
import analytics.SessionPreferences
import app.textfield.TextFieldState
import app.textfield.TextBoxStatus as TextFieldStateKindEnum
import app.util4.AppUtils2 as AppUtils
import app.util4.DateFormatUtils
import app.util4.NotificationHelper
import app.device3.VerifyOtpViewModel

// Shared lambda body; caseId selects which behaviour runs on first/second.
class DispatchLambda2(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Every branch casts first, second and p1 unchecked; a caller pairing the wrong caseId with
     * the wrong objects fails with ClassCastException here, not at construction.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {

            1 -> {
                val address = p1 as String
                // Surrounding whitespace is dropped before the address reaches the first callback;
                // the second callback runs afterwards.
                val trimmed = address.trim()
                (first as Function1<String, Any?>).invoke(trimmed)
                (second as Function0<Any?>).invoke()
                Unit
            }

            // Each element of p1 is one upload response; the evidence request is only built once
            // every upload has returned.

            3 -> {
                val coordinates = p1 as LayoutCoordinates
                // Measured width arrives in pixels and is stored as Dp so layouts can use it
                // directly.
                val dimension =
                    ViewUtils.pxToDp(
                        first as Context,
                        coordinates.size.width,
                    )
                (second as MutableState<Dp>).value = Dp(dimension.toFloat())
                Unit
            }

            6 -> {
                val identifier = p1 as String
                val state = first as PageLoadMeasurementState
                val client = second as BaseFragment
                if (state is PageLoadMeasurementStart) {
                    (client.pageLoadPerformanceTrackerController as PageLoadPerformanceTrackerControllerImpl).startPageLoad(
                        identifier,
                        state.performanceManagerType,
                        client.trackerUniqueId,
                    )
                } else if (state is PageLoadMeasurementEnd) {
                    (client.pageLoadPerformanceTrackerController as PageLoadPerformanceTrackerControllerImpl).endPageLoad(
                        state.performanceManagerType,
                        client.firstSuccessLoadInt(),
                        identifier,
                        client.trackerUniqueId,
                    )
                    val stateManager = state.performanceManagerType
                    // After an end measurement of type ALL or FAIL, the next end no longer counts
                    // as the first successful load.
                    if (stateManager == PageLoadType.ALL || stateManager == PageLoadType.FAIL) {
                        client.firstSuccessLoad = false
                    }
                } else if (state is PageLoadMeasurementDrop) {
                    (client.pageLoadPerformanceTrackerController as PageLoadPerformanceTrackerControllerImpl).logPageLoad(
                        identifier,
                        state.performanceManagerType,
                        client.trackerUniqueId,
                    )
                } else {
                    // Any state outside start, end and drop is rejected instead of silently
                    // ignored.
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }

            10 -> {
                val maskedAnswer = p1 as String
                val viewModel = first as SyviLiaDetailViewModel
                (viewModel.repository.api as SyviLiaApi).postAnswer(
                    PostAnswerRequest(maskedAnswer, second as String),
                )
            }

            11 -> {
                val state = LoadingState(second as String)
                (first as SyviLiaListViewModel).postResult(state)
                Unit
            }

            12 -> {
                val state = LoadingState(second as String)
                (first as SyviLiaSearchViewModel).sendAction(state)
                Unit
            }

            13 -> {
                val indexer = first as Indexer
                val accessToken = (indexer.session as SessionPreferences).instagramAccessToken
                (indexer.api as InstagramApi).getMedia(
                    accessToken,
                    "id,caption,media_type,media_url",
                    second as String,
                )
            }

            15 -> {
                val message = (second as Context).getString(R.string.information_no_transaction_data)
                (first as BaseMessenger).toastState.showTextMessage(message)
                Unit
            }

            16 -> {
                val result = p1 as Unit
                val fetchingViewModel = first as DeleteReasonViewModel
                // The submitting flag is set before the callback runs, so the callback already
                // sees it as true.
                fetchingViewModel.isSubmitting = true
                val callback = second as ActionCallbackAdapter
                callback.invoke(false)
                fetchingViewModel.logger.log("Result => $result")
                Unit
            }

            18 -> {
                val notifier = first as BaseViewModel
                notifier.messages.value =
                    Loading(true, second as LoadingType)
                Unit
            }

            19 -> {
                (first as SearchBarCallback).invoke(second as Blue3SearchBar)
                Unit
            }

            20 -> {
                (first as Function1<Blue3TextField, Any?>).invoke(second as Blue3TextField)
                Unit
            }

            22 -> {
                val model = p1 as FilterPickupPointUiModel
                val pickupPoints: Collection<PickupPointUiModel> = model.pickupPoints
                val list = first as ArrayList<PickupPointUiModel>
                // Pages accumulate into the shared list; the page index advances even when a page
                // comes back empty.
                list.addAll(pickupPoints)
                val viewModel = second as FilterPickupPointViewModel
                viewModel.totalRecords = model.totalRecords
                viewModel.pickupPointsState.value = list as ArrayList<Any>
                viewModel.currentPageIndex++
                if (model.pickupPoints.isEmpty()) {
                    viewModel.loadMoreState.value = EmptyState.INSTANCE
                } else {
                    viewModel.loadMoreState.value = ShownState(model.totalRecords.toLong())
                }
                Unit
            }

            23 -> {
                val controller = first as LogoutController
                val signature = controller.userSession
                // The same partners signature is sent both as a cookie value and as a separate
                // argument.
                controller.sellerApi.signOut(
                    "Partners-Signature=" + signature.getPartnerSignature() + ";",
                    signature.getPartnerSignature(),
                    second as String,
                )
                Unit
            }

            26 -> {
                val model = p1 as OrderItemCountModel
                val autoCancelHour = model.autoCancelHour
                val selectedLanguage = first as String
                val now = Calendar.getInstance()
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE; seconds keep
                // their current value. An hour of 14 formats as "02:00 PM" for "en" and "14:00"
                // otherwise.
                now.set(11, autoCancelHour)
                now.set(12, 0)
                val cutoffTime = now.timeInMillis
                val displayFormat =
                    if (selectedLanguage ==
                        "en"
                    ) {
                        // Only "en" uses the 12-hour format; kk counts hours 1 to 24, so midnight
                        // shows as 24:00.
                        DateFormatUtils.formatMillis(cutoffTime, "hh:mm a", Locale(selectedLanguage))!!
                    } else {
                        DateFormatUtils.formatMillis(cutoffTime, "kk:mm", Locale(selectedLanguage))!!
                    }
                (second as OrderAutoCancelReminderWorker).applicationContext.getString(
                    R.string.text_auto_cancel_reminder_one_message,
                    model.count,
                    displayFormat,
                )
            }
            // Kinds 0, 2, 4, 5, 7, 8, 9, 14, 17, 21, 24, 25, 27, 28 and the else branch: DispatchLambda2UnbuiltKinds.kt (nothing constructs them).
            else -> Unit
        }
    }
}
