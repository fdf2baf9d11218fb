/*
 * Bundles eight unrelated zero-argument callbacks into one class: kind picks a branch of invoke,
 * and the five untyped slots are cast back to whatever that branch needs. The branches check that
 * a return-rejection form is complete, clear a text field, submit evidence files and links through
 * an Rx stream, report and stop web view performance trackers, dismiss a tutorial tooltip, build a
 * calendar state, open the cancel-order dialog and open external order items. Each branch reads
 * the slots in its own order, so a constructor call must place arguments to match; a wrong
 * placement surfaces only when invoke casts them.
 */
package app.directreturn.submit

import analytics.OrderAnalytics
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import callback.EvidenceRepositoryStep
import com.midarix.blibli.mta.base.root.core.base.ProgressType
import com.midarix.blibli.mta.directreturn.model.RejectReasonUiModel
import com.midarix.blibli.mta.lib.model.request.product.SubmitEvidenceRequest
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import com.midarix.blibli.mta.cylaria.model.CylaRiaListKey
import com.midarix.blibli.mta.shared.webview.model.VeltaZaWebState
import com.midarix.blibli.mta.shared.webview.view.impl.VeltaZaWebViewFragment
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.OutDateStyle
import dialogs.CancelOrderDialogs
import evidence.EvidenceLinkState
import externalaction.openExternalOrderItems
import externalstate.ExternalOrderState
import app.support2.AppHelpers
import input.TextFieldController
import io.reactivex.Observable
import java.time.DayOfWeek
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapper.EvidenceZipper
import orderlist.CancelOrderController
import performance.PerformanceMetric
import picker.EvidenceFilePicker
import rx.RxLoading
import app.cylaria.viewmodel.CylaRiaListViewModel
import tooltip.TutorialTooltipState
import upload.UriRequestBodies
import viewmodel.SubmitEvidenceObserver
import app.partner.SubmitEvidenceViewModel
import webstate.WebStateHolder

// Each kind is a separate callback; the argument slots are shared between them.
class ReturnActionLambda(
    private val primaryArg: Any?,
    private val secondaryArg: Any?,
    private val tertiaryArg: Any?,
    private val quaternaryArg: Any?,
    private val quinaryArg: Any?,
    private val kind: Int,
) : Function0<Any?> {

    /**
     * Constructor for kind 6 that places the analytics object in primaryArg, selectedState in
     * secondaryArg, messageState in tertiaryArg, orderId in quaternaryArg and cancelController in
     * quinaryArg, matching the reads in branch 6, and sets kind to 6.
     */
    constructor(
        viewModel: OrderAnalytics,
        orderId: String,
        cancelController: CancelOrderController,
        selectedState: MutableState<Int>,
        messageState: MutableState<String?>,
    ) : this(viewModel, selectedState, messageState, orderId, cancelController, 6)

    /**
     * Moves state into secondaryArg, shifts first, second and third into the primary, tertiary and
     * quaternary slots, and puts callback last; for kind 4 this makes state the mark-as-unread
     * flag and callback the swipe action.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        callback: (() -> Unit)?,
        state: MutableState<*>,
        kind: Int,
    ) : this(first, state, second, third, callback, kind)

    /**
     * Returns a Boolean for kind 0, a CalendarState for kind 5 and Unit otherwise; any kind
     * outside 0 to 6 runs the external-order branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The form is complete once the text is set, at least three attachments exist,
                // every mandatory photo is picked and the video is present when required.
                val photoUris = primaryArg as SnapshotStateMap<Int, Uri>
                val selectedReason = (secondaryArg as MutableState<RejectReasonUiModel?>).value
                val selectedVideo = (tertiaryArg as MutableState<Uri?>).value
                val description = (quaternaryArg as MutableState<String?>).value
                val attachmentCount = (quinaryArg as MutableState<Int>).value
                // Only a null description fails, so an empty string still counts as set. Example:
                // description "damaged", three attachments, guidelines [mandatory, optional] and
                // photoUris holding key 0 passes the photo check.
                if (description != null && attachmentCount >= 3) {
                    // Guideline index i must match key i in photoUris, and a guideline whose
                    // mandatory is null counts as optional; the `!= false` lets a null result,
                    // from no selected reason or no guidelines, pass.
                    if (selectedReason?.photosGuideline?.withIndex()?.all { (index, guideline) ->
                            guideline.mandatory != true || photoUris[index] != null
                        } != false) {
                        // With no reason selected, videoRequired is false, so the form can be
                        // complete without a video.
                        val videoRequired = selectedReason?.video?.mandatory == true
                        return !videoRequired || selectedVideo != null
                    }
                }
                // Reached when the description is null, fewer than three attachments exist, or a
                // mandatory photo is missing.
                return false
            }
            1 -> {
                // The shared state is cleared first and then re-read, so the controller and both
                // optional listeners all receive the same empty text; the three-argument listener
                // gets 0 and 0 as its extra values.
                val description = secondaryArg as MutableState<String>
                description.value = ""
                val textFieldValue = primaryArg as TextFieldController
                textFieldValue.text = description.value
                (tertiaryArg as ((String) -> Unit)?)?.invoke(description.value)
                (quaternaryArg as ((String, Int, Int) -> Unit)?)?.invoke(description.value, 0, 0)
                (quinaryArg as (() -> Unit)?)?.invoke()
                return Unit
            }
            2 -> {
                val model = primaryArg as EvidenceFilePicker
                // Each selected file becomes a name-to-request-body pair built from its parsed Uri
                // with the Context held in quinaryArg.
                val evidenceFiles = model.selectedFiles().map { file ->
                    val sourceUri = Uri.parse(file.value)
                    file.name to UriRequestBodies.fromUri(quinaryArg as Context, sourceUri)
                }
                // Only the first element of each link pair is kept, and pairs whose first element
                // is empty are dropped.
                val filteredUrlLinks = (secondaryArg as EvidenceLinkState)
                    .urlLinks.filter { it.first.isNotEmpty() }.map { it.first }
                val viewModel = tertiaryArg as SubmitEvidenceViewModel
                val notes = quaternaryArg as String
                // The next lines reread evidenceStateFlow.value instead of using currentEvidence,
                // so what gets submitted is whatever the flow holds after publish.
                val currentEvidence = viewModel.evidenceStateFlow.value.copy(
                    urlLinks = filteredUrlLinks,
                    evidenceFilePath = evidenceFiles, notes = notes
                )
                viewModel.settings.publish(currentEvidence)
                val evidence = viewModel.evidenceStateFlow.value
                val repo = viewModel.evidenceRepository
                // With no files a single submit call is made, with the links joined by commas, so
                // ["a", "b"] is sent as "a,b".
                val stream = if (evidence.evidenceFilePath.isEmpty()) {
                    repo.api.submitEvidence(
                        SubmitEvidenceRequest(
                            productSku = evidence.productSku,
                            urlLinks =
                                evidence.urlLinks.joinToString(separator = ","),
                            notes = evidence.notes
                        )
                    )
                } else {
                    // A pair missing its key or its path yields a null part, and that null is
                    // still passed to uploadEvidenceFile.
                    val parts = evidence.evidenceFilePath.map { (key, path) ->
                        if (key != null && path != null) AppHelpers.createFormPart("request", key, path) else null
                    }
                    // One upload stream per part is zipped by EvidenceZipper;
                    // EvidenceRepositoryStep 0 is flat-mapped over the zipped result and step 1 is
                    // attached as the error handler.
                    Observable.zip(parts.map { repo.api.uploadEvidenceFile(evidence.productSku, "EVIDENCE_FILE", it) }, EvidenceZipper(2, repo, evidence))
                        .flatMap(EvidenceRepositoryStep(repo, 0)).doOnError(EvidenceRepositoryStep(repo, 1))
                }
                // Both paths share the dialog progress wrapper and the SubmitEvidenceObserver, and
                // the subscription is handed to the view model through addDisposable.
                val subscription = RxLoading.withLoading(stream, viewModel, ProgressType.DIALOG).subscribeWith(SubmitEvidenceObserver(viewModel))
                viewModel.addDisposable(subscription)
                return Unit
            }
            3 -> {
                val bridge = primaryArg as VeltaZaWebViewFragment
                // An identifier is generated before the trackers are fed and again after they are
                // stopped.
                bridge.generatePerformanceTrackerIdentifier()
                val tagEvent = secondaryArg as List<PerformanceMetric>
                val processEvent = quaternaryArg as (String, PerformanceMetric) -> Unit
                // Metrics in the first list are reported under the engine tracker name, and those
                // in the second under the current page name, through processEvent.
                tagEvent.forEach { tag ->
                    processEvent(bridge.getWebViewEngineTrackerName(), tag)
                }
                val pageEvent = tertiaryArg as List<PerformanceMetric>
                val stateHolder = quinaryArg as WebStateHolder
                pageEvent.forEach { tag ->
                    processEvent((stateHolder.state as VeltaZaWebState).currentPageName, tag)
                }
                // Stopping uses the same split as reporting: engine tracker name for the first
                // list and page name for the second.
                val event = stateHolder.state as VeltaZaWebState
                tagEvent.forEach { v ->
                    bridge.stopPerformanceTracker(
                        bridge.getWebViewEngineTrackerName(), v
                    )
                }
                pageEvent.forEach {
                    bridge.stopPerformanceTracker(event.currentPageName, it)
                }
                bridge.generatePerformanceTrackerIdentifier()
                return Unit
            }
            4 -> {
                val tooltipState = primaryArg as TutorialTooltipState
                // The tooltip is dismissed for every tutorial type, even one that matches neither
                // key.
                tooltipState.dismiss()
                val tutorialType = tertiaryArg
                val viewModel = quaternaryArg as CylaRiaListViewModel
                if (tutorialType == CylaRiaListKey.CHAT_SETTING_TUTORIAL) {
                    viewModel.tutorialStore.markSeen("chatSettingTutorial")
                    // The chat-setting tutorial is marked seen at once, while its completion runs
                    // in a coroutine on the view model scope.
                    viewModel.viewModelScope.launch {
                        viewModel.completeChatSettingTutorial()
                    }
                } else if (tutorialType == CylaRiaListKey.MARK_AS_UNREAD_TUTORIAL) {
                    val markAsUnreadTutorial = secondaryArg as MutableState<Boolean?>
                    // The flag is reset to null before the swipe action runs, and the tutorial is
                    // marked seen only after it.
                    markAsUnreadTutorial.value = null
                    val onSwipeAction = quinaryArg as () -> Unit
                    onSwipeAction()
                    viewModel.tutorialStore.markSeen("markAsUnreadTutorial")
                }
                return Unit
            }
            5 -> {
                // The five slots go in order to CalendarState's constructor, with null as its
                // sixth argument.
                return CalendarState(
                    primaryArg as YearMonth,
                    secondaryArg as YearMonth,
                    tertiaryArg as DayOfWeek,
                    quaternaryArg as YearMonth,
                    quinaryArg as OutDateStyle,
                    null
                )
            }
            6 -> {
                val orderId = quaternaryArg as String
                val viewModel = primaryArg as OrderAnalytics
                // The click is tracked with attributes built from orderId before the dialog is
                // shown.
                viewModel.trackClick(
                    "buttonIconClick", "Cancel order",
                    viewModel.buildAttributes(orderId), "Cancel Order popup"
                )
                CancelOrderDialogs.show(
                    quinaryArg as CancelOrderController,
                    viewModel,
                    secondaryArg as MutableState<Int>,
                    tertiaryArg as MutableState<String?>
                )
                return Unit
            }
            else -> {
                val orderItem = secondaryArg as OrderExternalPackageUiModel
                // Drops only the first item: a package with items [A, B, C] passes [B, C]; with
                // one item or none it passes an empty list.
                val filteredItems = orderItem.orderItems.filterIndexed { index, _ -> index > 0 }
                val onViewDetail = primaryArg
                    as (List<OrderExternalListItemUiModel>) -> Unit
                onViewDetail(filteredItems)
                val externalOrderState = quinaryArg as ExternalOrderState
                val externalCallback =
                    quaternaryArg as (List<OrderExternalListItemUiModel>) -> Unit
                val scope = tertiaryArg as CoroutineScope
                // The external items open in a coroutine on the scope from tertiaryArg, after
                // onViewDetail has returned.
                scope.launch {
                    openExternalOrderItems(externalCallback, orderItem, externalOrderState)
                }
                return Unit
            }
        }
    }
}
