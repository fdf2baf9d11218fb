// Stays out of the build: the kinds of app.actions.DispatchLambda2 that nothing constructs (callers build 6 BaseFragmentCallback and
// 22 FilterPickupPointViewModel) and that name members or classes declared nowhere: kinds 0, 2, 4, 5, 7, 8, 9, 14, 17, 21, 24, 25, 27, 28,
// the else branch and the kind-25 constructor, moved here unchanged (lead's yes 01:08), with the 10 unresolved imports only they used.
package app.actions

import Y.g0_2
import answerinput.AnswerInputFragment
import deviceactions.DeviceDialogAction
import evidence.EvidenceSubmitter
import mappers.mapToUiModels
import otp.ResetTrigger
import returnpaging.ReturnLoadState
import rowcontent.RowContentLambda
import search.ItemSelectionListener
import widthstate.getContextWidth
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
import app.product2.ItemLambda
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

class DispatchLambda2UnbuiltKinds(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Secondary constructor fixes caseId at 25, so this instance always takes the offset branch
     * reading g0_2 and the float state.
     */
    constructor(second: MutableState<Float>, first: g0_2) : this(25, first, second)

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val newText = p1 as String
                val state = second as MutableState<TextFieldState>
                state.value.setText(newText)
                // Typing after an error returns the field to Default and resubmits through
                // ResetTrigger, so the error state clears on the first edit.
                if (state.value.kind == TextFieldStateKindEnum.Error) {
                    val field = state.value
                    field.kindState.value = TextFieldStateKindEnum.Default
                    (first as InputOtpViewModel).submitOtp(false, ResetTrigger)
                }
                Unit
            }

            2 -> {
                val results = p1 as Array<*>
                (first as EvidenceSubmitter).logger.log("submit evidence")
                val requestModel = second as SubmitEvidenceUiModel
                val sku = requestModel.productSku
                val joined1 = requestModel.urlLinks.joinToString(",")
                val notes = requestModel.notes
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
                        // A successful response without a file path still yields "", keeping the
                        // joined paths aligned with the uploaded files, e.g. "a.jpg,,c.jpg".
                        successResponse?.value?.filePath ?: ""
                    }
                val joined2 = paths.joinToString(",")
                // Argument order matters: uploaded paths go second and the request's own URL links
                // third.
                SubmitEvidenceRequest(sku, joined2, joined1, notes)
            }

            4 -> {
                val section = p1 as LazyListScope
                val list = first as List<*>
                // No key function is passed, so items are tracked by position only.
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
                val response = p1 as Response<PartnersRestListResponse<*>>
                // A missing body or metadata counts as zero partners via intOrZero.
                val code = response.body()?.metaData?.totalItems
                val safeCode = AppUtils.intOrZero(code)
                val assignedBps = second as ArrayList<String>
                val service = first as PushNotificationService
                // Zero partners marks the token signed out; exactly one sets single-partner mode;
                // any other count only resets the token.
                when (safeCode) {
                    0 -> service.updateTokenStatus("SIGNED-OUT", assignedBps)

                    1 -> {
                        service.loginSessionRepository.setSingleBp(true)
                        // The broadcast goes out only when the current partner code is absent from
                        // the assigned list, so the UI can switch to the single one.
                        if (!assignedBps.contains(service.loginSessionRepository.getBusinessPartnerCode())) {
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

            7 -> ReturnListFragment.handleLoadState(
                first as ReturnListFragment,
                second as NavControllerHolder,
                p1 as ReturnLoadState,
            )

            8 -> {
                val field = p1 as Blue3TextField
                val text = field.getText()
                val fragment = first as AnswerInputFragment
                // The length check adds nothing beyond isBlank; a whitespace-only answer keeps the
                // button disabled.
                val isValid = !text.isBlank() && text.length >= 1
                (fragment.binding!!.secondary as Blue3Button).setEnable(isValid)
                val textLength = field.getText().length
                val layoutBinding = second as LayoutBinding
                // The hint depends on raw length, so whitespace alone still switches to the
                // add-answer placeholder.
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
                val kotlinRef = second as Ref.ObjectRef<String>
                // The shown answer and the new answer entry are both sanitized from the same ref,
                // and the input is cleared after posting.
                val sanitizedTitle = SdkRegistry.sanitize(kotlinRef.element)
                val viewModel = first as SyviLiaDetailViewModel
                viewModel.postedAnswer.value = sanitizedTitle
                viewModel.isAnswerPosted.value = true
                viewModel.answerInput.value = ""
                viewModel.newAnswer.value =
                    SyviLiaDetailAnswer(
                        SdkRegistry.sanitize(kotlinRef.element),
                        viewModel.discussionRepository.currentUserName(),
                        Date(),
                    )
                Unit
            }

            14 -> {
                val section = p1 as LazyListScope
                val group = first as CheckableGroup
                val list = group.itemList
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

            17 -> {
                val owner = (second as gu.b_2).b
                (first as gu.c_2).f(owner)
                Unit
            }

            21 -> {
                val searchQuery = second as String
                val viewModel = first as ProductSearchViewModel
                viewModel.repository.saveSearchHistory(
                    Calendar.getInstance().timeInMillis,
                    searchQuery,
                    "Product List Page",
                )
                Unit
            }

            24 -> {
                val view = second as Ref.BooleanRef
                (first as Function2<Any?, Any?, Any?>).invoke(
                    DeviceDialogAction,
                    view.element,
                )
                Unit
            }

            // Horizontal offset is the context width plus the animated value, rounded to whole
            // pixels with a zero vertical offset.

            25 -> {
                val progress =
                    getContextWidth(second as MutableState<Float>) +
                        ((first as g0_2).p.value as Number).toFloat()
                IntOffset(progress.roundToInt(), 0)
            }

            27 -> {
                val mode = p1 as String
                // SMS mode runs the extra callback before the OTP is requested; every mode still
                // calls sendOtp.
                if (mode == "SMS") {
                    (first as Function0<Any?>).invoke()
                }
                (second as VerifyOtpViewModel).sendOtp(mode)
                Unit
            }

            28 -> {
                val response = p1 as Response<PartnersRestListResponse<*>>
                mapToUiModels(
                    response.body()?.content ?: emptyList(),
                    second as String,
                    true,
                )
            }

            else -> {
                val dialogHelper = p1 as ModalDialogHelper
                val presenter = first as ActivityHostHelper
                val session = presenter.loginSession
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
                        listOf(),
                        null,
                    )
                // Tracking is skipped when no host activity is attached, while routing and
                // dismissal still happen.
                presenter.getHostActivity()?.let { activity ->
                    NotificationHelper.sendTrackerModel(activity, trackerModel)
                }
                LevelRouter.openReportPage(second as n.h_2)
                // The dialog is dismissed only after the report page is opened.
                dialogHelper.dismissDialog()
                Unit
            }
        }
    }
}
