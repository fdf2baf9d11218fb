/*
 * Implements many small callbacks in one Function1 class. Each instance holds a case number and
 * two captured values, and invoke casts those captures and its argument to the types that case
 * expects before running it. The cases cover Compose list and layout callbacks, text-field
 * listeners, view-model updates, mapping of network results, page-load measurement and push-token
 * status. A caller must pair a case number with captures of matching types, because any mismatch
 * only fails with ClassCastException when invoke runs.
 */
package app.actions

import Y.g0_2
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import answerinput.AnswerInputFragment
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
import controllers.PageLoadPerformanceTrackerControllerImpl
import app.binding.LayoutBinding
import app.deleteaccount.DeleteReasonViewModel
import app.deleteaccount.InputOtpViewModel
import deviceactions.DeviceDialogAction
import app.ui.dialog.ModalDialogHelper
import ui.state.LoadingState
import discussionapi.SyviLiaApi
import app.syvilia.SyviLiaDetailViewModel
import app.syvilia.SyviLiaListViewModel
import app.syvilia.SyviLiaSearchViewModel
import util.ActivityHostHelper
import evidence.EvidenceSubmitter
import app.inapp.tasks.Indexer
import instagram.api.InstagramApi
import app.product2.ItemLambda
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import app.directreturn.submit.ActionCallbackAdapter
import app.directreturn.submit.ListIndexAccessLambda
import app.model.status.Loading
import mappers.mapToUiModels
import app.di2.BaseMessenger
import app.state.NavControllerHolder
import otp.ResetTrigger
import app.measure.event.PageLoadMeasurementDrop
import app.measure.event.PageLoadMeasurementEnd
import app.measure.event.PageLoadMeasurementStart
import app.measure.event.PageLoadMeasurementState
import pageload.PageLoadType
import order.list.viewmodel.FilterPickupPointViewModel
import pickupstate.EmptyState
import app.order.search.ShownState
import retrofit2.Response
import returnpaging.ReturnLoadState
import app.router.LevelRouter
import rowcontent.RowContentLambda
import sanitizer.SdkRegistry
import search.ItemSelectionListener
import app.partner.ProductSearchViewModel
import searchbar.SearchBarCallback
import session.SessionManager
import app.textfield.TextFieldState
import textfield.TextFieldStateKindEnum
import utils.AppUtils
import app.util4.DateFormatUtils
import app.util4.NotificationHelper
import app.device3.VerifyOtpViewModel
import widthstate.getContextWidth

// Shared lambda body; caseId selects which behaviour runs on first/second.
class DispatchLambda2(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Fixes caseId to 25. Note that the parameters arrive in reverse order: the
     * MutableState<Float> becomes second and the g0_2 becomes first.
     */
    constructor(second: MutableState<Float>, first: g0_2) : this(25, first, second)

    /**
     * Cases 2, 7, 10, 13, 25, 26 and 28 return the value they build or obtain. Every other case
     * returns Unit. Cases 9, 11, 12, 13, 15, 17, 18, 19, 20, 21, 23, 24 and 25 ignore p1 and act
     * only on the captures.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val newText = p1 as String
                // The text is written into the state before the kind is checked, so the field
                // already holds the new input when an error is cleared.
                val state = second as MutableState<TextFieldState>
                state.value.setText(newText)
                // Typing into a field that shows an error moves it back to Default and calls
                // submitOtp with false and ResetTrigger. A field that is not in Error only gets
                // its text updated.
                if (state.value.kind == TextFieldStateKindEnum.Error) {
                    val field = state.value
                    field.kindState.value = TextFieldStateKindEnum.Default
                    (first as InputOtpViewModel).submitOtp(false, ResetTrigger)
                }
                Unit
            }

            1 -> {
                val address = p1 as String
                // Surrounding whitespace is removed before first receives the value. second runs
                // afterwards with no argument, so it sees the effect of first.
                val trimmed = address.trim()
                (first as Function1<String, Any?>).invoke(trimmed)
                (second as Function0<Any?>).invoke()
                Unit
            }

            2 -> {
                val results = p1 as Array<*>
                (first as EvidenceSubmitter).logger.log("submit evidence")
                val requestModel = second as SubmitEvidenceUiModel
                val sku = requestModel.getProductSku()
                val joined1 = requestModel.getUrlLinks().joinToString(",")
                val notes = requestModel.getNotes()
                // Entries that are not a Response become null instead of throwing, and they later
                // contribute an empty path.
                val responses =
                    results.map { fetchResponse ->
                        fetchResponse as? Response<GdnRestSingleResponse<ProductUploadFileResponse>>
                    }
                val paths =
                    responses.map { responseItem ->
                        if (responseItem != null && !responseItem.isSuccessful) {
                            throw ApiErrorException(
                                responseItem.body()?.getErrorMessage(),
                                responseItem.body()?.getErrorCode(),
                                responseItem.code(),
                                "product-external/api/upload/file",
                            )
                        }
                        val successResponse = responseItem?.body()
                        // A null response, body, value or file path yields an empty string, which
                        // keeps each path aligned with its input position.
                        successResponse?.getValue()?.getFilePath() ?: ""
                    }
                // Example: two inputs, the first successful with path "a.jpg" and the second null,
                // give "a.jpg,". The URL links are comma-joined the same way into the third
                // request argument.
                val joined2 = paths.joinToString(",")
                SubmitEvidenceRequest(sku, joined2, joined1, notes)
            }

            3 -> {
                // Measures the laid-out width in pixels, converts it to Dp with the captured
                // Context, and stores it in the state so readers recompose with the new width.
                val coordinates = p1 as LayoutCoordinates
                val dimension =
                    ViewUtils.pxToDp(
                        first as Context,
                        coordinates.size.width,
                    )
                (second as MutableState<Dp>).value = Dp(dimension)
                Unit
            }

            4 -> {
                val section = p1 as LazyListScope
                val list = first as List<*>
                // Emits one lazy item per list element with no key, so items are identified by
                // position only.
                section.items(
                    list.size,
                    null,
                    ListIndexAccessLambda(list, 20),
                    F0.e_2(
                        ItemLambda(
                            0,
                            second as Function1<Any?, Any?>,
                            list,
                        ),
                        true,
                        -1091073711,
                    ),
                )
                Unit
            }

            5 -> {
                val response = p1 as Response<PartnersRestListResponse>
                val code = response.body()?.getMetaData()?.getTotalItems()
                // The total item count is routed through AppUtils.intOrZero so that a missing body
                // or metadata reaches the when below as an Int.
                val safeCode = AppUtils.intOrZero(code)
                val assignedBps = second as ArrayList<String>
                val service = first as PushNotificationService
                // A count of 0 marks the token SIGNED-OUT. A count of 1 flags a single business
                // partner and then resets. Any other count only resets.
                when (safeCode) {
                    0 -> service.updateTokenStatus("SIGNED-OUT", assignedBps)

                    1 -> {
                        service.loginSession.setSingleBp(true)
                        // The broadcast goes out only when the session's current partner code is
                        // absent from assignedBps. The RESET status is sent either way.
                        if (!assignedBps.contains(service.loginSession.getBusinessPartnerCode())) {
                            LocalBroadcastManager.getInstance(service.applicationContext)
                                .sendBroadcast(
                                    Intent("com.midarix.blibli.mta.ACTION_UPDATE_SINGLE_BUSINESS_PARTNER"),
                                )
                        }
                        service.updateTokenStatus("RESET", assignedBps)
                    }

                    else -> service.updateTokenStatus("RESET", assignedBps)
                }
                Unit
            }

            6 -> {
                val identifier = p1 as String
                val state = first as PageLoadMeasurementState
                val client = second as BaseFragment
                // Start and drop states forward the identifier, load type and tracker id to the
                // controller. End additionally passes firstSuccessLoadInt().
                if (state is PageLoadMeasurementStart) {
                    (client.pageLoadPerformanceTrackerController as PageLoadPerformanceTrackerControllerImpl).startPageLoad(
                        identifier,
                        state.manager,
                        client.trackerUniqueId,
                    )
                } else if (state is PageLoadMeasurementEnd) {
                    (client.pageLoadPerformanceTrackerController as PageLoadPerformanceTrackerControllerImpl).endPageLoad(
                        state.manager,
                        client.firstSuccessLoadInt(),
                        identifier,
                        client.trackerUniqueId,
                    )
                    val stateManager = state.manager
                    // The first-success flag is cleared only after an end of type ALL or FAIL, so
                    // any other end type leaves it as it was.
                    if (stateManager == PageLoadType.ALL || stateManager == PageLoadType.FAIL) {
                        client.firstSuccessLoad = false
                    }
                } else if (state is PageLoadMeasurementDrop) {
                    (client.pageLoadPerformanceTrackerController as PageLoadPerformanceTrackerControllerImpl).logPageLoad(
                        identifier,
                        state.manager,
                        client.trackerUniqueId,
                    )
                } else {
                    // Reached only by a state that is none of the three handled measurement types.
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }

            7 -> ReturnListFragment.handleLoadState(
                first as ReturnListFragment,
                second as NavControllerHolder,
                p1 as ReturnLoadState,
            )

            8 -> {
                val field = p1 as Blue3TextField
                val text = field.getText()
                val fragment = first as AnswerInputFragment
                // The button is enabled only for text containing a non-blank character. Example: "
                // " leaves it disabled, yet its length of 2 still selects the placeholder hint
                // below.
                val isValid = !text.isBlank() && text.length >= 1
                (fragment.binding!!.secondary as Blue3Button).setEnable(isValid)
                val textLength = field.getText().length
                val layoutBinding = second as LayoutBinding
                // The text is read again here. Any non-empty text shows the add-answer
                // placeholder, and empty text restores the chat hint.
                if (textLength > 0) {
                    (layoutBinding.tertiary as Blue3TextField).setHint(
                        fragment.getString(R.string.text_add_your_answer_placeholder),
                    )
                } else {
                    (layoutBinding.tertiary as Blue3TextField).setHint(
                        fragment.getString(R.string.text_chat_page_hint),
                    )
                }
                Unit
            }

            9 -> {
                // The Ref is read when invoke runs, not when the lambda is built, so the current
                // element is the one posted.
                val kotlinRef = second as Ref.ObjectRef<String>
                val sanitizedTitle = SdkRegistry.sanitize(kotlinRef.element)
                val viewModel = first as SyviLiaDetailViewModel
                viewModel.postedAnswer.value = sanitizedTitle
                viewModel.isAnswerPosted.value = true
                viewModel.answerInput.value = ""
                // The view model records the sanitized answer, marks it as posted and clears the
                // input. It then builds a new answer entry with the repository's current user name
                // and the time of this call.
                viewModel.newAnswer.value =
                    SyviLiaDetailAnswer(
                        SdkRegistry.sanitize(kotlinRef.element),
                        viewModel.discussionRepository.currentUserName(),
                        Date(),
                    )
                Unit
            }

            10 -> {
                val maskedAnswer = p1 as String
                // Returns the postAnswer result directly to the caller. p1 supplies the answer
                // text and second supplies the other request field.
                val viewModel = first as SyviLiaDetailViewModel
                (viewModel.repository.api as SyviLiaApi).postAnswer(
                    PostAnswerRequest(maskedAnswer, second as String),
                )
            }

            11 -> {
                // Wraps the captured string in a LoadingState before posting it. Case 12 does the
                // same but sends it through sendAction.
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
                // The token is read from the session on every invocation. The call result,
                // requesting only the id, caption, media type and media URL fields, is returned.
                val accessToken = (indexer.session as SessionManager).getInstagramAccessToken()
                (indexer.api as InstagramApi).getMedia(
                    accessToken,
                    "id,caption,media_type,media_url",
                    second as String,
                )
            }

            14 -> {
                val section = p1 as LazyListScope
                val group = first as CheckableGroup
                val list = group.itemList
                // Uses the group's itemList as captured, with no key, and passes the group and
                // listener to each row's content.
                section.items(
                    list.size,
                    null,
                    ListIndexAccessLambda(list, 25),
                    F0.e_2(
                        RowContentLambda(list, second as ItemSelectionListener, group, 6),
                        true,
                        -1091073711,
                    ),
                )
                Unit
            }

            15 -> {
                // Resolves the string with the captured Context at invoke time, then shows it
                // through the messenger's toast state.
                val message = (second as Context).getString(R.string.information_no_transaction_data)
                (first as BaseMessenger).toastState.showTextMessage(message)
                Unit
            }

            16 -> {
                val result = p1 as Unit
                val fetchingViewModel = first as DeleteReasonViewModel
                // isSubmitting is set and the callback receives false before logging. Unit prints
                // as "kotlin.Unit", so the log reads "Result => kotlin.Unit".
                fetchingViewModel.isSubmitting = true
                val callback = second as ActionCallbackAdapter
                callback.invoke(false)
                fetchingViewModel.logger.log("Result => $result")
                Unit
            }

            17 -> {
                val owner = (second as gu.b_2).b
                (first as gu.c_2).f(owner)
                Unit
            }

            18 -> {
                val notifier = first as BaseViewModel
                // Publishes a loading message with true and the captured LoadingType.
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

            21 -> {
                val searchQuery = second as String
                val viewModel = first as ProductSearchViewModel
                // The current time in milliseconds becomes the history entry's timestamp, and the
                // source label is fixed to the product list page.
                viewModel.repository.saveSearchHistory(
                    Calendar.getInstance().timeInMillis,
                    searchQuery,
                    "Product List Page",
                )
                Unit
            }

            22 -> {
                val model = p1 as FilterPickupPointUiModel
                // New pickup points are appended to the captured list, so it accumulates every
                // page loaded so far and is republished as a whole.
                val pickupPoints: Collection<PickupPointUiModel> = model.pickupPoints
                val list = first as ArrayList<PickupPointUiModel>
                list.addAll(pickupPoints)
                val viewModel = second as FilterPickupPointViewModel
                viewModel.totalRecords = model.totalRecords
                viewModel.pickupPointsState.value = list
                // The page index advances even when the page is empty. An empty page sets
                // EmptyState, and otherwise ShownState carries totalRecords.
                viewModel.currentPageIndex++
                if (model.pickupPoints.isEmpty()) {
                    viewModel.loadMoreState.value = EmptyState
                } else {
                    viewModel.loadMoreState.value = ShownState(model.totalRecords)
                }
                Unit
            }

            23 -> {
                val controller = first as LogoutController
                // The partner signature is read twice: once wrapped as
                // "Partners-Signature=<value>;" and once raw. The captured string is the third
                // argument.
                val signature = controller.loginSession
                controller.sessionApi.signOut(
                    "Partners-Signature=" + signature.getPartnersSignature() + ";",
                    signature.getPartnersSignature(),
                    second as String,
                )
                Unit
            }

            24 -> {
                // Passes DeviceDialogAction together with the Ref's element as it stands when
                // invoke runs.
                val view = second as Ref.BooleanRef
                (first as Function2<Any?, Any?, Any?>).invoke(
                    DeviceDialogAction,
                    view.element,
                )
                Unit
            }

            25 -> {
                // The width from getContextWidth is added to first's p.value read as a Number,
                // then rounded for the x offset, and y is always 0. Example: 120.0 + 3.6 = 123.6,
                // which gives IntOffset(124, 0).
                val progress =
                    getContextWidth(second as MutableState<Float>) +
                        ((first as g0_2).p.value as Number).toFloat()
                IntOffset(progress.roundToInt(), 0)
            }

            26 -> {
                val model = p1 as OrderItemCountModel
                val autoCancelHour = model.autoCancelHour
                val selectedLanguage = first as String
                val now = Calendar.getInstance()
                // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the cutoff is today at
                // autoCancelHour:00.
                now.set(11, autoCancelHour)
                now.set(12, 0)
                val cutoffTime = now.timeInMillis
                // Only "en" gets a 12-hour clock with AM/PM. Example: hour 17 gives "05:00 PM" for
                // "en" and "17:00" for any other language.
                val displayFormat =
                    if (selectedLanguage ==
                        "en"
                    ) {
                        DateFormatUtils.formatMillis(cutoffTime, "hh:mm a", Locale(selectedLanguage))!!
                    } else {
                        DateFormatUtils.formatMillis(cutoffTime, "kk:mm", Locale(selectedLanguage))!!
                    }
                (second as OrderAutoCancelReminderWorker).appContext.getString(
                    R.string.text_auto_cancel_reminder_one_message,
                    model.count,
                    displayFormat,
                )
            }

            27 -> {
                val mode = p1 as String
                // Only the "SMS" mode runs the first callback before sending. Every mode reaches
                // sendOtp.
                if (mode == "SMS") {
                    (first as Function0<Any?>).invoke()
                }
                (second as VerifyOtpViewModel).sendOtp(mode)
                Unit
            }

            28 -> {
                val response = p1 as Response<PartnersRestListResponse>
                // A missing body or missing content maps as an empty list instead of failing.
                mapToUiModels(
                    response.body()?.getContent() ?: emptyList(),
                    second as String,
                    true,
                )
            }

            else -> {
                // Any caseId outside 0 to 28 lands here.
                val dialogHelper = p1 as ModalDialogHelper
                val presenter = first as ActivityHostHelper
                val session = presenter.loginSession
                // The business partner code falls back to "guest" and the view name falls back to
                // an empty string. The event is recorded as an icon click on the error pop-up's
                // report action.
                val trackerModel =
                    TrackerModel(
                        "buttonIconClick",
                        session.getPartnersUserId(),
                        session.getBusinessPartnerCode() ?: "guest",
                        presenter.screenTracker.getViewName() ?: "",
                        null,
                        null,
                        "Report error",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        "Error pop up",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                // Tracking is skipped when no host activity exists, but routing and dismissal
                // below still run.
                presenter.getHostActivity()?.let { activity ->
                    NotificationHelper.sendTrackerModel(activity, trackerModel)
                }
                // Opens the report page before the dialog is dismissed.
                LevelRouter.openReportPage(second as n.h_2)
                dialogHelper.dismissDialog()
                Unit
            }
        }
    }
}
