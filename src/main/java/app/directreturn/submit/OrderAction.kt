/*
 * Runs one of several screen click actions as a no-argument function, chosen by kind: submitting a
 * return action, opening the AlteZaDetailActivity package screen, setting up and requesting the
 * phone-call permission, tracking and starting a seller chat, submitting a discussion answer, or
 * tracking and routing an external package step. The six captured values are stored untyped. Each
 * secondary constructor places its arguments into them in the order that the matching branch of
 * invoke casts back, and the primary constructor serves kinds 0, 1 and any value above 4. Nothing
 * is computed at construction, so every MutableState is read when the action runs and sees its
 * latest value.
 */
package app.directreturn.submit

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.coroutines2.ExternalPackageSheet
import app.coroutines2.OrderNavigator
import app.logging3.Logger2
import app.syvilia.AnswerRefUpdater
import app.syvilia.DiscussionAction
import app.syvilia.DiscussionErrorHandler
import app.syvilia.DiscussionResponseMapper
import app.syvilia.SyviLiaDetailViewModel
import app.syvilia.RxLambdaAdapter
import app.returns.feedback.FilterDialogState
import app.textfield.TextFieldState
import app.util.Collections2
import app.util.MessageFormatter
import app.util.StringChecks
import app.util.StringUtils
import app.util.TextSanitizer
import app.util4.AppUtils2
import app.util4.NotificationHelper
import analytics.SessionPreferences
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import directreturn.viewmodel.ReturnDetailViewModelV2
import kotlin.jvm.internal.Ref
import teldavan.PhoneCallUtil
import java.lang.ref.WeakReference

/**
 * Click action shared by several order and return screens. [kind] selects the action;
 * the captured values are interpreted per action.
 */
class OrderAction(
    @JvmField val receiver: Any?,
    @JvmField val subject: Any?,
    @JvmField val detail: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : () -> Unit {

    /** Starts the seller chat from the CnC order detail page. */
    constructor(
        logger: Logger2,
        activity: Context,
        cylaRiaButtonTxt: String,
        sharedPreferences: SessionPreferences,
        orderId: String,
        currentOrderStatus: String,
    ) : this(logger, cylaRiaButtonTxt, orderId, currentOrderStatus, activity, sharedPreferences, 3)

    /** Submits an answer on the product discussion detail page. */
    constructor(
        viewModel: SyviLiaDetailViewModel,
        productSku: String,
        onDismiss: () -> Unit,
        onUpdateReason: FilterDialogState,
        reason: () -> Unit,
        answerResult: MutableState<String>,
    ) : this(viewModel, productSku, onUpdateReason, reason, onDismiss, answerResult, 4)

    /** Requests the call permission for the BOPIS order detail page. */
    constructor(
        noHPBopis: Ref.ObjectRef<PhoneCallUtil>,
        activity: Context,
        phoneNumber: String,
        requestPermissionLauncher: ActivityResultLauncher<String>,
        sharedPreferences: SessionPreferences,
        lastOrderHistory: String,
    ) : this(noHPBopis, phoneNumber, lastOrderHistory, activity, requestPermissionLauncher, sharedPreferences, 2)

    /**
     * Dispatches on kind and casts the stored values back to the types its branch expects. No
     * branch catches a failed cast, so a constructor call with mismatched arguments throws when
     * the action is clicked, not when it is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // The return number is read from the state's current value at click time, so a
                // null value fails the non-null cast. Once the view model call returns, callback
                // runs without waiting for any result.
                val rmaNumber = ((state as MutableState<*>).value as ReturnDetailUiModelV2).rmaNumber
                (receiver as ReturnDetailViewModelV2).submitReturnAction(
                    rmaNumber,
                    subject as String,
                    detail as String,
                    extra as String,
                )
                (callback as Function0<*>)()
            }
            1 -> {
                // Launching AlteZaDetailActivity from here needs an Activity, not just any
                // Context.
                val activity: Context = receiver as Activity
                // Each extra is cast as a nullable String, so a null field is put into the intent
                // as a null extra instead of failing.
                val intent = Intent(activity, AlteZaDetailActivity::class.java)
                intent.putExtra("packageId", subject as String?)
                intent.putExtra("orderNo", detail as String?)
                intent.putExtra("orderItemNo", extra as String?)
                intent.putExtra("orderStatus", callback as String?)
                intent.putExtra("settlementCode", state as String?)
                activity.startActivity(intent)
            }
            // Reached through the BOPIS constructor, which stores phoneNumber in subject,
            // lastOrderHistory in detail, the context in extra, the launcher in callback and
            // preferences in state.
            2 -> {
                val activity = extra as Context
                // PhoneCallUtil gets only a weak reference to the activity, and that reference
                // holds null when the context is not an Activity.
                val reference = WeakReference(activity as? Activity)
                val title = activity.getString(R.string.permission_call_title)
                val message = StringUtils.formatString(
                    R.string.settings_dialog_message_for_phone_call_permission,
                    activity,
                    title,
                    "getString(...)",
                    "getString(...)",
                )
                val requestPermissionLauncher = callback as ActivityResultLauncher<String>
                // The new PhoneCallUtil is written into the caller's Ref.ObjectRef instead of
                // being returned, so the caller can reach it later. It replaces any instance left
                // from an earlier click.
                val dialerPermissionLauncher = PhoneCallUtil(
                    reference,
                    phoneNumber = subject as String?,
                    source = "launchFromActivity",
                    title = title,
                    message = message,
                    permissionLauncher = requestPermissionLauncher,
                )
                (receiver as Ref.ObjectRef<PhoneCallUtil>).element = dialerPermissionLauncher

                val sharedPreferences = state as SessionPreferences
                val lastOrderHistory = detail as String
                // Tracking is sent before the permission request, and lastOrderHistory is passed
                // unchanged as the order id.
                NotificationHelper.sendTrackerModel(
                    activity,
                    TrackerModel(
                        eventCategory = "buttonIconClick",
                        userId = sharedPreferences.userUsername,
                        storeId = sharedPreferences.businessPartnerCode,
                        previousScreenName = "BOPIS Order Detail Page",
                        pageName = "Call",
                        orderId = lastOrderHistory,
                    )
                )

                // The permission request is launched only after the holder is filled, so the
                // holder is already set when the result arrives.
                requestPermissionLauncher.launch("android.permission.CALL_PHONE")
            }
            3 -> {
                (receiver as Logger2).log("Initiate Seller Chat")
                // The chat constructor stores the logger in receiver, the button text in subject,
                // orderId in detail, the status in extra, the context in callback and preferences
                // in state.
                val activity = callback as Context
                val cylaRiaButtonTxt = subject as String?
                val sharedPreferences = state as SessionPreferences
                val orderId = detail as String
                val currentOrderStatus = extra as String

                // The tracked order id combines orderId and currentOrderStatus through
                // MessageFormatter.join, with '£' as the separator argument.
                NotificationHelper.sendTrackerModel(
                    activity,
                    TrackerModel(
                        eventCategory = "buttonIconClick",
                        userId = sharedPreferences.userUsername,
                        storeId = sharedPreferences.businessPartnerCode,
                        previousScreenName = "CnC Order Detail Page",
                        pageName = "Chat",
                        orderId = MessageFormatter.join(orderId, '£', currentOrderStatus),
                    )
                )
                // Navigation happens after tracking even when cylaRiaButtonTxt is null.
                Collections2.navigate(activity, cylaRiaButtonTxt, "CylaRia")
            }
            // Reached through the discussion constructor, which stores the view model in receiver,
            // the SKU in subject, the FilterDialogState in detail, the reason callback in extra,
            // the dismiss callback in callback and the answer text state in state.
            4 -> {
                // answerText is a var so the sanitized text can replace it before the answer is
                // checked and submitted.
                var answerText = (state as MutableState<*>).value as String
                val viewModel = receiver as SyviLiaDetailViewModel
                val productSku = subject as String
                // A blank answer skips the submit block entirely and falls through to the
                // hidden-state path at the end.
                if (StringChecks.isNotBlank(answerText)) {
                    val length = answerText.length
                    val preferences = viewModel.preferences
                    // The minimum length is stored as a string and converted by the preferences'
                    // parseInt helper.
                    val lengthString = preferences.getSharedPreferences().getString("answerMinLength", null)
                    // The minimum answer length falls back to 5 when none is stored
                    if (length >= (if (lengthString != null) preferences.parseInt(lengthString) else 5)) {
                        // The answer goes into a Ref.ObjectRef so the doOnNext step and the
                        // success consumer below share one holder.
                        val submitAnswerStr = Ref.ObjectRef<String>()
                        try {
                            // If sanitizing throws, or returns null so that the !! throws, the
                            // catch keeps answerText unchanged.
                            answerText = TextSanitizer.sanitize(answerText)!!
                        } catch (e: Exception) {
                            // keeps the unsanitized answer
                        }
                        submitAnswerStr.element = answerText

                        // The chain checks the answer and maps the result. It then passes through
                        // AnswerRefUpdater with the shared holder, flatMaps into DiscussionAction
                        // for the product SKU and maps that response. Nothing runs until the
                        // subscription below.
                        val observable = viewModel.resourceProvider.checkAnswer(answerText)
                            .map(RxLambdaAdapter(DiscussionResponseMapper(21), 12))
                            .doOnNext(RxLambdaAdapter(AnswerRefUpdater(submitAnswerStr, 1), 13))
                            .flatMap(RxLambdaAdapter(DiscussionAction(10, viewModel, productSku), 14))
                            .map(RxLambdaAdapter(DiscussionResponseMapper(22), 15))
                        // Errors are wrapped by AppUtils2.withErrorHandling in dialog mode.
                        // Successes go to DiscussionAction with the shared holder and failures go
                        // to DiscussionErrorHandler.
                        val disposable = AppUtils2.withErrorHandling(observable, viewModel, ErrorDisplayMode.DIALOG)
                            .subscribe(
                                RxLambdaAdapter(DiscussionAction(9, viewModel, submitAnswerStr), 10),
                                RxLambdaAdapter(DiscussionErrorHandler(viewModel, 1), 11),
                            )
                        // The subscription is handed to the view model, which then owns its
                        // disposal.
                        viewModel.addDisposable(disposable)

                        (callback as Function0<*>)()
                        (detail as FilterDialogState).reset()
                        (extra as Function0<*>)()
                        // The dismiss, reset and reason callbacks have already run without waiting
                        // for the network result. Returning here keeps answerHiddenState from
                        // being set.
                        return
                    }
                }
                // Reached for a blank or too-short answer. With a stored minimum of "10", a
                // 7-character answer lands here. With nothing stored, a 5-character answer is long
                // enough to submit.
                viewModel.answerHiddenState.value = true
                (callback as Function0<*>)()
                (detail as FilterDialogState).reset()
                (extra as Function0<*>)()
            }
            else -> {
                // Any kind above 4 arrives here through the primary constructor. The tracker
                // function is in receiver, the sheet in subject, the navigator in detail, the
                // updated package detail in extra, a text callback in callback and a text-field
                // state in state.
                val sheet = subject as ExternalPackageSheet
                val shouldCreatePackage = sheet.packageDetail.shouldCreatePackage()
                val model = sheet.packageDetail
                // The tracked action follows a fixed priority: create, check, ready to ship,
                // waiting for customer confirmation, then confirm. A package that should be both
                // checked and readied is tracked as "Check package".
                val eventAction = if (shouldCreatePackage) {
                    "Create package"
                } else if (model.shouldCheckPackage()) {
                    "Check package"
                } else if (model.shouldReadyToShipPackage()) {
                    "Ready to ship"
                } else if (sheet.isWaitingCustomerConfirmation()) {
                    "Confirm order completed"
                } else if (model.shouldConfirmPackage()) {
                    "Confirm order"
                } else {
                    // When no step matches, eventAction stays null and is still passed to the
                    // tracker.
                    null
                }
                (receiver as (String, String?) -> Unit)("buttonIconClick", eventAction)

                val orderNavigator = detail as OrderNavigator
                val navController = orderNavigator.navController
                // Navigation follows the same priority as the tracked action, so the screen opened
                // matches the step just tracked.
                if (model.shouldCreatePackage()) {
                    navController.navigate("orderCreatePackage", null)
                } else if (model.shouldCheckPackage()) {
                    navController.navigate("orderCheckPackage", null)
                } else {
                    val shouldReadyToShipPackage = model.shouldReadyToShipPackage()
                    val updatedDetail = extra as OrderExternalPackageDetailUiModel
                    val packageInfo = sheet.packageInfo
                    if (shouldReadyToShipPackage) {
                        // Big products go to the ready-to-ship form. Other products go straight to
                        // fulfilment, using the package id from the updated detail in extra rather
                        // than from the sheet.
                        if (model.shouldReadyToShipPackage() && packageInfo.isBigProduct()) {
                            navController.navigate("orderReadyToShipForm", null)
                        } else {
                            orderNavigator.navigateToOrderFulfill(updatedDetail.info.packageId, false)
                        }
                    } else if (sheet.isWaitingCustomerConfirmation()) {
                        // This branch tests shouldCompletePackage, not shouldConfirmPackage. A big
                        // product whose package should be completed opens the confirm form, and
                        // every other case hands the current text-field text to callback.
                        if (model.shouldCompletePackage() && packageInfo.isBigProduct()) {
                            navController.navigate("orderConfirmForm", null)
                        } else {
                            val text = ((state as MutableState<*>).value as TextFieldState).text
                            (callback as (String) -> Unit)(text)
                        }
                    } else if (model.shouldConfirmPackage()) {
                        // Reached only when no earlier step applies. If shouldConfirmPackage is
                        // also false, the click tracks null and opens nothing.
                        orderNavigator.navigateToOrderFulfill(updatedDetail.info.packageId, false)
                    }
                }
            }
        }
    }
}
